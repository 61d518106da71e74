/*
 * Shows a bottom sheet that walks the user down a three-level region tree (top level, then its
 * children, then their children) in one list. The item click handler treats provinceCode and
 * cityCode as a small state machine. At each step it refills mData from cityList and hands it to
 * the adapter. The header tabs step back up, and a click at the third level ends with a callback.
 */
package com.obleren.wisdom.view

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lxj.xpopup.core.BottomPopupView
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.dict.response.RegionResponse
import com.obleren.wisdom.entity.OnLocationSelectListener
import com.obleren.wisdom.entity.RegionEntity
import com.obleren.wisdom.ui.published.adapter.RegionAdapter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

// The layout's views, read as the synthetic accessors of this file used to read them.
private val View.recyclerView get() = findViewById<RecyclerView>(R.id.recycler_view)
private val View.tvProvince get() = findViewById<TextView>(R.id.tv_province)
private val View.tvCity get() = findViewById<TextView>(R.id.tv_city)
private val View.tvArea get() = findViewById<TextView>(R.id.tv_area)
private val View.provinceLayout get() = findViewById<View>(R.id.province_layout)
private val View.cityLayout get() = findViewById<View>(R.id.city_layout)
private val View.areaLayout get() = findViewById<View>(R.id.area_layout)
private val View.chooseLocationLayout get() = findViewById<View>(R.id.choose_location_layout)
private val View.lineProvince get() = findViewById<View>(R.id.line_province)
private val View.lineCity get() = findViewById<View>(R.id.line_city)
private val View.lineArea get() = findViewById<View>(R.id.line_area)

class RegionBottomPopup(context: Context, val cityList: List<RegionResponse>, val listener: OnLocationSelectListener) :
    BottomPopupView(context) {
    // Rows currently shown. The list is cleared and refilled from cityList on every level change,
    // so adapter positions index straight into it.
    private val mData = mutableListOf<RegionEntity>()
    // Id of the chosen top-level entry, with 0 meaning nothing is chosen yet, so an entry counts
    // as chosen only when its id is above 0.
    private var provinceCode = 0
    // Id of the chosen second-level entry, 0 while none is chosen, and reset whenever provinceCode
    // is reset.
    private var cityCode = 0
    private val adapter by lazy {
        RegionAdapter()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.region_bottom_layout
    }

    override fun onCreate() {
        super.onCreate()
        // The layout manager and adapter must be set before initData pushes the first list.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        initData()
        initListener()
    }

    // Lists every top-level entry of cityList; an empty cityList gives an empty list with nothing
    // to click.
    private fun initData() {
        cityList.forEach {
            mData.add(RegionEntity(it, true))
        }
        adapter.setList(mData)
    }

    private fun initListener() {
        // The branch depends only on the two codes. For example, with provinceCode 0, clicking an
        // entry with id 11 sets provinceCode to 11 and lists its children. The next click sets
        // cityCode and lists that child's children, and the click after that finishes.
        adapter.setOnItemClickListener { _, _, position ->
            if (provinceCode > 0 && cityCode == 0) {
                cityCode = mData[position].city.id
                tvCity.text = mData[position].city.name
                lineProvince.visibility = View.GONE
                cityLayout.visibility = View.VISIBLE
                lineCity.visibility = View.VISIBLE
                areaLayout.visibility = View.GONE
                lineArea.visibility = View.GONE

                // Only the children of the entry matching cityCode, under the entry matching
                // provinceCode, are listed. A null children at either level gives an empty list.
                mData.clear()
                cityList.forEach {
                    if (it.id == provinceCode) {
                        it.children?.forEach {
                            if (it.id == cityCode) {
                                it.children?.forEach {
                                    mData.add(RegionEntity(it, false))
                                }
                            }
                        }
                    }
                }
                adapter.setList(mData)
            } else if (provinceCode > 0 && cityCode > 0) {
                // Third-level click: the entry goes to the listener along with the texts of the
                // first two tabs, which the earlier branches set.
                tvArea.text = mData[position].city.name
                lineProvince.visibility = View.GONE
                cityLayout.visibility = View.VISIBLE
                lineCity.visibility = View.GONE
                areaLayout.visibility = View.VISIBLE
                lineArea.visibility = View.VISIBLE
                dismiss()
                // dismiss() is called before the callback, and the listener receives the chosen
                // entry object itself rather than just its name.
                listener.onSelect(
                    mData[position].city,
                    tvProvince.text.toString(),
                    tvCity.text.toString()
                )
            } else {
                // First-level click: stores the id, reveals the tab row and lists the children of
                // the matching entry.
                provinceCode = mData[position].city.id
                chooseLocationLayout.visibility = View.VISIBLE
                tvProvince.text = mData[position].city.name
                mData.clear()
                cityList.forEach {
                    if (it.id == provinceCode) {
                        it.children?.forEach {
                            mData.add(RegionEntity(it, true))
                        }
                    }
                }
                adapter.setList(mData)
            }

        }
        // When something is chosen, tapping the first tab returns to the top-level list and clears
        // both codes and both tab texts; with nothing chosen it does nothing.
        provinceLayout.setOnClickListener {
            if (provinceCode > 0) {
                mData.clear()
                cityList.forEach {
                    mData.add(RegionEntity(it, true))
                }
                adapter.setList(mData)
                provinceCode = 0
                cityCode = 0
                tvProvince.text = ""
                tvCity.text = ""
                chooseLocationLayout.visibility = View.GONE
                lineProvince.visibility = View.GONE
                cityLayout.visibility = View.GONE
                lineCity.visibility = View.GONE
            }
        }
        // Tapping the second tab goes back one level: it relists the children of provinceCode and
        // clears only cityCode, keeping the first choice.
        cityLayout.setOnClickListener {
            if (cityCode > 0) {
                mData.clear()
                cityList.forEach {
                    if (it.id == provinceCode) {
                        it.children?.forEach {
                            mData.add(RegionEntity(it, true))
                        }
                    }
                }
                adapter.setList(mData)
                cityCode = 0
                tvCity.text =""
                lineProvince.visibility = View.VISIBLE
                cityLayout.visibility = View.GONE
                areaLayout.visibility = View.GONE
                lineArea.visibility = View.GONE
            }
        }
    }
}
