/*
 * Shows a city picker whose list is built from area data fetched through IndexViewModel, with a
 * located-city row and a hot-city row pinned above the cities sorted by pinyin. The search box
 * filters that list by name or pinyin, and the side index bar jumps to sections. init attaches the
 * views before loading data. Once the list is built, location permission is requested, and
 * location callbacks refresh the located row through the adapter and may offer to switch to the
 * detected city. Every selection path returns the chosen City to the caller as the "city" extra
 * with RESULT_OK.
 */
package com.obleren.wisdom.home.index

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.yanzhenjie.permission.AndPermission
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.location.helper.NimLocationManager
import com.obleren.wisdom.chat.location.model.NimLocation
import com.obleren.wisdom.databinding.ActivityCityPickerBinding
import com.obleren.wisdom.home.index.adapter.CityListAdapter
import com.obleren.wisdom.home.index.decoration.DividerItemDecoration
import com.obleren.wisdom.home.index.decoration.SectionItemDecoration
import com.obleren.wisdom.home.index.model.City
import com.obleren.wisdom.home.index.model.CityItem
import com.obleren.wisdom.home.index.model.HotCity
import com.obleren.wisdom.home.index.model.InnerListener
import com.obleren.wisdom.home.index.model.LocatedCity
import com.obleren.wisdom.home.index.model.ScreenUtil
import com.obleren.wisdom.home.index.vm.IndexViewModel
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.SideIndexBar
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern

