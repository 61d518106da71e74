/*
 * Binds organization tree rows: each OrganizationItem's item type picks either the department
 * layout or the user layout. The two user types share one layout and differ only in whether the
 * head view is shown. The type field, set through setModularType, decides which userModList entry
 * supplies a user's role text, so it should be set before rows are bound.
 */
package com.obleren.wisdom.chat.main.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.chat.main.model.OrganizationItem
import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.user.response.OrganizationUser
import com.obleren.wisdom.entity.Role

class OrganizationAdapter(mData: MutableList<OrganizationItem>) :
    BaseMultiItemQuickAdapter<OrganizationItem, BaseViewHolder>(mData), LoadMoreModule {
    /**
     * These values must match the item types that OrganizationItem reports, since the multi-item
     * adapter picks layouts by them.
     */
    companion object {
        const val ORGANIZATION_DEPART = 0 //组织结构部门
        const val ORGANIZATION_USER_HEAD = 1 //组织结构用户（部门首位）
        const val ORGANIZATION_USER_NORMAL = 2
    }

    /**
     * Stays empty until setModularType is called, so only entries whose modular is empty can
     * match.
     */
    private var type = ""

    init {
        addItemType(ORGANIZATION_DEPART, R.layout.item_organization_department)
        addItemType(ORGANIZATION_USER_HEAD, R.layout.item_organization_user)
        addItemType(ORGANIZATION_USER_NORMAL, R.layout.item_organization_user)
    }

    override fun convert(holder: BaseViewHolder, item: OrganizationItem) {
        when (holder.itemViewType) {
            ORGANIZATION_DEPART -> {
                // Department rows require a non-null department; the !! throws otherwise.
                holder.setText(R.id.department_name, item.department!!.deptName)
            }
            ORGANIZATION_USER_HEAD -> {
                // Shown only for the head user type. The else branch hides it explicitly, because
                // recycled holders keep their earlier visibility.
                holder.setGone(R.id.organization_user_head_view, false)
                changeOrganizationUser(holder, item.organizationUser)
            }
            else -> {
                holder.setGone(R.id.organization_user_head_view, true)
                changeOrganizationUser(holder, item.organizationUser)
            }
        }
    }

    private fun changeOrganizationUser(
        helper: BaseViewHolder,
        organizationUser: OrganizationUser?
    ) {
        val options = RequestOptions()
            .placeholder(R.mipmap.icon_avatar_default)
            .error(R.mipmap.icon_avatar_default)
            .circleCrop() //设置圆形
        // The user must be non-null for user rows.
        if (organizationUser!!.avatarFile != null) {
            Glide.with(context)
                .load(RetrofitFactory.serverUrl + organizationUser.avatarFile.uriPath)
                .apply(options)
                .into(helper.getView(R.id.organization_user_head))
        } else {
            // Setting the default image here stops a recycled holder from showing the previous
            // user's avatar.
            helper.setImageResource(R.id.organization_user_head, R.mipmap.icon_avatar_default)
        }
        helper.setText(R.id.organization_user_name, organizationUser.realName)
        // Only the first entry whose modular equals type is shown; with no match or an unknown
        // majorType the info text stays empty.
        helper.setText(R.id.organization_user_info, "")
        // An empty module list shows the fixed placeholder label. A non-empty list with no
        // matching entry leaves the text empty.
        if (organizationUser.userModList.size > 0) {
            val userModList = organizationUser.userModList.filter {
                it.modular == type
            }
            if (userModList.isNotEmpty()) {
                val element = userModList[0]
                when (element.majorType.toInt()) {
                    Role.Service.num -> {
                        helper.setText(R.id.organization_user_info, "业务员")

                    }
                    Role.Technique.num -> {
                        helper.setText(R.id.organization_user_info, "技术员")
                    }
                    Role.Manager.num -> {
                        helper.setText(R.id.organization_user_info, "技术管理")
                    }
                }
            }
        } else {
            helper.setText(R.id.organization_user_info, "暂无")
        }
    }

    /**
     * Rows already bound are not refreshed here; the caller must notify the adapter to rebind
     * them.
     */
    fun setModularType(type: String) {
        this.type = type
    }
}
