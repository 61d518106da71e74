/*
 * Shows advanced teams whose server extension JSON has teamType 1 or 2, and opens a team chat
 * session when one is tapped. On init, a blocking query fetches the team list, which is filtered
 * into mData. mData then goes to the adapter along with a count label. A null or empty query
 * result shows the empty view, and so does a result where no team qualifies.
 */
package com.obleren.wisdom.ui.project.chat

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum
import com.netease.nimlib.sdk.team.model.Team
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.session.SessionHelper
import com.obleren.wisdom.databinding.ActivityProjectTeamBinding
import com.obleren.wisdom.ui.project.chat.adapter.ProjectTeamAdapter
import org.json.JSONException
import org.json.JSONObject

class ProjectTeamActivity : BaseActivity<ActivityProjectTeamBinding>() {
    private val mData = mutableListOf<Team>()
    private val adapter by lazy { ProjectTeamAdapter() }
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, i ->
            SessionHelper.startTeamSession(this@ProjectTeamActivity, mData[i].id)
        }
        getTeamList()
    }

    private fun getTeamList() {
        // The blocking variant returns the list directly, so the list and the label are filled
        // before init returns.
        val list = NIMClient.getService(TeamService::class.java).queryTeamListByTypeBlock(TeamTypeEnum.Advanced)
        if (list != null && list.isNotEmpty()) {
            for (team in list) {
                if (!TextUtils.isEmpty(team.extServer)) {
                    // The substring test only pre-filters; text that is not valid JSON or has no
                    // integer teamType throws JSONException, which is caught, and that team is
                    // skipped. For example, {"teamType":3} parses but fails the type check below.
                    if (team.extServer.contains("teamType")) {
                        try {
                            val type = JSONObject(team.extServer).getInt("teamType")
                            if (type == 1 || type == 2) {
                                mData.add(team)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            if (mData.isNotEmpty()) {
                adapter.setList(mData)
                // Counts only the kept teams, e.g. five advanced teams with two matching show
                // "2个群组".
                mBinding.tvTeamNumber.text = "${mData.size}个群组"
                mBinding.emptyLayout.visibility = View.GONE
            } else {
                mBinding.emptyLayout.visibility = View.VISIBLE
            }
        } else {
            mBinding.emptyLayout.visibility = View.VISIBLE
        }
    }
}
