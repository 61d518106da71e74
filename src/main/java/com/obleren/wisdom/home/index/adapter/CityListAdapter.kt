/*
 * Builds a sectioned city-picking list with three row kinds: a location row showing locate
 * progress, a hot-cities row hosting a nested three-column grid, and plain city rows. Taps and
 * locate requests go to the single InnerListener given to setInnerListener. locateState is shared
 * between binding and the update methods. updateLocateState replaces or inserts row 0 and records
 * whether the state changed. refreshLocationItem, or the delayed check in scrollToSection, redraws
 * row 0 only while it is in view. Both of those rely on the LinearLayoutManager passed to
 * setLayoutManager.
 */
package com.obleren.wisdom.home.index.adapter

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.home.index.model.CityItem
import com.obleren.wisdom.home.index.model.HotCity
import com.obleren.wisdom.home.index.model.InnerListener

class CityListAdapter(data: MutableList<CityItem>, hotData: List<HotCity>, state: Int) :
    BaseMultiItemQuickAdapter<CityItem, BaseViewHolder>(data) {

    companion object {
        const val VIEW_TYPE_LOCATION = 10
        const val VIEW_TYPE_HOT = 11
        const val VIEW_TYPE_DEFAULT = 12
    }

    private var mInnerListener: InnerListener? = null
    /**
     * Replaced on every bind of the hot row, so it refers only to the grid adapter created most
     * recently.
     */
    private var mAdapter: GridListAdapter? = null

    private var mData: MutableList<CityItem>? = data
    private var mHotData: List<HotCity>? = hotData
    private var mLayoutManager: LinearLayoutManager? = null

    /**
     * Holds one of the three codes listed in convert and decides both the location row's text and
     * what a tap on that row does.
     */
    private var locateState = state
    /**
     * Set by updateLocateState when the incoming state differs from the current one, and cleared
     * once refreshLocationItem redraws row 0.
     */
    private var stateChanged = false
    /**
     * One-shot request: the next bind of the location row while it is locating calls locate() and
     * clears this flag.
     */
    private var autoLocate = false

    init {
        addItemType(VIEW_TYPE_LOCATION, R.layout.cp_list_item_location_layout)
        addItemType(VIEW_TYPE_HOT, R.layout.cp_list_item_hot_layout)
        addItemType(VIEW_TYPE_DEFAULT, R.layout.cp_list_item_default_layout)
    }

    override fun convert(holder: BaseViewHolder, item: CityItem) {
        when (holder.itemViewType) {
            VIEW_TYPE_LOCATION -> {
                // 123: 定位中, 132: 定位成功, 321: 定位失败
                when (locateState) {
                    123 -> holder.setText(
                        R.id.cp_list_item_location, R.string.cp_locating
                    )
                    132 -> holder.setText(
                        R.id.cp_list_item_location, item.city.name
                    )
                    321 -> holder.setText(
                        R.id.cp_list_item_location, R.string.cp_locate_failed
                    )
                }

                // On success a tap reports the located city. On failure it switches back to
                // locating, redraws row 0 and restarts locating. A tap while locating does
                // nothing.
                holder.getView<FrameLayout>(R.id.cp_list_item_location_layout).setOnClickListener {
                    if (locateState == 132) {
                        mInnerListener?.onLocalResult(
                            locateState, item.city
                        )
                    } else if (locateState == 321) {
                        locateState = 123
                        notifyItemChanged(0)
                        mInnerListener?.locate()
                    }
                }

                // The flag is cleared only inside apply, so with no listener set the request stays
                // pending for a later bind.
                if (autoLocate && locateState == 123) {
                    mInnerListener?.apply {
                        locate()
                        autoLocate = false
                    }
                }
            }
            VIEW_TYPE_HOT -> {
                // A fresh grid adapter and layout manager are created each time this row is bound.
                mAdapter = GridListAdapter(context, mHotData!!)
                mAdapter?.setInnerListener(mInnerListener)
                val mHotList = holder.getView<RecyclerView>(R.id.cp_hot_list)
                mHotList.setHasFixedSize(true)
                mHotList.layoutManager =
                    GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
                mHotList.adapter = mAdapter
            }
            VIEW_TYPE_DEFAULT -> {
                holder.setText(R.id.cp_list_item_name, item.city.name)
                holder.getView<TextView>(R.id.cp_list_item_name).setOnClickListener {
                    // adapterPosition gives the row's position at click time, not at bind time.
                    mInnerListener?.dismiss(holder.adapterPosition, item.city)
                }
            }
        }
    }

    fun setInnerListener(mInnerListener: InnerListener?) {
        this.mInnerListener = mInnerListener
    }

    /**
     * Scrolls to the first row whose section starts with the same first character as index; for
     * example, "B" jumps to the first city whose section begins with "B". Nothing happens without
     * a layout manager or without a match. For the "定" index, a check one second later redraws row
     * 0 if a state change is still pending.
     */
    fun scrollToSection(index: String) {
        if (mData.isNullOrEmpty()) {
            return
        }

        if (TextUtils.isEmpty(index)) {
            return
        }

        val size = mData!!.size

        if (size <= 0) {
            return
        }

        for (i in 0 until size) {
            if (TextUtils.equals(
                    index.substring(0, 1), mData!![i].city.section.substring(0, 1)
                )
            ) {
                if (mLayoutManager != null) {
                    mLayoutManager!!.scrollToPositionWithOffset(i, 0)
                    if (TextUtils.equals(index.substring(0, 1), "定")) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (stateChanged) {
                                notifyItemChanged(0)
                            }
                        }, 1000)
                    }
                    return
                }
            }
        }
    }

    fun setLocateState(state: Int) {
        this.locateState = state
        // Rebinds every row, not only the location row.
        notifyDataSetChanged()
    }

    /**
     * Returns unchanged when the city has no name. Otherwise it replaces the placeholder location
     * row, or inserts the location in front, which shifts every other row down by one.
     */
    fun updateLocateState(location: CityItem?, state: Int) {
        if (location!!.city.name == null) {
            return
        }
        if (mData!!.size > 0 && mData!![0].itemType == VIEW_TYPE_LOCATION && mData!![0].city.code == "0") { //0:定位城市固定数据
            mData!![0] = location
        } else {
            mData!!.add(0, location)
        }

        // Comparing before assigning lets refreshLocationItem skip the redraw when the state did
        // not actually change.
        stateChanged = locateState != state
        locateState = state
        refreshLocationItem()
    }

    fun refreshLocationItem() {
        // Redraws only when row 0 is the first visible row. Otherwise stateChanged stays set, so
        // the delayed check in scrollToSection can redraw it later.
        if (stateChanged && mLayoutManager!!.findFirstVisibleItemPosition() == 0) {
            stateChanged = false
            notifyItemChanged(0)
        }
    }

    /**
     * 自动开启定位
     */
    fun autoLocate(auto: Boolean) {
        autoLocate = auto
    }

    fun setLayoutManager(manager: LinearLayoutManager?) {
        mLayoutManager = manager
    }
}
