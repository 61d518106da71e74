/*
 * Shows a map screen for finding project monitoring sites around a chosen point. The point comes
 * from the device's first location fix, a place-name suggestion, typed coordinates that are
 * reverse-geocoded, or a confirmed long press on the map. Each point is marked by choosePoint and
 * passed to searchDataList, which asks DataSiteViewModel for nearby projects, converts their GPS
 * coordinates and draws them as firstMarkers. Tapping a project marker runs getDataDetail, which
 * fills and expands the bottom sheet and draws that project's detection locations as
 * secondMarkers; tapping one of those shows its distance from the target marker. The data lists
 * mFirstData and mSecondData back the two marker lists, and marker clicks are resolved by matching
 * positions against them.
 */
package com.obleren.wisdom.ui.site

import android.Manifest
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.UiSettings
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.baidu.mapapi.utils.CoordinateConverter
import com.baidu.mapapi.utils.DistanceUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.yanzhenjie.permission.AndPermission
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.chat.location.helper.NimLocationManager
import com.obleren.wisdom.data.api.site.response.DataSiteItem
import com.obleren.wisdom.data.api.site.response.DetectLocation
import com.obleren.wisdom.databinding.ActivityDataSiteBinding
import com.obleren.wisdom.entity.OnSelectListener
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.site.adapter.FactorDataAdapter
import com.obleren.wisdom.ui.site.adapter.SearchPlaceAdapter
import com.obleren.wisdom.ui.site.vm.DataSiteViewModel
import com.obleren.wisdom.util.KeyboardUtil
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.StringUtils
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.BottomChoosePopup
import org.jetbrains.anko.startActivity
import kotlin.math.abs

/**
 *  项目检测点查询界面
 */
