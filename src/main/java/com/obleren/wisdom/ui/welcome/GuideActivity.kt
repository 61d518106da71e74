/*
 * Shows the four guide pages in a pager with a page indicator and a page transformer. Both ways
 * out, the skip button on any page but the last and the start button on the fourth page, go
 * through enter, so the first-run flag is cleared the same way whichever the user takes.
 */
package com.obleren.wisdom.ui.welcome

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewbinding.ViewBinding
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.databinding.ActivityGuideBinding
import com.obleren.wisdom.databinding.ItemGuideImg1Binding
import com.obleren.wisdom.databinding.ItemGuideImg2Binding
import com.obleren.wisdom.databinding.ItemGuideImg3Binding
import com.obleren.wisdom.databinding.ItemGuideImg4Binding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.other.PageTransformer
import com.obleren.wisdom.util.SPUtil
import org.jetbrains.anko.startActivity

/**
 * The first-run guide: four pages; skipping or starting from the last page marks the guide as
 * seen and opens the main screen.
 */
class GuideActivity : BaseActivity<ActivityGuideBinding>() {

    override fun init() {
        // The pages are inflated once and kept for the activity's life; the pager only adds and
        // removes their root views, so the same view object comes back each time a page is shown
        // again.
        val pages: List<ViewBinding> = listOf(
            ItemGuideImg1Binding.inflate(layoutInflater),
            ItemGuideImg2Binding.inflate(layoutInflater),
            ItemGuideImg3Binding.inflate(layoutInflater),
            ItemGuideImg4Binding.inflate(layoutInflater).apply { btnStart.setOnClickListener { enter() } }
        )
        mBinding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            // instantiateItem returns the page's root view itself as its key, so a view matches a
            // key only when they are the same instance.
            override fun isViewFromObject(view: View, `object`: Any) = view === `object`
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                pages[position].root.also { container.addView(it) }
            // The pager removes a page here before it can instantiate it again, which lets the
            // same root be added to the container once more.
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) =
                container.removeView(`object` as View)
        }
        // false keeps the pages drawn in their normal order.
        mBinding.viewPager.setPageTransformer(false, PageTransformer())
        mBinding.indicator.setViewPager(mBinding.viewPager)
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The skip button hides on the last page, index 3 of 4, where the start button is;
                // it has to come back when the user swipes back.
                mBinding.btnSkip.visibility = if (position == pages.size - 1) View.GONE else View.VISIBLE
            }
        })
        mBinding.btnSkip.setOnClickListener { enter() }
    }

    private fun enter() {
        // The flag is cleared before the main screen opens, whichever button was used.
        SPUtil.setFirst(false)
        startActivity<MainActivity>()
        // Finishing takes the guide off the back stack, so back from the main screen does not
        // return to it.
        finish()
    }
}
