/*
 * Draws the top-level rows of the policy category tree in PolicyHallAdapter and handles taps on
 * them. A row with a non-empty children list is a folding header. Tapping it collapses it when it
 * is open, or opens it and closes the others when it is shut. convert then redraws its arrow and
 * title color through setArrowSpin. A row with no children is a leaf: its count is shown, and a
 * tap opens PolicyListActivity with its title and categoryId as extras.
 */
package com.obleren.wisdom.ui.policy.adapter

import android.content.Intent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.core.view.ViewCompat

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.entity.FirstNode
import com.obleren.wisdom.ui.policy.PolicyListActivity

class FirstNodeProvider : BaseNodeProvider() {

    override val layoutId: Int
        get() = R.layout.item_policy_first_layout

    /**
     * Must stay 1 to match what PolicyHallAdapter.getItemType returns for a FirstNode, or the
     * adapter cannot pick this provider.
     */
    override val itemViewType: Int
        get() = 1

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val entity: FirstNode = data as FirstNode
        // childNode must be non-null here and in convert, because the !! throws otherwise.
        if (entity.childNode!!.isNotEmpty()) {
            if (entity.isExpanded) {
                getAdapter()!!.collapse(position)
            } else {
                getAdapter()!!.expandAndCollapseOther(position)
            }
        } else {
            val intent = Intent(context, PolicyListActivity::class.java)
            intent.putExtra("title", entity.title)
            intent.putExtra("categoryId", entity.categoryId)
            context.startActivity(intent)
        }
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity: FirstNode = item as FirstNode
        helper.setText(R.id.item_policy_name, entity.title)
        helper.setVisible(R.id.item_policy_img, entity.childNode!!.isNotEmpty())
        // The count is hidden for headers and for a zero count, so a leaf with number 5 shows 5 in
        // parentheses.
        helper.setGone(
            R.id.item_policy_number,
            if (entity.childNode!!.isNotEmpty() || entity.number == 0) {
                true
            } else {
                false
            }
        )
        helper.setText(R.id.item_policy_number, "(${entity.number}条)")
        setArrowSpin(helper, item)
    }

    /**
     * 使用属性动画 使箭头旋转
     *
     * @param helper 辅助的holder
     * @param data   节点数据
     */
    private fun setArrowSpin(helper: BaseViewHolder, data: BaseNode?) {
        val entity: FirstNode = data as FirstNode
        val imageView: ImageView = helper.getView(R.id.item_policy_img)
        if (entity.isExpanded) {
            //展开状态
            helper.setTextColorRes(R.id.item_policy_name, R.color.c5586FF)
            // Rotating to 360 and back to 0 leaves the arrow at the same resting angle. The spin
            // is only an effect, and the final direction comes from the icon set right after.
            ViewCompat.animate(imageView)
                .setDuration(200)
                .setInterpolator(DecelerateInterpolator())
                .rotation(360f)
                .start()

            imageView.setImageResource(R.mipmap.icon_policy_up)
        } else {
            //收起状态
            helper.setTextColorRes(R.id.item_policy_name, R.color.c111111)
            ViewCompat.animate(imageView)
                .setDuration(200)
                .setInterpolator(DecelerateInterpolator())
                .rotation(0f)
                .start()
            imageView.setImageResource(R.mipmap.icon_policy_down)
        }
    }

}
