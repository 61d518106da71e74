/*
 * Builds the home tab: an image banner, a paged grid of service menus, a rotating notice line,
 * article tabs in a ViewPager, an unread-notice badge and a draggable consult button. init wires
 * clicks, app bar scrolling and adapters, then loadData runs initData and getArticleList, which
 * ask IndexViewModel for data through success and error callbacks that fill the views. The service
 * menu is cached through SPUtil: a cached list is shown at once and refreshed quietly, otherwise
 * it is shown after the fetch. The fragment listens on EventBus from onCreate to onDestroy,
 * refreshes the badge on resume and on logout, and takes city and article-type picks back through
 * onActivityResult.
 */
package com.obleren.wisdom.home.index

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.base.BaseFragmentAdapter
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.main.response.MainItem
import com.obleren.wisdom.data.api.main.response.PublicInfo
import com.obleren.wisdom.data.api.main.response.ServiceItem
import com.obleren.wisdom.databinding.FragmentIndexBinding
import com.obleren.wisdom.entity.MenuList
import com.obleren.wisdom.entity.OnSelectListener
import com.obleren.wisdom.event.IndexCityChangeEvent
import com.obleren.wisdom.event.LogoutEvent
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.home.index.adapter.MenuAdapter
import com.obleren.wisdom.home.index.model.City
import com.obleren.wisdom.home.index.vm.IndexViewModel
import com.obleren.wisdom.ui.company.SecondMenuActivity
import com.obleren.wisdom.ui.consult.ConsultListActivity
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.mine.NotificationListActivity
import com.obleren.wisdom.ui.policy.PolicyHallActivity
import com.obleren.wisdom.ui.web.WebViewActivity
import com.obleren.wisdom.util.NetWorkUtils
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.StringUtils
import com.obleren.wisdom.util.extensions.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.startActivityForResult
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Implements View.OnClickListener so a single onClick handles every header and shortcut button,
 * choosing the branch by comparing view identity.
 */
class IndexFragment : BaseFragment<FragmentIndexBinding>(),View.OnClickListener{

    /**
     * Bounds used to clamp the dragged consult button, set in init from the display metrics; the
     * height is reduced by 50 px.
     */
    private var screenWidth = 0
    private var screenHeight = 0

    private val indexViewModel by lazy { ViewModelProvider(this).get(IndexViewModel::class.java) }

    /**
     * Uses childFragmentManager so the information pages are nested in this fragment;
     * getArticleList empties and refills it on every load.
     */
    private val fragmentAdapter by lazy { BaseFragmentAdapter<InformationFragment>(childFragmentManager) }
    /**
     * Parallel to bannerList: page view i shows the item sublist at index i, and setMenuList
     * appends to both together.
     */
    private val menuLayoutList = mutableListOf<View>()
    private val bannerList = mutableListOf<List<ServiceItem>>()
    /**
     * Backing list for switchView; the switcher's click position indexes straight into it.
     */
    private val switchList = mutableListOf<PublicInfo>()
    /**
     * Only assigned when the city picker returns a result.
     */
    private lateinit var city: City
    private var provinceId = 0
    private var cityId = 0
    /**
     * Tab titles in the same order as the fragments added to fragmentAdapter, so a title's index
     * is also its page index.
     */
    private var mTitles = mutableListOf<String>()

    companion object {
        // Request codes let onActivityResult tell which picker returned.
        private const val CITY_PICKER_CODE = 10001//选择城市的Code
        private const val ARTICLE_TYPE_CODE = 10002//选择信息类型的code
    }