class DataSiteActivity : BaseActivity<ActivityDataSiteBinding>(), SensorEventListener,
    View.OnClickListener {
    // 地图管理类
    private lateinit var mBaiduMap: BaiduMap
    /**
     * Delivers orientation readings to onSensorChanged; registered in initMapConfig and
     * unregistered in onDestroy.
     */
    private lateinit var mSensorManager: SensorManager

    /**
     * Created only inside the map-loaded callback, together with mCoder; the search buttons that
     * use them need that callback to have run, or the lateinit property is still unset.
     */
    private lateinit var mSuggestionSearch: SuggestionSearch
    /**
     * Reverse-geocodes typed coordinates; its listener drives the result panel, the target marker
     * and the nearby search.
     */
    private lateinit var mCoder: GeoCoder

    //***************************定位相关****************************************
    private var mLocClient: LocationClient? = null

    /**
     * Inner class instance, so each fix can write the current-position fields and call choosePoint
     * and searchDataList directly.
     */
    private val myListener: MyLocationListener = MyLocationListener()
    private var myLocationData: MyLocationData? = null
    /**
     * Heading in whole degrees from the orientation sensor, merged with the latest fix whenever
     * either one changes.
     */
    private var mCurrentDirection = 0
    /**
     * Latest accepted fix in the location client's bd09ll coordinates; stays 0.0 until a fix
     * passes isFix.
     */
    private var mCurrentLat = 0.0
    private var mCurrentLon = 0.0
    /**
     * Fix radius, passed as accuracy to the my-location layer.
     */
    private var mCurrentAccuracy = 0f
    /**
     * City passed to the suggestion search; replaced by each fix that reports a non-null city.
     */
    private var mCurrentCity: String = "银川"

    // 弹窗点击的点位，目标点
    private var mMarkerTarget: Marker? = null

    // 是否是首次定位
    private var isFirstLoc = true

    // 地图定位模式
    private var mCurrentMode: MyLocationConfiguration.LocationMode? = null


    // 项目点位Marker
    private var target: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_data_target)

    // 空气、土壤、地下水
    private var air: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_data_air)
    private var soil: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_data_soil)
    /**
     * Used by initSecondMarker for any detectType other than "1" and "3".
     */
    private var groundWater: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_data_groundwater)

    // 其他点位
    private var secondSite: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_data_point)

    // true 表示按地点搜索, false 表示按经纬度搜索
    private var isSearchPlace = true

    // 坐标转换
    private lateinit var converter: CoordinateConverter

    // 搜索提示框的数据
    private val mSearchData: MutableList<SuggestionResult.SuggestionInfo> = mutableListOf()

    // 查询项目详情的id
    private var dataId = 0

    // 项目查询的列表数据
    private val mFirstData: MutableList<DataSiteItem> = mutableListOf()

    // 某个项目的检测点
    private val mSecondData: MutableList<DetectLocation> = mutableListOf()

    private var firstPosition: LatLng? = null

    // 项目点位标签
    private val firstMarkers: MutableList<Marker> = mutableListOf()
    /**
     * Markers for the opened project's detection locations, built in the same order as
     * mSecondData; emptied whenever a search or detail load starts or the sheet is closed.
     */
    private val secondMarkers: MutableList<Marker> = mutableListOf()

    /**
     * Created on first use; every network call on this screen goes through it with a success
     * callback and an error callback.
     */
    private val viewModel: DataSiteViewModel by lazy {
        ViewModelProvider(this).get(DataSiteViewModel::class.java)
    }

    /**
     * Holds mSearchData, so a position from its click listener indexes that list directly.
     */
    private val adapter: SearchPlaceAdapter by lazy { SearchPlaceAdapter() }
    /**
     * Lists at most the first three detection locations of the opened project.
     */
    private val factorAdapter: FactorDataAdapter by lazy { FactorDataAdapter() }

    /**
     * Controls the detail bottom sheet, which this screen only switches between expanded and
     * hidden.
     */
    private lateinit var behavior: BottomSheetBehavior<RelativeLayout>

    /**
     * Sensor X value of the previous event, compared with each new one to skip small heading
     * changes.
     */
    private var lastX = 0.0

    /**
     * Map setup must come first, because the permission callback in initLocation and the listeners
     * set in initClick both use mBaiduMap.
     */
    override fun init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        initMapConfig()
        initLocation()
        initBehavior()
        initClick()
    }

    /**
     *  初始化地图
     */
    private fun initMapConfig() {
        mBinding.mapView.showZoomControls(false)
        mBaiduMap = mBinding.mapView.map
        mBaiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
        val uiSettings: UiSettings = mBaiduMap.uiSettings
        uiSettings.isCompassEnabled = false
        uiSettings.isAllGesturesEnabled = true

        //获取传感器管理服务
        mSensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        // Stored so initLocation can pass the same mode to MyLocationConfiguration once permission
        // is granted.
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL
        val builder: MapStatus.Builder = MapStatus.Builder()
        // Overlook 0 gives a flat, untilted view of the map.
        builder.overlook(0f)
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        // Orientation events at UI rate feed the direction shown by the location layer.
        mSensorManager.registerListener(this,
            mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_UI)
        mBaiduMap.setOnMapLoadedCallback {
            // 地图加载完成后再初始化搜索
            initSearch()
            initGeoCoder()
        }
        // One converter is shared; each use sets the source type and coordinate again before
        // convert, so calls don't depend on earlier ones.
        converter = CoordinateConverter()
    }

    /**
     * Location permissions are requested at runtime; only on grant is the layer enabled and the
     * client created and started, so after a denial mLocClient stays null.
     */
    private fun initLocation() {
        // 请求定位权限
        AndPermission.with(this)
            .runtime()
            .permission(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .onGranted {
                // 开启定位图层
                mBaiduMap.isMyLocationEnabled = true
                mLocClient = LocationClient(this)
                mLocClient?.registerLocationListener(myListener)
                val option = LocationClientOption()
                option.setIsNeedAddress(true)
                option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
                option.setOpenGps(true)
                // bd09ll is the coordinate system the map draws in, so fixes are used as they
                // come, while server and typed coordinates are converted from GPS.
                option.setCoorType("bd09ll")
                // A fix arrives every 1000 ms; only the first one after start, or after isFirstLoc
                // is reset, re-centres the map and starts a search.
                option.setScanSpan(1000)
                mLocClient?.locOption = option
                // The true argument turns on the direction display and null keeps the default
                // location icon.
                mBaiduMap.setMyLocationConfiguration(
                    MyLocationConfiguration(
                        mCurrentMode,
                        true,
                        null))
                mLocClient?.start()
            }.onDenied {
                this.toast("请打开权限后使用")
            }
            .start()
    }

    /**
     *  添加项目点位Marker标记
     */
    private fun initMarker() {
        // Old project markers are removed from the map before new ones are drawn, so the map shows
        // only the latest results.
        if (firstMarkers.isNotEmpty()) {
            cleanMark(firstMarkers)
            firstMarkers.clear()
        }
        for (item in mFirstData) {
            val latLng = LatLng(item.latitude, item.longitude)
            val option: MarkerOptions = MarkerOptions()
                .position(latLng)
                .icon(secondSite)
                .clickable(true)
            // addOverlay with MarkerOptions returns a Marker, and keeping it lets the click
            // listener recognise project markers by list membership.
            firstMarkers.add(mBaiduMap.addOverlay(option) as Marker)
        }
    }

    /**
     * 清除之前的设置点
     */
    private fun cleanMark(data: List<Marker>) {
        // Only removes the overlays from the map; callers empty the list themselves.
        for (marker in data) {
            marker.remove()
        }
    }

    /**
     *  初始化第二个系统检测点位的数据
     */
    private fun initSecondMarker() {
        if (secondMarkers.isNotEmpty()) {
            cleanMark(secondMarkers)
            secondMarkers.clear()
        }
        for (detect in mSecondData) {
            val latLng = LatLng(detect.latitude, detect.longitude)
            var icon = groundWater
            // detectType "1" selects the air icon, "3" the soil icon, and any other value keeps
            // the groundwater icon.
            when (detect.detectType) {
                "1" -> {
                    icon = air
                }
                "3" -> {
                    icon = soil
                }
            }
            val option: MarkerOptions = MarkerOptions()
                .position(latLng)
                .icon(icon)
                .clickable(true)
            secondMarkers.add(mBaiduMap.addOverlay(option) as Marker)
        }
    }

    /**
     *  初始化Behavior，并且隐藏
     */
    private fun initBehavior() {
        // isHideable must be true for the hidden state set right after to take effect.
        behavior = BottomSheetBehavior.from(mBinding.bottomSheet)
        behavior.isHideable = true
        dismissDetailDialog()
    }

    private fun initSearch() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter

        mSuggestionSearch = SuggestionSearch.newInstance()
        // A non-empty result replaces the shown list; a null or empty result only shows a toast
        // and leaves the earlier suggestions on screen.
        mSuggestionSearch.setOnGetSuggestionResultListener { res ->
            if (res?.allSuggestions != null && res.allSuggestions.size > 0) {
                mSearchData.clear()
                mSearchData.addAll(res.allSuggestions)
                adapter.setList(mSearchData)
            } else {
                this.toast("没有找到结果")
            }
        }
    }

    private fun initGeoCoder() {
        mCoder = GeoCoder.newInstance()
        mCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            // No forward geocoding is requested on this screen, so this callback does nothing.
            override fun onGetGeoCodeResult(result: GeoCodeResult) {}

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult) {
                // Requests come from btnSearchPosition, whose coordinates were already converted
                // from GPS.
                if (result.error === SearchResult.ERRORNO.NO_ERROR) {
                    val address: String = result.address
                    // With an address, the result panel shows it with six-decimal coordinates
                    // (106.23 is shown as "106.230000") and a nearby search runs with no type
                    // filter.
                    if (address.isNotEmpty()) {
                        mBinding.searchPositionLayout.visibility = View.GONE
                        mBinding.searchResultLayout.visibility = View.VISIBLE
                        mBinding.tvResultAddress.text = address
                        mBinding.tvResultPosition.text = "经度:“${String.format("%.6f",
                            result.location.longitude)}”" + " 纬度:“${String.format("%.6f",
                            result.location.latitude)}”"
                        choosePoint(LatLng(result.location.latitude, result.location.longitude))
                        // Index 3 reaches the else branch of changeButton, which highlights all
                        // three type buttons without starting a search of its own.
                        changeButton(3)
                        searchDataList(result.location.longitude,
                            result.location.latitude,
                            "")
                    } else {
                        // Without an address the search header comes back and the point is still
                        // marked, but no nearby search runs.
                        mBinding.btnBack.visibility = View.VISIBLE
                        mBinding.headSearchLayout.visibility = View.VISIBLE
                        mBinding.searchPositionLayout.visibility = View.GONE
                        KeyboardUtil.hideKeyboard(mBinding.etSearchPlace)
                        choosePoint(LatLng(result.location.latitude, result.location.longitude))
                        changeButton(3)
                    }
                } else {
                    this@DataSiteActivity.toast("没有找到")
                }
            }
        })
    }

    private fun initClick() {
        mBinding.btnBack.setOnClickListener(this)
        mBinding.btnSearchPlace.setOnClickListener(this)
        mBinding.btnSearchNumber.setOnClickListener(this)

        mBinding.btnSearchPlaceBack.setOnClickListener(this)
        mBinding.btnSearchPositionBack.setOnClickListener(this)
        mBinding.btnLocation.setOnClickListener(this)
        mBinding.btnEnlarge.setOnClickListener(this)
        mBinding.btnNarrow.setOnClickListener(this)

        mBinding.btnChangeMap.setOnClickListener(this)
        mBinding.btnAir.setOnClickListener(this)
        mBinding.btnSoil.setOnClickListener(this)
        mBinding.btnGroundwater.setOnClickListener(this)

        mBinding.btnSearch.setOnClickListener(this)
        mBinding.btnSearchPosition.setOnClickListener(this)
        mBinding.btnSearchResultBack.setOnClickListener(this)

        mBinding.btnClose.setOnClickListener(this)
        mBinding.dialogFactorMore.setOnClickListener(this)
        mBinding.btnDownload.setOnClickListener(this)

        mBinding.btnSearchClear.setOnClickListener(this)
        mBinding.btnLatitudeClear.setOnClickListener(this)
        mBinding.btnLongitudeClear.setOnClickListener(this)

        // This watcher and the two below only toggle their field's clear button: hidden when the
        // text is null or blank, shown otherwise.
        mBinding.etSearchPlace.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isBlank()) {
                    mBinding.btnSearchClear.visibility = View.GONE
                } else {
                    mBinding.btnSearchClear.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        mBinding.etLatitude.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isBlank()) {
                    mBinding.btnLatitudeClear.visibility = View.GONE
                } else {
                    mBinding.btnLatitudeClear.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        mBinding.etLongitude.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isBlank()) {
                    mBinding.btnLongitudeClear.visibility = View.GONE
                } else {
                    mBinding.btnLongitudeClear.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // The tapped suggestion's point becomes the target and is searched with no type filter.
        adapter.setOnItemClickListener { _, _, position ->
            mBinding.searchPlaceLayout.visibility = View.GONE
            mBinding.searchResultLayout.visibility = View.VISIBLE
            mBinding.tvResultAddress.text = mSearchData[position].key
            // Unlike the reverse-geocode path, these coordinates are shown unformatted.
            mBinding.tvResultPosition.text = "经度:“${mSearchData[position].pt.longitude}”" +
                    " 纬度:“${mSearchData[position].pt.latitude}”"
            choosePoint(LatLng(mSearchData[position].pt.latitude,
                mSearchData[position].pt.longitude))
            changeButton(3)
            searchDataList(mSearchData[position].pt.longitude, mSearchData[position].pt.latitude, "")
        }

        // 地图长按事件
        mBaiduMap.setOnMapLongClickListener {
            // Nothing changes until the user confirms; the final false keeps the cancel button
            // visible.
            XPopup.Builder(this)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asConfirm("确定切换到当前点位",
                    "您确定要将项目点位切换到当前点位吗？",
                    "取消",
                    "确定",
                    {
                        firstMarkers.clear()
                        secondMarkers.clear()
                        mFirstData.clear()
                        mSecondData.clear()

                        // clear removes every overlay, project and detection markers included,
                        // which is why their lists are only emptied above rather than removed one
                        // by one.
                        mBaiduMap.clear()
                        choosePoint(it)
                        searchDataList(it.longitude, it.latitude, "")
                    },
                    null,
                    false)
                .show()
        }

        // Returning true consumes every marker click; the target marker is in neither list, so
        // tapping it does nothing.
        mBaiduMap.setOnMarkerClickListener { marker ->
            if (firstMarkers.contains(marker)) {
                mBaiduMap.hideInfoWindow()
                firstPosition = marker.position
                for (data in mFirstData) {
                    // Markers are matched to items by exact coordinate equality; the markers were
                    // built from these same converted values, and the last matching item's id
                    // wins.
                    if (data.latitude == marker.position.latitude && data.longitude == marker.position.longitude) {
                        dataId = data.id
                    }
                }
                if (dataId != 0) {
                    // Both branches load the detail; when the sheet is not hideable it is first
                    // set to hidden.
                    if (!behavior.isHideable) {
                        dismissDetailDialog()
                        getDataDetail(dataId)
                    } else {
                        getDataDetail(dataId)
                    }
                }
            } else if (secondMarkers.contains(marker)) {
                // Detection markers get an info window with their location label and their
                // distance to the target marker.
                val mInfoView: View = LayoutInflater.from(this).inflate(R.layout.mark_info_layout,
                    null)
                val tvLocation = mInfoView.findViewById<TextView>(R.id.mark_info_distance1)
                val tvDistance = mInfoView.findViewById<TextView>(R.id.mark_info_distance2)
                var location = ""
                for (data in mSecondData) {
                    if (data.latitude == marker.position.latitude && data.longitude == marker.position.longitude)
                        location = data.detectLocation
                }
                tvLocation.text = location
                // A target marker exists here, because detection markers only appear after a
                // search, and every search path places the target first.
                tvDistance.text =
                    "距项目点：" + getDistance(DistanceUtil.getDistance(mMarkerTarget!!.position,
                        marker.position))
                // 创建InfoWindow
                val mInfoWindow = InfoWindow(mInfoView, marker.position, -55)
                // 显示InfoWindow
                mBaiduMap.showInfoWindow(mInfoWindow)
            }
            true
        }
    }

    /**
     * Distances over 1000 m are shown in kilometres with two decimals, e.g. 1500 gives "1.50km";
     * 1000 m or less stay in metres, e.g. 800 gives "800.00m".
     */
    private fun getDistance(distance: Double): String {
        var result = ""
        val m = distance / 1000
        result = if (m > 1) {
            "${String.format("%.2f", m)}km"
        } else {
            "${String.format("%.2f", distance)}m"
        }
        return result
    }

    /**
     *  根据经纬度搜索周边的数据
     */
    private fun searchDataList(longitude: Double, latitude: Double, detectType: String) {
        // An empty detectType asks for all types. On success both data lists, the info window, the
        // sheet and all markers are reset before the new results are drawn, so old and new results
        // never mix.
        viewModel.getDataList(longitude,
            latitude,
            detectType,
            {
                mFirstData.clear()
                mSecondData.clear()
                mBaiduMap.hideInfoWindow()
                dismissDetailDialog()

                if (firstMarkers.isNotEmpty()) {
                    cleanMark(firstMarkers)
                    firstMarkers.clear()
                }
                if (secondMarkers.isNotEmpty()) {
                    cleanMark(secondMarkers)
                    secondMarkers.clear()
                }

                // A null list leaves the map empty without a message; an empty list shows a toast.
                if (it != null) {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            // Server coordinates are GPS and are replaced in place, so mFirstData
                            // holds map coordinates from here on.
                            val newLatLng =
                                converter.from(CoordinateConverter.CoordType.GPS)
                                    .coord(LatLng(item.latitude, item.longitude))
                                    .convert()
                            item.latitude = newLatLng.latitude
                            item.longitude = newLatLng.longitude
                            mFirstData.add(item)
                        }
                        initMarker()
                    } else {
                        this.toast("当前位置没有检测数据")
                    }
                }
            }, { errorCode, msg ->
                hideLoading()
                // 1001: 登录已过期
                if (errorCode == 1001) {
                    // Code 1001 clears the stored user and logs out before leaving through
                    // MainActivity; any other code only shows the server message.
                    this.toast("登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(this, false)
                } else {
                    this.toast(msg)
                }
            })
    }

    /**
     * Loads one project's detail, replaces the detection markers and fills the bottom sheet; the
     * project markers stay on the map.
     */
    private fun getDataDetail(id: Int) {
        viewModel.getDataDetail(id,
            {
                mSecondData.clear()
                if (secondMarkers.isNotEmpty()) {
                    cleanMark(secondMarkers)
                    secondMarkers.clear()
                }

                it?.let {
                    mBinding.dialogDataTitle.text = it.projectName
                    mBinding.dialogDataPlace.text = it.detailedAddress
                    mBinding.dialogDataPosition.text =
                        "经度:“${String.format("%.6f", it.longitude)}”" + " 纬度:“${String.format(
                            "%.6f",
                            it.latitude)}”"
                    mBinding.dialogDataDate.text = it.detectTime
                    mBinding.dialogFactorList.layoutManager = LinearLayoutManager(this)
                    mBinding.dialogFactorList.adapter = factorAdapter

                    if (it.detectLocationList.isNotEmpty()) {
                        // Only the first three detection locations go to the factor list; five
                        // entries show indexes 0 to 2, while all five are still drawn as markers
                        // below.
                        if (it.detectLocationList.size > 3) {
                            val list: MutableList<DetectLocation> = mutableListOf()
                            for ((index, data) in (it.detectLocationList).withIndex()) {
                                if (index < 3) {
                                    list.add(data)
                                }
                            }
                            factorAdapter.setList(list)
                        } else {
                            factorAdapter.setList(it.detectLocationList)
                        }
                    } else {
                        factorAdapter.setList(it.detectLocationList)
                    }

                    // Converted in place after the adapter got the list, so the objects the
                    // adapter holds also end up with map coordinates.
                    for (data in it.detectLocationList) {
                        val newLatLng =
                            converter.from(CoordinateConverter.CoordType.GPS)
                                .coord(LatLng(data.latitude, data.longitude))
                                .convert()
                        data.latitude = newLatLng.latitude
                        data.longitude = newLatLng.longitude
                        mSecondData.add(data)
                    }
                    // Set from the response so the more and download buttons open the project
                    // shown in the sheet.
                    dataId = it.id
                    initSecondMarker()
                    showDetailDialog()
                }
            }, { errorCode, msg ->
                hideLoading()
                // 1001: 登录已过期
                if (errorCode == 1001) {
                    this.toast("登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(this, false)
                } else {
                    this.toast(msg)
                }
            })
    }

    override fun onClick(v: View?) {
        when (v) {
            mBinding.btnBack -> finish()
            mBinding.btnSearchPlace -> {
                // Remembers which search panel is open, so btnSearchResultBack clears the right
                // inputs.
                isSearchPlace = true
                mBinding.btnBack.visibility = View.GONE
                mBinding.headSearchLayout.visibility = View.GONE
                mBinding.searchPlaceLayout.visibility = View.VISIBLE

                // Opening the place search starts with an empty box and an empty suggestion list.
                mBinding.etSearchPlace.setText("")
                mSearchData.clear()
                adapter.setList(mSearchData)
            }
            mBinding.btnSearchNumber -> {
                isSearchPlace = false
                mBinding.btnBack.visibility = View.GONE
                mBinding.headSearchLayout.visibility = View.GONE
                mBinding.searchPositionLayout.visibility = View.VISIBLE
            }
            mBinding.btnSearchPlaceBack -> {
                mBinding.btnBack.visibility = View.VISIBLE
                mBinding.headSearchLayout.visibility = View.VISIBLE
                mBinding.searchPlaceLayout.visibility = View.GONE
                mBinding.searchPositionLayout.visibility = View.GONE
                KeyboardUtil.hideKeyboard(mBinding.etSearchPlace)
            }
            mBinding.btnSearchPositionBack -> {
                mBinding.btnBack.visibility = View.VISIBLE
                mBinding.headSearchLayout.visibility = View.VISIBLE
                mBinding.searchPlaceLayout.visibility = View.GONE
                mBinding.searchPositionLayout.visibility = View.GONE
                KeyboardUtil.hideKeyboard(mBinding.etLatitude)
            }
            mBinding.btnSearchResultBack -> {
                mBinding.btnBack.visibility = View.VISIBLE
                mBinding.headSearchLayout.visibility = View.VISIBLE
                mBinding.searchResultLayout.visibility = View.GONE
                if (isSearchPlace) {
                    mBinding.etSearchPlace.setText("")
                    mSearchData.clear()
                    adapter.setList(mSearchData)
                } else {
                    mBinding.etLatitude.setText("")
                    mBinding.etLongitude.setText("")
                }
            }
            mBinding.btnSearchPosition -> {
                if (checkData()) {
                    val lon: Double = mBinding.etLongitude.text.toString().toDouble()
                    val lat: Double = mBinding.etLatitude.text.toString().toDouble()
                    // Typed values are treated as GPS coordinates and converted before reverse
                    // geocoding, the same way as server data.
                    val newLatLng =
                        converter.from(CoordinateConverter.CoordType.GPS).coord(LatLng(lat, lon))
                            .convert()
                    // Radius 1000 limits the reverse-geocode search to 1000 metres; the result
                    // arrives in the listener set up in initGeoCoder.
                    mCoder.reverseGeoCode(ReverseGeoCodeOption().location(LatLng(newLatLng.latitude,
                        newLatLng.longitude)).newVersion(1).radius(1000))
                }
            }
            mBinding.btnLocation -> {
                // Restarting with isFirstLoc true makes the next fix re-centre, re-mark and
                // re-search around the device; if permission was denied, mLocClient is null and
                // nothing happens.
                if (mLocClient?.isStarted == true) {
                    mLocClient?.stop()
                }
                isFirstLoc = true
                mLocClient?.start()
            }
            mBinding.btnEnlarge -> zoomIn()
            mBinding.btnNarrow -> zoomOut()
            mBinding.btnChangeMap -> {
                XPopup.Builder(this).asCustom(BottomChoosePopup(this,
                    "普通地图",
                    "卫星地图",
                    object : OnSelectListener {
                        override fun onSelect(position: Int) {
                            // Index 0 is the first option string and 1 the second; other values
                            // leave the map type unchanged.
                            when (position) {
                                0 -> mBaiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
                                1 -> mBaiduMap.mapType = BaiduMap.MAP_TYPE_SATELLITE
                            }
                        }
                    })
                ).show()
            }
            // Each type button highlights itself and repeats the search around the target marker
            // with its own type.
            mBinding.btnAir -> changeButton(0)
            mBinding.btnSoil -> changeButton(1)
            mBinding.btnGroundwater -> changeButton(2)
            mBinding.btnSearch -> {
                KeyboardUtil.hideKeyboard(mBinding.etSearchPlace)
                // Suggestions are restricted to mCurrentCity.
                if (mBinding.etSearchPlace.text.toString().isNotEmpty())
                    mSuggestionSearch.requestSuggestion(SuggestionSearchOption().city(mCurrentCity)
                        .keyword(mBinding.etSearchPlace.text.toString()))
                else
                    this.toast("请输入要搜索的地点")
            }
            mBinding.btnClose -> {
                // Closing the sheet removes only detection markers; project markers stay so
                // another project can be tapped.
                if (secondMarkers.isNotEmpty()) {
                    cleanMark(secondMarkers)
                    secondMarkers.clear()
                }
                dismissDetailDialog()
                mBaiduMap.hideInfoWindow()
            }

            // 项目更多弹窗
            mBinding.dialogFactorMore -> {
                // This and btnDownload do the same thing: open the detail screen for dataId, or
                // the login screen when no user is logged in.
                if (secondMarkers.isNotEmpty()) {
                    cleanMark(secondMarkers)
                    secondMarkers.clear()
                }
                dismissDetailDialog()
                if (SPUtil.isLogin())
                    startActivity<DataDetailActivity>("dataId" to dataId)
                else
                    startActivity<LoginActivity>()
            }

            // 下载项目
            mBinding.btnDownload -> {
                if (secondMarkers.isNotEmpty()) {
                    cleanMark(secondMarkers)
                    secondMarkers.clear()
                }
                dismissDetailDialog()
                if (SPUtil.isLogin())
                    startActivity<DataDetailActivity>("dataId" to dataId)
                else
                    startActivity<LoginActivity>()
            }

            // 清除搜索框
            mBinding.btnSearchClear -> {
                mBinding.etSearchPlace.setText("")
            }

            // 清除纬度
            mBinding.btnLatitudeClear -> {
                mBinding.etLatitude.setText("")
            }

            // 清除经度
            mBinding.btnLongitudeClear -> {
                mBinding.etLongitude.setText("")
            }

        }
    }

    /**
     * Indexes 0, 1 and 2 highlight one type button and search around mMarkerTarget with type "1",
     * "3" or "2"; if no target marker exists, only the icons change. Any other index highlights
     * all three buttons and searches nothing, and callers use 3 after placing a new point.
     */
    private fun changeButton(index: Int) {
        when (index) {
            0 -> {
                mBinding.btnAir.setImageResource(R.mipmap.icon_btn_air_select)
                mBinding.btnSoil.setImageResource(R.mipmap.icon_btn_soil_normal)
                mBinding.btnGroundwater.setImageResource(R.mipmap.icon_btn_groundwater_normal)
                mMarkerTarget?.let {
                    searchDataList(it.position.longitude,
                        it.position.latitude,
                        "1")
                }
            }
            1 -> {
                mBinding.btnAir.setImageResource(R.mipmap.icon_btn_air_normal)
                mBinding.btnSoil.setImageResource(R.mipmap.icon_btn_soil_select)
                mBinding.btnGroundwater.setImageResource(R.mipmap.icon_btn_groundwater_normal)
                mMarkerTarget?.let {
                    searchDataList(it.position.longitude,
                        it.position.latitude,
                        "3")
                }
            }
            2 -> {
                mBinding.btnAir.setImageResource(R.mipmap.icon_btn_air_normal)
                mBinding.btnSoil.setImageResource(R.mipmap.icon_btn_soil_normal)
                mBinding.btnGroundwater.setImageResource(R.mipmap.icon_btn_groundwater_select)
                mMarkerTarget?.let {
                    searchDataList(it.position.longitude,
                        it.position.latitude,
                        "2")
                }
            }
            else -> {
                mBinding.btnAir.setImageResource(R.mipmap.icon_btn_air_select)
                mBinding.btnSoil.setImageResource(R.mipmap.icon_btn_soil_select)
                mBinding.btnGroundwater.setImageResource(R.mipmap.icon_btn_groundwater_select)
            }
        }
    }

    /**
     * Returns true only when both fields are non-blank and pass the StringUtils range checks;
     * longitude is checked first, and the first failure shows a toast and stops.
     */
    private fun checkData(): Boolean {
        if (mBinding.etLongitude.isBlank()) {
            this.toast("请输入经度")
            return false
        }
        if (mBinding.etLatitude.isBlank()) {
            this.toast("请输入纬度")
            return false
        }
        if (!mBinding.etLongitude.isBlank() && !StringUtils.checkLongitude(mBinding.etLongitude.text.toString())) {
            this.toast("经度范围必须在-180到180之间")
            return false
        }
        if (!mBinding.etLatitude.isBlank() && !StringUtils.checkLatitude(mBinding.etLatitude.text.toString())) {
            this.toast("纬度范围必须在-90到90之间")
            return false
        }
        return true
    }

    private fun showDetailDialog() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun dismissDetailDialog() {
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     *  设置当前地图点位
     */
    private fun choosePoint(mCurrentPoint: LatLng) {
        // Only one target marker exists at a time: the old one is removed before the new one is
        // added, then the map animates to the point at zoom 18.
        mMarkerTarget = if (mMarkerTarget == null) {
            val option = MarkerOptions().position(mCurrentPoint).icon(target)
            mBaiduMap.addOverlay(option) as Marker
        } else {
            mMarkerTarget!!.remove()
            val option = MarkerOptions().position(mCurrentPoint).icon(target)
            mBaiduMap.addOverlay(option) as Marker
        }

        val builder: MapStatus.Builder = MapStatus.Builder()
        builder.target(mCurrentPoint).zoom(18f)
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    /**
     * Direction updates only when the reading moves more than 1 degree from the previous event;
     * lastX changes on every event, so a drift of 0.6 per event (10.0, 10.6, 11.2) never causes an
     * update.
     */
    override fun onSensorChanged(sensorEvent: SensorEvent) {
        val x = sensorEvent.values[SensorManager.DATA_X].toDouble()
        if (abs(x - lastX) > 1.0) {
            mCurrentDirection = x.toInt()
            myLocationData = MyLocationData.Builder()
                .accuracy(mCurrentAccuracy)
                .direction(mCurrentDirection)
                .latitude(mCurrentLat)
                .longitude(mCurrentLon).build()
            mBaiduMap.setMyLocationData(myLocationData)
        }
        lastX = x
    }

    // 传感器精度改变时调用
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    private fun zoomIn() {
        val update = MapStatusUpdateFactory.zoomIn()
        mBaiduMap.animateMapStatus(update)
    }

    private fun zoomOut() {
        val update = MapStatusUpdateFactory.zoomOut()
        mBaiduMap.animateMapStatus(update)
    }

    /**
     * 定位SDK监听函数,方向定位监听器
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        /**
         * Every accepted fix updates the position fields and the location layer; only the first
         * one after isFirstLoc is set also acts as a chosen point.
         */
        override fun onReceiveLocation(location: BDLocation) {
            // A failed fix carries placeholder coordinates, so it is left out.
            if (!NimLocationManager.isFix(location)) {
                return
            }
            // 定位数据
            mCurrentLat = location.latitude
            mCurrentLon = location.longitude
            if (location.city != null)
                mCurrentCity = location.city
            mCurrentAccuracy = location.radius

            myLocationData = MyLocationData.Builder()
                .accuracy(mCurrentAccuracy)
                .direction(mCurrentDirection)
                .latitude(location.latitude)
                .longitude(location.longitude).build()
            mBaiduMap.setMyLocationData(myLocationData)
            // isFirstLoc is cleared first, so the fixes that follow every 1000 ms only move the
            // location dot.
            if (isFirstLoc) {
                isFirstLoc = false
                //定位到当前位置
                val latLng: LatLng = LatLng(location.latitude, location.longitude)
                val builder: MapStatus.Builder = MapStatus.Builder()
                builder.target(latLng).zoom(18f)
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
                choosePoint(LatLng(mCurrentLat, mCurrentLon))
                changeButton(3)
                searchDataList(mCurrentLon, mCurrentLat, "")
            }
        }
    }

    /**
     * MapView needs the activity's lifecycle calls, and these methods forward them.
     */
    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sensor and location updates stop before the map is destroyed, since both callbacks write
        // to mBaiduMap.
        mSensorManager.unregisterListener(this)
        if (mLocClient != null) {
            mLocClient!!.stop()
        }
        mBaiduMap.isMyLocationEnabled = false
        // 搜索和地理编码在地图加载完成后才创建
        if (::mSuggestionSearch.isInitialized) {
            mSuggestionSearch.destroy()
        }
        if (::mCoder.isInitialized) {
            mCoder.destroy()
        }
        mBinding.mapView.onDestroy()
    }
}
