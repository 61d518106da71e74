/*
 * Shows the policy categories as tabs over a view pager. On init it asks the view model for the
 * top-level categories, adds one tab title and one PolicyHallFragment per category in the same
 * order, and then attaches the pager to the tab layout. A menu button opens ArticleTypeActivity
 * for a result, and on return the tab whose title matches the chosen type is selected. The result
 * lookup depends on mTitles and the adapter's fragments keeping the same order.
 */
package com.obleren.wisdom.ui.policy

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.base.BaseFragmentAdapter
import com.obleren.wisdom.databinding.ActivityPolicyHallBinding
import com.obleren.wisdom.home.index.ArticleTypeActivity
import com.obleren.wisdom.ui.policy.fragment.PolicyHallFragment
import com.obleren.wisdom.ui.policy.vm.PolicyViewModel
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.startActivityForResult

/**
 * @desc 政策大厅
 *
 **/
class PolicyHallActivity : BaseActivity<ActivityPolicyHallBinding>() {

    /**
     * Created on first use, inside the success callback; it gets all its fragments before it is
     * set on the pager.
     */
    private val fragmentAdapter by lazy {
        BaseFragmentAdapter<PolicyHallFragment>(
            supportFragmentManager
        )
    }
    private val viewModel by lazy {
        ViewModelProvider(this).get(PolicyViewModel::class.java)
    }
    /**
     * Tab titles, in the order the categories were returned; the index of a title is the index of
     * its page.
     */
    private var mTitles: MutableList<String> = mutableListOf()

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.btnArticleMenu.setOnClickListener {
            startActivityForResult<ArticleTypeActivity>(
                ARTICLE_TYPE_CODE,
                "isArticle" to false
            )
        }
        // Tabs are built only once here; a null or empty category list leaves the pager without an
        // adapter.
        getPolicyCategory()
    }

    private fun getPolicyCategory() {
        // Cleared before the request so the titles cannot drift out of step with the newly added
        // fragments.
        mTitles.clear()
        viewModel.getFirstPolicyCategory(success = {
            if (it.isNullOrEmpty()) return@getFirstPolicyCategory
            it.forEach { p ->
                mTitles.add(p.name)
                // Each fragment receives its category id, so every tab loads its own category.
                val f = PolicyHallFragment(p.id)
                fragmentAdapter.addFragment(f)
            }
            mBinding.viewPager.adapter = fragmentAdapter
            mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles.toTypedArray())
        }, error = { _, msg ->
            toast(msg)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == ARTICLE_TYPE_CODE) {
            // indexOf gives -1 when the returned articleType matches no tab title.
            mBinding.tabLayout.setCurrentTab(mTitles.indexOf(data!!.getStringExtra("articleType")), true)
        }
    }

    companion object {
        /**
         * Request code that links the menu button's launch to the check in onActivityResult.
         */
        private const val ARTICLE_TYPE_CODE = 10002
    }
}
