/*
 * Bottom sheet that lets the user pick a project type in at most two levels. The top-level list is
 * shown first; tapping a type that has children while at the top level replaces the list with
 * those children, and any other tap dismisses the sheet and reports the chosen type. typeId holds
 * the level state, with 0 meaning top level, and mData is cleared, refilled and handed back to the
 * adapter on each switch. Tapping the province header row returns to the top level.
 */
package com.obleren.wisdom.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.publish_project.response.ProjectTypeResponse
import com.obleren.wisdom.entity.OnProjectTypeSelectListener
import com.obleren.wisdom.entity.ProjectTypeEntity
import com.obleren.wisdom.ui.published.adapter.ProjectTypeAdapter

class ProjectTypeSelectPopup(
    context: Context,
    private val typeList: List<ProjectTypeResponse>,
    val listener: OnProjectTypeSelectListener
) : BottomPopupView(context) {

    /**
     * Backing list shared with the adapter. Click positions index into it, so it must match what
     * the adapter shows.
     */
    private val mData = mutableListOf<ProjectTypeEntity>()
    private val adapter by lazy { ProjectTypeAdapter() }
    /**
     * Id of the parent whose children are listed, or 0 while the top level is shown.
     */
    private var typeId = 0

    override fun getImplLayoutId(): Int {
        return R.layout.region_bottom_layout
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        findViewById<TextView>(R.id.tvTitle).text = "请选择项目类型"
        initData()
        initListener()
    }

    private fun initData() {
        typeList.forEach {
            mData.add(ProjectTypeEntity(it, it.children.isNotEmpty()))
        }
        adapter.setList(mData)
    }

    private fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val item = mData[position]
            val children = item.type.children
            // A tap inside the child list never drills further, even when that child has children
            // of its own, because typeId is no longer 0.
            if (children.isNotEmpty() && typeId == 0) {
                findViewById<TextView>(R.id.tvCity).text = mData[position].type.name
                findViewById<View>(R.id.lineProvince).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.areaLayout).visibility = View.GONE
                findViewById<View>(R.id.lineArea).visibility = View.GONE
                findViewById<LinearLayout>(R.id.chooseLocationLayout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvProvince).text = item.type.name
                typeId = item.type.id

                mData.clear()
                children.forEach { type ->
                    if (typeId == type.parentId) {
                        mData.add(ProjectTypeEntity(type, type.children.isNotEmpty()))
                    }
                }
                this.adapter.setList(mData)
                findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
            } else {
                findViewById<View>(R.id.lineProvince).visibility = View.GONE
                findViewById<View>(R.id.lineCity).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.areaLayout).visibility = View.VISIBLE
                findViewById<View>(R.id.lineArea).visibility = View.VISIBLE
                // Both tvProvince and tvCity were set to the parent name on drill-down, so picking
                // B above reports (B, "A", "A"). At the top level they hold whatever the layout or
                // the last reset left there.
                dismiss()
                listener.onSelect(
                    mData[position].type,
                    findViewById<TextView>(R.id.tvProvince).text.toString(),
                    findViewById<TextView>(R.id.tvCity).text.toString()
                )
            }
        }
        findViewById<RelativeLayout>(R.id.provinceLayout).setOnClickListener {
            // This only acts while a child list is shown. It rebuilds the top-level list and
            // clears both header texts.
            if (typeId > 0) {

                mData.clear()
                typeList.forEach {
                    mData.add(ProjectTypeEntity(it, it.children.isNotEmpty()))
                }
                this.adapter.setList(mData)

                typeId = 0
                findViewById<TextView>(R.id.tvProvince).text = ""
                findViewById<TextView>(R.id.tvCity).text = ""
                findViewById<LinearLayout>(R.id.chooseLocationLayout).visibility = View.GONE
                findViewById<View>(R.id.lineProvince).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.cityLayout).visibility = View.GONE
                findViewById<View>(R.id.lineCity).visibility = View.GONE
            }
        }
    }
}