    /**
     * Left empty; loading is started from init instead.
     */
    override fun lazyLoad() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so LogoutEvent is received for the whole
        // fragment lifetime, not only while visible.
        EventBus.getDefault().register(this)
    }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        initClick()
        initScroll()
        // Restores the last chosen city, stored as JSON by onActivityResult; when the stored
        // string is empty the label keeps its layout text.
        val cityStr = SPUtil.getCity()
        if (cityStr!!.isNotEmpty()) {
            val tempCity = Gson().fromJson(cityStr, City::class.java)
            mBinding.tvLocation.text = tempCity.name
        }
        // Each banner item's thumbUrl is appended to a fixed host and loaded into the item's
        // ImageView with Glide.
        mBinding.banner.setAdapter(BGABanner.Adapter { _: BGABanner, itemView: ImageView, item: MainItem?, i: Int ->
            Glide.with(context!!)
                .load("https://plat.service-portal.example/" + item!!.thumbUrl)
                .into(itemView)
        })

        // A banner tap opens a detail page only when the item has a non-empty url.
        mBinding.banner.setDelegate(BGABanner.Delegate { _: BGABanner, _: ImageView, item: MainItem?, _: Int ->
            if (item!=null && item.url.isNotEmpty()) {
                goToDetail(item.url)
            }
        })

        // Each menu page view gets its own grid with 4 columns, so a full page of 8 items shows as
        // 2 rows.
        mBinding.menuBanner.setAdapter(BGABanner.Adapter { _: BGABanner, layoutView: View, itemList: List<ServiceItem>?, i: Int ->
            val adapter = MenuAdapter(R.layout.item_menu_list_layout, itemList!!.toMutableList())
            val recyclerView = layoutView.findViewById<RecyclerView>(R.id.menuList)
            recyclerView.layoutManager = GridLayoutManager(context, 4)
            recyclerView.adapter = adapter

            // position indexes this page's sublist, not the whole menu list; the network is
            // checked before the second-level menu is opened.
            adapter.setOnItemClickListener { _, _, position ->
                if (NetWorkUtils.isNetworkAvailable(context!!)) {
                    startActivity<SecondMenuActivity>(
                            "title" to itemList[position].name,
                            "categoryId" to itemList[position].id
                    )
                } else {
                    toast("请求网络错误，请检查您的网络")
                }
            }
        })

        mBinding.switchView.setSwitcherLayout(R.layout.item_switcher_view)
        mBinding.switchView.setOnTextClickListener(object : OnSelectListener {
            override fun onSelect(position: Int) {
                // Notices with an empty linkAddress do nothing when tapped.
                if (switchList[position].linkAddress.isNotEmpty()) {
                    goToDetail(switchList[position].linkAddress)
                }
            }
        })

        val displayMetrics = resources.displayMetrics
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels - 50
        // Called last because the load callbacks write into the adapters and bindings set up
        // above.
        loadData()
    }

    /**
     * 跳转详情页
     * 企业详情链接（带id）打开企业详情页，其他链接打开普通详情网页
     */
    private fun goToDetail(link: String) {
        // Example: a link containing "company2?id=12" yields id "12" and opens the company page
        // with 12; if the id is missing or empty nothing opens, and toInt throws
        // NumberFormatException for a non-numeric id.
        if (link.contains("company2?id")) {
            val id = StringUtils.getOneParameter(link, "id")
            if (!id.isNullOrEmpty()) {
                WebViewActivity.start(context!!, "企业详情", "", link, id.toInt(), false)
            }
        } else {
            // Any other link opens a plain detail web page.
            WebViewActivity.start(context!!, "详情", link)
        }
    }

    private fun loadData() {
        showLoading()
        // Runs both loads on the main dispatcher because they clear lists and write to views.
        GlobalScope.launch {
            val time = System.currentTimeMillis()
            withContext(Dispatchers.Main) {
                // 异步协程任务1
                val taskData = async { initData() }
                // 异步协程任务2
                val taskList = async { getArticleList() }
                // async starts at once by default, so start() changes nothing; the joins wait for
                // initData and then getArticleList to return, in that order.
                taskData.start()
                taskData.join()
                taskList.start()
                taskList.join()
                // Once both tasks have completed, the loading view is hidden and a pull-to-refresh
                // that started this load is finished.
                if (taskData.isCompleted && taskList.isCompleted) {
                    hideLoading()
                    if (mBinding.refreshLayout.isRefreshing) {
                        mBinding.refreshLayout.finishRefresh()
                    }
                }

            }
            val fetchTime = System.currentTimeMillis()
        }
    }

    /**
     * Titles and fragments are cleared first so that a refresh does not add duplicate tabs. Each
     * child type gives a tab title from label and a page built from val; the adapter is set again
     * and the tab strip bound to the titles array. If no children come back, the cleared adapter
     * is not set again.
     */
    fun getArticleList() {
        mTitles.clear()
        fragmentAdapter.removeAllFragment()
        indexViewModel.getArticleType(
                {
                    if (it != null) {
                        if (it.children.isNotEmpty()) {
                            it.children.forEach { item ->
                                mTitles.add(item.label)
                                fragmentAdapter.addFragment(InformationFragment(item.`val`))
                            }
                            mBinding.viewPager.adapter = fragmentAdapter
                            mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles.toTypedArray())
                        }
                    }
                },
                { _, message ->
                    toast(message)
                }
        )
    }

    /**
     * Refreshes the unread count on every return to the tab, restarts the notice rotation and
     * shows the bell only while logged in.
     */
    override fun onResume() {
        super.onResume()
        getInfo()
        mBinding.switchView.startPlay()
        if (SPUtil.isLogin()) {
            mBinding.systemNotifyLayout.visibility = View.VISIBLE
        } else {
            mBinding.systemNotifyLayout.visibility = View.GONE
        }

    }

    /**
     * Stops the notice rotation while the tab is not in front; onResume starts it again.
     */
    override fun onPause() {
        super.onPause()
        mBinding.switchView.stopPlay()
    }

    /**
     * Loads three things in turn: the banner images, the service menu (cache first) and the
     * rotating notices.
     */
    fun initData() {
        indexViewModel.getBanners(
                {
                    if (it != null) {
                        mBinding.banner.setData(it, null)
                    }
                },
                { _, message ->
                    toast(message)
                }
        )
        // Both lists are emptied here because setMenuList only appends to them.
        menuLayoutList.clear()
        bannerList.clear()
        val cache = SPUtil.getMenuList()
        // Cache path: the cached menu is shown at once and the fresh list is only written to the
        // cache, so it appears on a later load; errors here are not shown.
        if (cache != null && cache.menuList.isNotEmpty()) {
            setMenuList(cache.menuList)
            indexViewModel.getServiceList(0, {
                if (it != null && it.isNotEmpty()) {
                    SPUtil.setMenuList(MenuList(it))
                }
            }, { code, message -> })
        } else {
            // No cache: the fetched list is cached and then shown, and an error is reported with a
            // toast.
            indexViewModel.getServiceList(0, { list ->
                if (list != null && list.isNotEmpty()) {
                    SPUtil.setMenuList(MenuList(list))
                    setMenuList(list)
                }
            }, { code, message -> toast(message) })
        }

        // An empty or null notice list hides the rotation area instead of showing an empty
        // switcher.
        switchList.clear()
        indexViewModel.getInfoList(
                { list ->
                    if (list != null && list.isNotEmpty()) {
                        switchList.addAll(list)
                        mBinding.switchView.setData(switchList)
                    } else {
                        mBinding.rotationLayout.visibility = View.GONE
                    }
                },
                { code, message ->

                }
        )
    }

    /**
     * Splits the menu into pages of 8. Example with 19 items: 19 % 8 = 3, so 19 / 8 + 1 = 3 pages
     * holding indices 0–7, 8–15 and 16–18. With 8 or fewer items, an empty list included, there is
     * one page holding the whole list.
     */
    private fun setMenuList(data: List<ServiceItem>) {
        var totalPages: Int
        if (data.size <= 8) {
            bannerList.add(data)
            val view = View.inflate(context, R.layout.index_menu_btn_layout, null)
            menuLayoutList.add(view)
        } else {
            totalPages = if (data.size % 8 == 0) {
                data.size / 8
            } else {
                data.size / 8 + 1
            }
            if (totalPages > 0) {
                for (i in 0 until totalPages) {
                    // Every page but the last takes exactly 8 items; the last runs to data.size,
                    // so it never reads past the end.
                    val childList = if (i < totalPages - 1) {
                        data.subList(i * 8, (i + 1) * 8)
                    } else {
                        data.subList(i * 8, data.size)
                    }
                    bannerList.add(childList)
                    val view = View.inflate(context, R.layout.index_menu_btn_layout, null)
                    menuLayoutList.add(view)
                }
            }
        }

        // Passes the page views and their item lists; the menuBanner adapter set up in init fills
        // each view.
        mBinding.menuBanner.setData(menuLayoutList, bannerList, null)
    }

    /**
     * After a logout the badge is recomputed; getInfo hides it when no user is logged in.
     */
    @Subscribe
    fun onLogoutEvent(event: LogoutEvent) {
        getInfo()
    }

    /**
     * When logged in, asks for the notice count and shows the badge only for a count above zero.
     * Error code 1001 is handled as an expired login: the stored user is cleared and LogoutHelper
     * and MainActivity.logout run; any other error only shows its message.
     */
    private fun getInfo() {
        if (SPUtil.isLogin()) {
            indexViewModel.getCensus(
                    {
                        val unReadCount = it?.userUnreadNotice!!
                        if (unReadCount > 0) {
                            mBinding.systemNotifyUnread.visibility = View.VISIBLE
                            mBinding.systemNotifyUnread.text = unReadCount.toString()
                        } else {
                            mBinding.systemNotifyUnread.visibility = View.GONE
                        }
                    },
                    {code, message ->
                        mBinding.systemNotifyUnread.visibility = View.GONE
                        if (code == 1001) {
                            toast("登录已过期")
                            SPUtil.clearUser()
                            LogoutHelper.logout()
                            context?.let { MainActivity.logout(it, false) }
                        } else {
                            toast(message)
                        }
                    }
            )
        } else {
            mBinding.systemNotifyLayout.visibility = View.GONE
            mBinding.systemNotifyUnread.visibility = View.GONE
        }

    }

    private fun initClick() {
        mBinding.tvLocation.setOnClickListener(this)
        mBinding.searchBg.setOnClickListener(this)
        mBinding.systemNotifyLayout.setOnClickListener(this)
        mBinding.btnArticleMenu.setOnClickListener(this)
        mBinding.btnConsult.setOnClickListener(this)
        mBinding.btnNews.setOnClickListener(this)
        mBinding.btnService.setOnClickListener(this)
        mBinding.btnTransaction.setOnClickListener(this)
        mBinding.btnPublish.setOnClickListener(this)
        // The drag listener returns true for every event, so the button's normal click never
        // fires; ACTION_UP below calls the click listener itself.
        mBinding.btnConsult.setOnTouchListener(movingEventListener)

        // Only pull-to-refresh is enabled, and it reloads everything through loadData.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    private fun initScroll() {
        val params = mBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val appBarLayoutBehavior = params.behavior as AppBarLayout.Behavior?
        appBarLayoutBehavior!!.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        })

        //根据折叠程度渐变标题栏和状态栏
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val percent =
                    (1 - Math.abs(appBarLayout.totalScrollRange - Math.abs(verticalOffset)) / appBarLayout.totalScrollRange.toFloat())
            // percent is how far the app bar has collapsed. Example with totalScrollRange 300:
            // offset 0 gives 0 and alpha 0 (toolbar fully clear); offset -150 gives |300 - 150| /
            // 300 = 0.5 and alpha 127.5 rounded to 128; offset -300 gives 1 and alpha 255.
            val alpha = (255 * (percent)).roundToInt()
            mBinding.toolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
            mBinding.line.setBackgroundColor(Color.argb(alpha, 245, 245, 245))
            // The status bar blends from transparent to white by the same fraction as the toolbar.
            ImmersionBar.with(activity!!).statusBarColor(R.color.c00000000, R.color.cffffff, percent)
                    .init()
            if (SPUtil.isLogin()) {
                mBinding.systemNotifyLayout.visibility = View.VISIBLE
            } else {
                mBinding.systemNotifyLayout.visibility = View.GONE
            }
            // Past the half-way alpha the header switches to gray icons and the alternate search
            // background; at exactly 128 it keeps the black variant.
            if (alpha > 128) {
                mBinding.tvLocation.setTextColor(ContextCompat.getColor(context!!, R.color.c999999))
                mBinding.ivMore.setImageResource(R.mipmap.icon_location_more_gray)
                mBinding.searchBg.setBackgroundResource(R.drawable.shape_main_search_bg_anti)
                mBinding.systemNotifyImg.setImageResource(R.mipmap.icon_system_notify_message_gray)
            } else {
                mBinding.tvLocation.setTextColor(ContextCompat.getColor(context!!, R.color.c111111))
                mBinding.ivMore.setImageResource(R.mipmap.icon_location_more_black)
                mBinding.searchBg.setBackgroundResource(R.drawable.shape_main_search_bg)
                mBinding.systemNotifyImg.setImageResource(R.mipmap.icon_system_notify_message_black)
            }

        })
    }

    /**
     * Makes the view follow the finger. Down records the start point; each move shifts the view by
     * the change since the last event, clamped inside 0..screenWidth and 0..screenHeight; up
     * counts as a tap when the finger stayed close to where it went down.
     */
    private val movingEventListener: View.OnTouchListener = View.OnTouchListener { v: View, event: MotionEvent ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX.toInt()
                downY = event.rawY.toInt()
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                // The change is measured from the previous event, not from the down point, so each
                // move adds a small step.
                val offX = event.rawX.toInt() - lastX
                val offY = event.rawY.toInt() - lastY
                var left = v.left + offX
                var top = v.top + offY
                var right = v.right + offX
                var bottom = v.bottom + offY
                //left的最小值
                val minLeft = 0
                //top的最小值
                val minTop = 0
                // Example: a view 100 px wide pushed to left -20 is set to left 0, right 100,
                // keeping its width; the other three edges are clamped the same way.
                if (left < minLeft) {
                    left = minLeft
                    right = left + v.width
                }
                if (right > screenWidth) {
                    right = screenWidth
                    left = right - v.width
                }
                if (top < minTop) {
                    top = minTop
                    bottom = top + v.height
                }
                if (bottom > screenHeight) {
                    bottom = screenHeight
                    top = bottom - v.height

                }
                v.layout(left, top, right, bottom)
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()
            }
            MotionEvent.ACTION_UP -> {
                //移动距离很小时视为点击
                if (abs(event.rawX - downX) < 10 && abs(event.rawY - downY) < 10) {
                    try {
                        // Reads View's private mListenerInfo field and its mOnClickListener by
                        // reflection, so the listener set in initClick (this fragment) is called.
                        // If any step throws, the stack trace is printed and the tap is dropped.
                        val field = View::class.java.getDeclaredField("mListenerInfo")
                        field.isAccessible = true
                        val listenerInfo = field[v]
                        val sClickListener = listenerInfo!!.javaClass.getDeclaredField("mOnClickListener")
                        sClickListener.isAccessible = true
                        //取出View上设置的点击监听并执行
                        val onClickListener = sClickListener[listenerInfo]
                        if (onClickListener is View.OnClickListener) {
                            onClickListener.onClick(v)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // Consuming every event keeps the drag events coming to this listener after ACTION_DOWN.
        true
    }

    /**
     * Declared after the listener but only read when touch events run, so they are already
     * initialized by then.
     */
    private var downX = 0
    private var downY = 0
    private var lastX = 0
    private var lastY = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                CITY_PICKER_CODE -> {
                    // pid and code are parsed to ints, the city is saved as JSON for init to
                    // restore, and the new ids are posted as IndexCityChangeEvent to any
                    // subscribers.
                    city = data!!.getSerializableExtra("city") as City
                    mBinding.tvLocation.text = city.name
                    provinceId = city.pid.toInt()
                    cityId = city.code.toInt()
                    SPUtil.setCity(Gson().toJson(city))
                    EventBus.getDefault().post(IndexCityChangeEvent(provinceId, cityId))
                }

                ARTICLE_TYPE_CODE -> {
                    val article = data!!.getStringExtra("articleType")
                    // indexOf returns -1 when the chosen type is not among the current tab titles,
                    // and that value is passed on to setCurrentTab unchanged.
                    val index = mTitles.indexOf(article)
                    mBinding.tabLayout.setCurrentTab(index, true)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            mBinding.tvLocation -> {
                // Passes the current label so the picker receives the city shown now.
                startActivityForResult<CityPickerActivity>(CITY_PICKER_CODE, "cityName" to mBinding.tvLocation.text)
            }

            mBinding.searchBg -> {
                startActivity<MainSearchActivity>()
                // Passing 0, 0 removes the transition animation when the search screen opens.
                activity!!.overridePendingTransition(0, 0)
            }

            // Signed-in users see their notifications; everyone else is sent to the login screen.
            mBinding.systemNotifyLayout -> {
                if (SPUtil.isLogin()) {
                    startActivity<NotificationListActivity>()
                } else {
                    startActivity<LoginActivity>()
                }
            }

            mBinding.btnArticleMenu -> {
                startActivityForResult<ArticleTypeActivity>(ARTICLE_TYPE_CODE, "isArticle" to true)
            }

            // Also reached from the drag listener's tap detection, since the touch listener
            // consumes the normal click.
            mBinding.btnConsult -> {
                if (SPUtil.isLogin()) {
                    startActivity<ConsultListActivity>()
                } else {
                    startActivity<LoginActivity>()
                }
            }

            mBinding.btnNews -> {
                startActivity<PolicyHallActivity>()
            }

            mBinding.btnService -> {
                // The three service buttons open fixed web pages in WebViewActivity, each with its
                // own title.
                WebViewActivity.start(context!!,"企服管家","http://company.service-portal.example/#/steward")
            }

            mBinding.btnTransaction -> {
                WebViewActivity.start(context!!,"企服交易","http://company.service-portal.example/#/deal")
            }

            mBinding.btnPublish -> {
                WebViewActivity.start(context!!,"企服发布","http://company.service-portal.example/#/issue")
            }
        }
    }

}
