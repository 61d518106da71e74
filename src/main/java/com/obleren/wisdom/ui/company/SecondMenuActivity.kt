/*
 * Shows one category's screen: a title, an advert carousel, a paged carousel of service menus and
 * a company list that loads more on scroll. init wires the adapters and click handlers, then calls
 * refresh, which resets paging and requests the advert, the menu and the first company page. mData
 * is the single backing list for the company adapter, so its item clicks and paging all index into
 * it. bannerList and menuLayoutList are filled in step, one inflated page view per menu chunk, and
 * handed together to menuBanner.
 */
package com.obleren.wisdom.ui.company

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.company.response.Company
import com.obleren.wisdom.data.api.main.response.ServiceItem
import com.obleren.wisdom.databinding.ActivitySecondMenuBinding
import com.obleren.wisdom.entity.BannerModel
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.home.index.adapter.MenuAdapter
import com.obleren.wisdom.home.index.vm.IndexViewModel
import com.obleren.wisdom.ui.company.adapter.CompanyListAdapter
import com.obleren.wisdom.ui.company.vm.CompanyViewModel
import com.obleren.wisdom.ui.web.WebViewActivity
import com.obleren.wisdom.ui.welcome.vm.WelcomeViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.StringUtils
import com.obleren.wisdom.util.extensions.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity

class SecondMenuActivity : BaseActivity<ActivitySecondMenuBinding>() {
    private val adapter by lazy { CompanyListAdapter(R.layout.item_second_company_list_layout) }
    private val indexViewModel by lazy { ViewModelProvider(this).get(IndexViewModel::class.java) }
    private val viewModel by lazy { CompanyViewModel() }
    private val welcomeViewModel by lazy { ViewModelProvider(this).get(WelcomeViewModel::class.java) }
    private val pageTitle : String by lazy { intent.getStringExtra("title").toString() }    //标题
    /**
     * Defaults to 0 when the intent carries no categoryId, and that value is then sent with every
     * request below.
     */
    private val categoryId : Int by lazy { intent.getIntExtra("categoryId",0) }    //分类ID
    private val mData =  ArrayList<Company>()
    //菜单布局集合
    private val menuLayoutList = ArrayList<View>()
    //菜单数据集合
    private val bannerList = ArrayList<List<ServiceItem>>()
    private val advertisementList = ArrayList<BannerModel>()
    /**
     * 1-based page number of the company list; loadMore raises it before a request and the error
     * callback lowers it again.
     */
    private var currentPage = 1
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this,mBinding.toolbar)
        mBinding.toolbar.setTitle(pageTitle)
        //初始化banner
        mBinding.menuBanner.setAdapter(BGABanner.Adapter<View, List<ServiceItem>> { _, view, list, _ ->
            val adapter = MenuAdapter(R.layout.item_second_menu_list_layout, list.toMutableList())
            val menuList = view.findViewById(R.id.menuList) as RecyclerView
            menuList.layoutManager = GridLayoutManager(this@SecondMenuActivity, 4)
            menuList.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                //进入相关企业列表
                startActivity<CompanyListActivity>(
                    "title" to list[position].name,   //标题
                    "categoryId" to list[position].id //分类ID
                )
            }
        })
        mBinding.banner.setAdapter(BGABanner.Adapter<ImageView, BannerModel> { _, itemView, model, _ ->
            Glide.with(this).load(model.imgUrl).into(itemView)

        })
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        initClick()
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        refresh()
    }

    private fun initClick(){
       //广告栏跳转
        mBinding.banner.setDelegate(BGABanner.Delegate<ImageView, BannerModel> { _, _, model, _ ->
            if (model.linkAddress.isNotEmpty()) {
                goToDetail(model.linkAddress)
            }
        })
        // position indexes mData directly, which holds because adapter.setList is always given
        // mData itself.
        adapter.setOnItemClickListener { _, _, position ->
            WebViewActivity.start(this,"企业详情",
                mData[position].comName,
                "http://company.example/#/company2?id=${mData[position].id}",mData[position].id,true)
        }
    }

    private fun goToDetail(url : String) {
        // Company links have their id query parameter read and passed as an Int; any other link
        // opens as a plain detail page.
        if (url.contains("company2?id")) {
            val id = StringUtils.getOneParameter(url, "id")
            if (!id.isNullOrEmpty()) {
                WebViewActivity.start(this,"企业详情","",url,id.toInt(),false)
            }
        } else {
            WebViewActivity.start(this,"详情",url)
        }
    }

    private fun refresh(){
        currentPage = 1
        mData.clear()
        getBanner()
        showLoading()
        GlobalScope.launch {
            val time = System.currentTimeMillis()
            // async uses the default eager start, so the start() calls add nothing; each join
            // waits only until the request function itself returns.
            withContext(Dispatchers.Main) {
                // 先加载菜单，再加载企业列表，两者都完成后关闭加载框
                val menuJob = async { getMenuList() }
                val companyListJob = async { getCompanyList() }
                menuJob.start()
                menuJob.join()
                companyListJob.start()
                companyListJob.join()
                if (menuJob.isCompleted && companyListJob.isCompleted) {
                    hideLoading()
                }
            }
            val currentTime = System.currentTimeMillis() - time
        }
    }

    //加载更多
    private fun loadMore(){
        // Advances before requesting, so getCompanyList asks for the next page; a failed request
        // rolls this back.
        currentPage += 1
        getCompanyList()
    }

    //获取菜单列表数据
    private fun getMenuList() {
        indexViewModel.getServiceList(categoryId, {
            // An empty or null list leaves the menu carousel without data.
            if (it != null && it.isNotEmpty()) {
                //初始化菜单列表
                setMenuList(it)
            }
        }, { _, _ ->
        })
    }

    //获取广告截取
    private fun getBanner(){
        welcomeViewModel.getAdvertising("","2",categoryId,{
            if(it != null) {
                //添加广告设置数据源
                advertisementList.add(BannerModel(it.imgUrl, it.linkAddress, it.title))
                mBinding.banner.setData(advertisementList, null)
            }else{
                //设置为隐藏
                mBinding.advBannerLayout.visibility = View.GONE
            }
        },{_,msg ->
            toast(msg)
        })
    }

    private fun setMenuList(data: List<ServiceItem>) {
        // Up to eight items fit on one page, so the list goes in unsplit; larger lists are cut
        // into chunks of eight.
        if (data.size <= 8) {
            bannerList.add(data)
            menuLayoutList.add(View.inflate(this, R.layout.index_menu_btn_layout, null))
        } else {
            // Ceiling division: 19 items give 19 / 8 = 2, plus 1 for the remainder, so 3 pages.
            val size = if (data.size % 8 == 0) {
                data.size / 8
            } else {
                (data.size / 8) + 1
            }
            // i is always j + 1, so i * 8 is the exclusive end of chunk j. For 19 items the chunks
            // are [0,8), [8,16) and the last is [16,19).
            var i = 0
            if (size > 0) {
                for (j in 0 until size) {
                    i++
                    val list: List<ServiceItem>
                    // 每页最多 8 个菜单，最后一页取剩余部分
                    if (j < size - 1) {
                        list = data.subList(j * 8,i * 8)
                    } else {
                        list = data.subList(j * 8,data.size)
                    }
                    bannerList.add(list)
                    menuLayoutList.add(View.inflate(this, R.layout.index_menu_btn_layout, null))
                }
            }
        }
        // The view list and the data list must stay the same length and order, because the banner
        // pairs them by index.
        mBinding.menuBanner.setData(menuLayoutList, bannerList, null)

    }

    //请求数据
     private fun getCompanyList(){
         viewModel.getCompanyList(categoryId,currentPage,"1", {
             if (it != null && it.records.isNotEmpty()) {
                 // Pages accumulate: new records are appended to the rows already shown, and the
                 // whole list is set on the adapter again.
                 mData.addAll(it.records)
                 adapter.setList(mData)

                 if (mData.size > 0) {
                     mBinding.emptyLayout.visibility = View.GONE
                 } else {
                     mBinding.emptyLayout.visibility = View.VISIBLE
                 }
                 // With pages = 3, pages 1 and 2 end with loadMoreComplete so scrolling can ask
                 // for more, and page 3 ends with loadMoreEnd.
                 if (currentPage < it.pages) {
                     adapter.loadMoreModule.loadMoreComplete()
                 } else {
                     adapter.loadMoreModule.loadMoreEnd()
                 }
                 adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
             } else if (mData.isEmpty()) {
                 mBinding.emptyLayout.visibility = View.VISIBLE
             } else {
                 adapter.loadMoreModule.loadMoreEnd()
             }
         }, { code, msg ->

             if (currentPage > 1) {
                 // Undoing loadMore's increment means the next load-more retries the same page
                 // instead of skipping it.
                 currentPage -= 1
             }
             adapter.loadMoreModule.loadMoreFail()
             // Code 1001 clears the saved user, logs out and returns through MainActivity; every
             // other error just shows its message.
             if (code == 1001) {
                 toast("登录已过期")
                 SPUtil.clearUser()
                 LogoutHelper.logout()
                 MainActivity.logout(this, false)
             } else {
                 toast(msg)
             }
         })
     }
}
