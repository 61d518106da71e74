/*
 * Shows one team's meeting recordings in two tabs. The activity reads the team id from its launch
 * intent and builds two list fragments: one for all meetings and one for the user's own. It binds
 * them to a pager and a tab strip, and a tips banner above them can be dismissed.
 */
package com.obleren.wisdom.ui.live

import android.content.Context
import android.content.Intent
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.base.BaseFragmentAdapter
import com.obleren.wisdom.databinding.ActivityMeetingRecordBinding

class MeetingRecordActivity : BaseActivity<ActivityMeetingRecordBinding>() {

    /**
     * Read on first use; start() must have put this extra, or the !! throws.
     */
    val teamId: String by lazy { intent.getStringExtra("teamId")!! }
    private val mTitles = arrayOf("全部会议", "我的会议")
    private val adapter: BaseFragmentAdapter<VideoListFragment> by lazy { BaseFragmentAdapter(supportFragmentManager) }

    companion object {
        fun start(context: Context, teamId: String) {
            val intent = Intent(context, MeetingRecordActivity::class.java)
            intent.putExtra("teamId", teamId)
            context.startActivity(intent)
        }
    }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)

        // The order must match mTitles: the false (all meetings) fragment comes first, then the
        // true (my meetings) one.
        adapter.addFragment(VideoListFragment.getInstance(false, teamId))
        adapter.addFragment(VideoListFragment.getInstance(true, teamId))
        mBinding.viewPager.adapter = adapter
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles)

        mBinding.meetingTipsClose.setOnClickListener {
            mBinding.meetingTipsLayout.visibility = View.GONE
        }
    }
}
