/*
 * Shows one organization member's profile: the OrganizationUser passed in the intent extra
 * "organization_user" supplies the avatar and name views, and label/value rows for department,
 * phone and role are appended to mData, which PersonInfoAdapter renders. init attaches the adapter
 * in initRecyclerView before initData fills mData and calls notifyDataSetChanged once. The
 * send-message button opens a one-to-one session for the user's accId.
 */
package com.obleren.wisdom.chat.main.activity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.main.adapter.PersonInfoAdapter
import com.obleren.wisdom.chat.main.model.PersonInfo
import com.obleren.wisdom.chat.session.SessionHelper
import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.user.response.OrganizationUser
import com.obleren.wisdom.databinding.ActivityOrganizationPersonInfoBinding
import com.obleren.wisdom.entity.Role
import androidx.recyclerview.widget.LinearLayoutManager

//组织结构用户信息
class OrganizationPersonInfoActivity : BaseActivity<ActivityOrganizationPersonInfoBinding>() {
    /**
     * Read lazily on first use; the extra must be present, because casting null to the non-null
     * OrganizationUser type throws.
     */
    private val organizationUser by lazy {
        intent.getSerializableExtra("organization_user") as OrganizationUser
    }
    /**
     * The adapter holds this same list, so rows added here show only after the adapter is
     * notified.
     */
    private var mData = mutableListOf<PersonInfo>()
    private val adapter by lazy {
        PersonInfoAdapter(mData)
    }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        initRecyclerView()
        initListener()
        initData()
    }

    private fun initData() {
        // With no avatar file, no load is started, so the placeholder and error images are not
        // applied and the view keeps the layout's image.
        if (organizationUser.avatarFile != null) {
            val options = RequestOptions()
                .placeholder(R.mipmap.icon_avatar_default)
                .error(R.mipmap.icon_avatar_default)
                .circleCrop() //设置圆形
            // The image URL is serverUrl with the file's uriPath appended.
            Glide.with(this)
                .load(RetrofitFactory.serverUrl + organizationUser.avatarFile.uriPath)
                .apply(options)
                .into(mBinding.ivAvatar)
        }

        when {
            // With realName "A" and nickName "B" the name reads "A(B)"; if both are empty, no
            // branch runs and the text is left unchanged.
            organizationUser.realName.isNotEmpty() && organizationUser.nickName.isNotEmpty() -> {
                mBinding.organizationPersonName.text =
                    organizationUser.realName + "(" + organizationUser.nickName + ")"
            }
            organizationUser.realName.isNotEmpty() -> {
                mBinding.organizationPersonName.text = organizationUser.realName
            }
            organizationUser.nickName.isNotEmpty() -> {
                mBinding.organizationPersonName.text = organizationUser.nickName
            }
        }

        // Rows are appended in the order department, phone, role; each row is skipped when its
        // source is missing or empty.
        if (organizationUser.dept != null) {
            mData.add(
                PersonInfo(
                    "所属部门",
                    organizationUser.dept.deptName
                )
            )
        }
        if (organizationUser.cellPhone.isNotEmpty()) {
            mData.add(
                PersonInfo(
                    "联系电话",
                    organizationUser.cellPhone
                )
            )
        }
        var envRole = ""
        var safetyRole = ""
        // For each module entry, "hp" sets envRole and "ap" sets safetyRole, and a later entry
        // with the same modular overwrites an earlier one; majorType must parse as an Int or toInt
        // throws.
        if (organizationUser.userModList.isNotEmpty() && organizationUser.userModList.size > 0) {
            for (c in organizationUser.userModList) {
                if (c.modular == "hp") { //环境评价
                    envRole = "环境评价:" + getIdentity(c.majorType.toInt())
                } else if (c.modular == "ap") { //安全评价
                    safetyRole = "安全评价:" + getIdentity(c.majorType.toInt())
                }
            }
            // A role counts only if getIdentity added text after its prefix. With both roles, one
            // row shows them on two lines; otherwise it shows whichever exists. Example: an "hp"
            // entry with an unknown majorType leaves only the prefix, so it is dropped.
            if (envRole.isNotEmpty() && envRole.replace(
                    "环境评价:",
                    ""
                ).isNotEmpty() && safetyRole.isNotEmpty() && safetyRole.replace(
                    "安全评价:",
                    ""
                ).isNotEmpty()
            ) {
                mData.add(PersonInfo("角色身份", "$envRole\n$safetyRole"))
            } else if (envRole.isNotEmpty() && envRole.replace("环境评价:", "").isNotEmpty()) {
                mData.add(PersonInfo("角色身份", envRole))
            } else if (safetyRole.isNotEmpty() && safetyRole.replace("安全评价:", "").isNotEmpty()) {
                mData.add(PersonInfo("角色身份", safetyRole))
            }
        }
        // A single refresh after all rows are in place.
        adapter.notifyDataSetChanged()
    }

    /**
     * Unknown numbers map to an empty string, which initData treats as no role.
     */
    private fun getIdentity(num: Int): String {
        return when (num) {
            Role.Service.num -> { //业务员
                "业务员"
            }
            Role.Technique.num -> { //技术员
                "技术员"
            }
            Role.Manager.num -> { //管理员
                "技术管理"
            }
            else -> {
                ""
            }
        }
    }

    private fun initListener() {
        mBinding.btnBack.setOnClickListener {
            finish()
        }
        mBinding.btnSendMessage.setOnClickListener {
            SessionHelper.startP2PSession(this, organizationUser.accId)
        }
    }

    /**
     * The list is vertical and not reversed.
     */
    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        mBinding.recyclerView.adapter = adapter
    }
}
