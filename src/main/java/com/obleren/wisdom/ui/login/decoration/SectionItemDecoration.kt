/*
 * Draws alphabetic section headers for a vertical RecyclerView whose rows implement Sectioned.
 * mData is indexed directly by adapter position, so it must match the adapter's items in order and
 * size. getItemOffsets reserves mSectionHeight above each row that starts a section, and onDraw
 * paints the header into that gap. onDrawOver then paints a sticky header for the first visible
 * row, which slides upward as the next section's header arrives.
 */
package com.obleren.wisdom.ui.login.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obleren.wisdom.R

/**
 * When mData is null or empty, no space is reserved and no header is drawn.
 */
open class SectionItemDecoration(context: Context, private var mData: List<SectionItemDecoration.Sectioned>?) : RecyclerView.ItemDecoration() {
    private val mBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mTextPaint: TextPaint?
    private val mSectionHeight: Int
    private val mBgColor: Int
    private val mTextColor: Int
    private val mTextSize: Int
    private val mBounds = Rect()

    init {
        // The pixel height of every header band, which is also the top offset reserved for it.
        mSectionHeight = context.resources.getDimensionPixelSize(R.dimen.dp_32)
        mBgColor = ContextCompat.getColor(context, R.color.gray_02)
        mTextColor = ContextCompat.getColor(context, R.color.black1)
        mTextSize = context.resources.getDimensionPixelSize(R.dimen.dp_15)
        mBgPaint.color = mBgColor
        mTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        mTextPaint.textSize = mTextSize.toFloat()
        mTextPaint.color = mTextColor
    }

    /**
     * Only read during layout and draw passes, so a new list takes effect on the next pass.
     */
    fun setData(data: List<Sectioned>?) {
        mData = data
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        var i = 0
        while (childCount > 0 && i < childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val position = params.viewLayoutPosition
            // Skips views whose layout position has no entry: with 10 entries, position 10 is
            // skipped.
            if (mData == null || mData!!.isEmpty() || position > mData!!.size - 1 || position <= -1) {
                i++
                continue
            }
            // Uses the same rule as getItemOffsets, so headers land exactly in the reserved gaps.
            if (position == 0) {
                drawSection(c, left, right, child, params, position)
            } else {
                val section = mData!![position].section
                val lastSection = mData!![position - 1].section
                if (section != lastSection) {
                    drawSection(c, left, right, child, params, position)
                }
            }
            i++
        }
    }

    private fun drawSection(c: Canvas, left: Int, right: Int, child: View, params: RecyclerView.LayoutParams, position: Int) {
        // The band spans from mSectionHeight above the child's top margin down to that margin.
        c.drawRect(
                left.toFloat(), (child.top - params.topMargin - mSectionHeight).toFloat(),
                right.toFloat(), (child.top - params.topMargin).toFloat(), mBgPaint
        )
        mTextPaint!!.getTextBounds(mData!![position].section, 0, mData!![position].section.length, mBounds)
        // Baseline sits (mSectionHeight/2 - textHeight/2) above the band bottom: with 32px and
        // 14px text, that is 9px up, roughly centring the text.
        c.drawText(mData!![position].section, child.paddingLeft.toFloat(), (child.top - params.topMargin - (mSectionHeight / 2 - mBounds.height() / 2)).toFloat(), mTextPaint)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Throws if the RecyclerView uses any other kind of layout manager.
        val manager = parent.layoutManager as LinearLayoutManager
        val position = manager.findFirstVisibleItemPosition()
        if (position < 0) {
            return
        }
        if (null == mData || mData!!.isEmpty()) {
            return
        }
        var isReset = false
        val section = mData!![position].section
        val view = parent.findViewHolderForLayoutPosition(position)!!.itemView
        //加一个判断是为了避免数组越界
        if (position + 1 < mData!!.size) {
            val nextSection = mData!![position + 1].section
            // If the first visible row ends its section and its bottom lies above the header
            // height, the header is shifted up. Example: height 32, top -50, view height 70 gives
            // a bottom of 20, so the shift is -12.
            if (section != nextSection && view.height + view.top < mSectionHeight) {
                // The save and restore pair keeps the translation from shifting anything drawn
                // later on this canvas.
                c.save()
                isReset = true
                c.translate(0f, (view.height + view.top - mSectionHeight).toFloat())
            }
        }
        // The band is fixed at the top of the parent's padded area, over the scrolled rows.
        c.drawRect(
                parent.paddingLeft.toFloat(), parent.paddingTop.toFloat(),
                (parent.right - parent.paddingRight).toFloat(), (parent.paddingTop + mSectionHeight).toFloat(), mBgPaint
        )
        mTextPaint!!.getTextBounds(section, 0, section.length, mBounds)
        c.drawText(section, view.paddingLeft.toFloat(), (parent.paddingTop + mSectionHeight - (mSectionHeight / 2 - mBounds.height() / 2)).toFloat(), mTextPaint)
        if (isReset) {
            c.restore()
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val params = view.layoutParams as RecyclerView.LayoutParams
        val position = params.viewLayoutPosition
        if (mData == null || mData!!.isEmpty() || position > mData!!.size - 1 || position <= -1) {
            return
        }
        when (position) {
            0 -> {
                // Kotlin's indexed set calls Rect.set(0, mSectionHeight, 0, 0), adding space only
                // above the row.
                outRect[0, mSectionHeight, 0] = 0
            }
            else -> {
                val section = mData!![position].section
                val lastSection = mData!![position - 1].section
                if (section != lastSection) {
                    outRect[0, mSectionHeight, 0] = 0
                }
            }
        }
    }

    /** A row of the list, by the section it belongs to. */
    interface Sectioned {
        /**
         * Neighbouring rows are compared by string equality, so each section must be contiguous;
         * otherwise its header appears again.
         */
        val section: String
    }
}
