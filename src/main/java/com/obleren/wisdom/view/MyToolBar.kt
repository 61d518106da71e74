/*
 * Custom title bar view that inflates its own layout into itself and reads XML attributes to set
 * the title, the divider's visibility and a transparent or white background. It also wires the
 * back area to either a caller-supplied listener or finishing the host Activity. The steps in init
 * must keep their order: inflate, look up the children, then apply the attributes.
 */
package com.obleren.wisdom.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.obleren.wisdom.R

class MyToolBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var toolbarLayout: RelativeLayout
    private lateinit var tvTitle: TextView
    private lateinit var ivLeftIcon: LinearLayout
    private lateinit var toolBarLine: View
    private var listener: OnClickListener? = null

    init {
        // 装载布局文件
        LayoutInflater.from(context).inflate(R.layout.view_my_tool_bar, this, true)
        // This must run before the attributes are applied, because the lateinit fields stay unset
        // until now.
        findView()
        //获取自定义属性
        val typedArray =
            context.obtainStyledAttributes(attrs, com.obleren.wisdom.R.styleable.MyToolBar)
        // Attributes are read by raw index into the MyToolBar styleable array, so these indexes
        // must follow the order in which the attributes are declared there.
        val title = typedArray.getString(1)
        val noLine =
            typedArray.getBoolean(2, false)
        val isTransparent =
            typedArray.getBoolean(0, false)
        //设置标题
        tvTitle.text = title
        //是否隐藏下划线
        toolBarLine.visibility = if (noLine) View.GONE else View.VISIBLE
        if (isTransparent) {
            toolbarLayout.setBackgroundResource(R.color.c00000000)
        } else {
            toolbarLayout.setBackgroundResource(R.color.cffffff)
        }
        //回收抽堆
        typedArray.recycle()
        //为布局绑定点击事件
        findBindListener()

    }

    private fun findView() {
        toolbarLayout = findViewById(R.id.toolbarLayout)
        tvTitle = findViewById(R.id.tvTitle)
        ivLeftIcon = findViewById(R.id.btnLeftIcon)
        toolBarLine = findViewById(R.id.toolbarLine)
    }

    /**
     * A listener that has been set replaces the default action. Otherwise the Activity is finished
     * only if this view's context is itself an Activity, not a wrapper around one.
     */
    private fun findBindListener() {
        ivLeftIcon.setOnClickListener {
            //如果自定义了返回事件，优先返回自定义的事件
            if (listener != null) listener!!.onClick(it)
            else {
                //如果传入的上下文对象继承自Activity,则直接结束Activity;否则什么也不做
                if (context is Activity) (context as Activity).finish()
            }
        }
    }

    fun setTitle(title:String){
        tvTitle.text =title
    }

    /**
     * Passing null restores the default finish behaviour.
     */
    fun setCustomBackListener(listener: OnClickListener?) {
        this.listener = listener
    }
}