class CityPickerActivity : BaseActivity<ActivityCityPickerBinding>(),
    TextWatcher, View.OnClickListener, SideIndexBar.OnIndexTouchedChangedListener, InnerListener,
    NimLocationManager.NimLocationListener {

    private val indexViewModel: IndexViewModel by lazy { IndexViewModel() }
    /**
     * Read from the launching intent; toLocation skips its prompt when the detected city name
     * equals this value.
     */
    private val cityName: String? by lazy { intent.getStringExtra("cityName") }

    /**
     * The same list instance is passed to the adapter and to SectionItemDecoration and is filled
     * in place, so both see the rows without being handed a new list. After loading, index 0 is
     * the located row and index 1 is the hot row.
     */
    private var mAllCities: MutableList<CityItem> = ArrayList()

    /**
     * Either mAllCities itself (empty query) or a new list from searchCity.
     */
    private var mResults: MutableList<CityItem>? = null
    private var mHotCities: MutableList<HotCity> = ArrayList()

    private var mLocatedCity: LocatedCity? = null
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * Created on first access in initViews, before initData runs, so it captures locateState as 0;
     * initData later passes the real state with setLocateState.
     */
    private val adapter: CityListAdapter by lazy {
        CityListAdapter(mAllCities, mHotCities, locateState)
    }
    private var locationManager: NimLocationManager? = null
    // 123: 定位中, 132: 定位成功, 321: 定位失败
    private var locateState = 0
    /**
     * Last fix with coordinates, set in onLocationChanged and read by toLocation.
     */
    private var location: NimLocation? = null

    /**
     * locationManager must exist before the adapter can call locate(), and the adapter must be
     * attached before initData fills the list.
     */
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        locationManager = NimLocationManager(this, this)
        initViews()
        initData()
    }


    /**
     * On grant, the fix arrives later through onLocationChanged; on deny, the located row is
     * marked failed (321). mLocatedCity was already set by initData before this is called.
     */
    private fun checkPermission() {
        AndPermission.with(this)
            .runtime()
            .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
            .onGranted {
                locationManager!!.request()
            }.onDenied {
                this.toast("请打开权限后使用")
                locateState = 321
                adapter.updateLocateState(CityItem(10, mLocatedCity!!), locateState)
            }.start()
    }

    private fun initViews() {
        mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.cpCityRecyclerview.layoutManager = mLayoutManager
        mBinding.cpCityRecyclerview.setHasFixedSize(true)
        // Added at index 0 because afterTextChanged casts getItemDecorationAt(0) to
        // SectionItemDecoration.
        mBinding.cpCityRecyclerview.addItemDecoration(
            SectionItemDecoration(this, mAllCities), 0
        )
        mBinding.cpCityRecyclerview.addItemDecoration(DividerItemDecoration(this), 1)
        mBinding.cpCityRecyclerview.adapter = adapter
        adapter.autoLocate(true)
        adapter.setInnerListener(this)
        adapter.setLayoutManager(mLayoutManager)
        mBinding.cpCityRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The located row is refreshed only once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.refreshLocationItem()
                }
            }
        })
        mBinding.cpSideIndexBar.setNavigationBarHeight(ScreenUtil.getNavigationBarHeight(this))
        mBinding.cpSideIndexBar.setOverlayTextView(mBinding.cpOverlay)
            .setOnIndexChangedListener(this)
        mBinding.cpSearchBox.addTextChangedListener(this)
        mBinding.cpCancel.setOnClickListener(this)
        mBinding.cpClearAll.setOnClickListener(this)
        // Assigning filters replaces any filters the box already had.
        setEditTextInhibitInputSpeChat(mBinding.cpSearchBox)
    }

    private fun initData() {
        //热门城市
        if (mHotCities.isEmpty()) {
            mHotCities.add(HotCity("北京", "北京", "110000", "110100"))
            mHotCities.add(HotCity("上海", "上海", "310000", "310100"))
            mHotCities.add(HotCity("广州", "广东", "440000", "440100"))
            mHotCities.add(HotCity("深圳", "广东", "440000", "440300"))
            mHotCities.add(HotCity("天津", "天津", "120000", "120100"))
            mHotCities.add(HotCity("杭州", "浙江", "330000", "330100"))
            mHotCities.add(HotCity("南京", "江苏", "320000", "320100"))
            mHotCities.add(HotCity("成都", "四川", "510000", "510100"))
            mHotCities.add(HotCity("武汉", "湖北", "420000", "420100"))
        }
        //定位城市
        if (mLocatedCity == null) {
            mLocatedCity = LocatedCity(
                getString(com.obleren.wisdom.R.string.cp_locating),
                "未知",
                "0",
                "0"
            )
            locateState = 123
        } else {
            mLocatedCity = LocatedCity(
                location!!.cityName,
                location!!.provinceName,
                location!!.provinceCode,
                location!!.cityCode
            )
            locateState = 132
        }

        showLoading()
        indexViewModel.getAreaInfo({
            hideLoading()
            it?.let { city ->
                for (city1 in city) {
                    // Groups without children add nothing; each child becomes a type-12 row whose
                    // group is the parent's name.
                    if(city1!!.children.size > 0){
                        val groupName = city1.name
                        for (item in city1.children){
                            // 12: 普通城市条目
                            mAllCities.add(CityItem(12, City(item.name, groupName, item.pinyin, item.pid.toString(), item.id.toString())))
                        }

                    }
                }
                // For example, two groups with 3 and 2 children give 5 rows. After sorting, the
                // located and hot rows are inserted in front, for 7 rows in total.
                if(mAllCities.size > 1){
                    mAllCities.sortBy {
                        it.city.pinyin
                    }
                }
                // 10: 定位城市条目, 11: 热门城市条目
                mAllCities.add(0, CityItem(10, mLocatedCity!!))
                mAllCities.add(
                    1,
                    CityItem(
                        11,
                        HotCity("热门城市", "未知", "0", "0")
                    )
                )
                adapter.setLocateState(locateState)
                // Permission and location are requested only after the list exists, so location
                // results can search mAllCities and update row 0.
                checkPermission()
            }
        }, { code, msg ->
            hideLoading()
            toast(msg)
        })
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * An empty query restores the full list. Otherwise the filtered list goes to both the section
     * decoration and the adapter. For an empty result only the empty view is shown, and the
     * adapter receives no new list.
     */
    override fun afterTextChanged(s: Editable) {
        if (TextUtils.isEmpty(s.toString())) {
            mBinding.cpClearAll.visibility = View.GONE
            mBinding.cpEmptyView.visibility = View.GONE
            mResults = mAllCities
            (mBinding.cpCityRecyclerview.getItemDecorationAt(0) as SectionItemDecoration).setData(mResults)
            adapter.setNewInstance(mResults)
        } else {
            mBinding.cpClearAll.visibility = View.VISIBLE
            mResults = searchCity(mBinding.cpSearchBox.text.toString())
            (mBinding.cpCityRecyclerview.getItemDecorationAt(0) as SectionItemDecoration).setData(mResults)
            if (mResults == null || mResults!!.isEmpty()) {
                mBinding.cpEmptyView.visibility = View.VISIBLE
            } else {
                mBinding.cpEmptyView.visibility = View.GONE
                adapter.setNewInstance(mResults)
            }
        }
        // Each text change resets the list to the top.
        mBinding.cpCityRecyclerview.scrollToPosition(0)
    }

    /**
     * A name is matched as a case-sensitive substring; pinyin is matched without regard to case
     * using Locale.ROOT. For example, "SH" matches a pinyin containing "sh". The else-if adds each
     * row at most once, and the pinned rows are checked like any other row.
     */
    private fun searchCity(searchCity: String): MutableList<CityItem> {
        val result: MutableList<CityItem> = ArrayList()
        for (item in mAllCities) {
            if (item.city.name.contains(searchCity)) {
                result.add(item)
            } else if (item.city.pinyin.lowercase(Locale.ROOT)
                    .contains(searchCity.lowercase(Locale.ROOT))
            ) {
                result.add(item)
            }
        }
        return result
    }

    /**
     * When an inserted chunk contains any listed character, returning "" drops the whole chunk, so
     * pasting "ab#c" inserts nothing. Returning null keeps the input as typed.
     */
    private fun setEditTextInhibitInputSpeChat(editText: EditText) {
        val filter =
            InputFilter { source, start, end, dest, dstart, dend ->
                val speChat =
                    "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]"
                val pattern = Pattern.compile(speChat)
                val matcher =
                    pattern.matcher(source.toString())
                if (matcher.find()) "" else null
            }
        editText.filters = arrayOf(filter)
    }

    /**
     * Scrolls by section letter; a null index is ignored.
     */
    override fun onIndexChanged(index: String?, position: Int) {
        if (index != null) {
            adapter.scrollToSection(index)
        }
    }

    override fun onClick(v: View) {
        if (v.id == com.obleren.wisdom.R.id.cp_cancel) {
            finish()
        } else if (v.id == com.obleren.wisdom.R.id.cp_clear_all) {
            // Setting empty text triggers afterTextChanged, which restores the full list.
            mBinding.cpSearchBox.setText("")
        }
    }

    /**
     * Looks for a list row with the same name, excluding rows whose pinyin is "定位城市"; the last
     * match wins. The list's own City is returned when one is found, otherwise the tapped data.
     * data must not be null.
     */
    override fun onLocalResult(position: Int, data: City?) {
        var city: City? = null
        for (item in mAllCities) {
            if (item.city.name == data!!.name && item.city.pinyin != "定位城市") {
                city = item.city
            }
        }
        if (city != null) {
            intent.putExtra("city", city)
        } else {
            intent.putExtra("city", data)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Returns the tapped City as is, without looking it up in the list.
     */
    override fun dismiss(position: Int, data: City?) {
        intent.putExtra("city", data)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The new result arrives through onLocationChanged.
     */
    override fun locate() {
        locationManager!!.request()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onPause() {
        super.onPause()
        // Location updates stop whenever the screen is paused. locationManager is assumed to be
        // set, since init runs first.
        locationManager!!.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationManager?.stop()
    }

    /**
     * Only a result with coordinates counts as success (132) and replaces the located row with the
     * fix's city and province data. toLocation reads location, so location is assigned first.
     */
    override fun onLocationChanged(mLocation: NimLocation?) {
        if (mLocation != null && mLocation.hasCoordinates()) {
            location = mLocation
            toLocation()
            locateState = 132
            this.mLocatedCity = LocatedCity(
                mLocation.cityName,
                mLocation.nimAddress.provinceName,
                mLocation.nimAddress.provinceCode,
                mLocation.cityCode
            )
            adapter.updateLocateState(CityItem(10, mLocatedCity!!), locateState)
        } else {
            // A failed or coordinate-less result records the failed state (321) and passes it to
            // the adapter.
            locateState = 321
            adapter.updateLocateState(CityItem(10, mLocatedCity!!), locateState)
        }
    }

    private fun toLocation() {
        // No prompt appears when the fix has no city name or matches the city the caller passed
        // in.
        if (location!!.cityName.isNullOrEmpty() || cityName == location!!.cityName) {
            return
        }
        // Before the area data load, the list is empty and no prompt is shown.
        if (!mAllCities.isNullOrEmpty()) {
            var city: City? = null
            for (item in mAllCities) {
                if (item.city.name == location!!.cityName && item.city.pinyin != "定位城市") {
                    city = item.city
                }
            }
            // city is local, so each prompt returns the match of its own pass.
            if (city != null) {
                // Only the confirm button has a listener, which returns the matched list City and
                // closes the picker; cancel just dismisses the dialog.
                XPopup.Builder(this)
                    .dismissOnTouchOutside(true)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .isDarkTheme(false)//是否黑暗主题
                    .asConfirm(
                        "提示",
                        "定位显示您在\"" + location!!.cityName + "\",是否切换到当前城市？",
                        "取消",
                        "确定",
                        {
                            intent.putExtra("city", city)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        },
                        null,
                        false
                    )
                    .show()
            }
        }
    }
}
