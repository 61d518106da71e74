/*
 * Parses the bundled city.json asset into a list of City on a background thread and stores the
 * result in cities.
 */
package com.obleren.wisdom.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obleren.wisdom.entity.City
import kotlin.concurrent.thread

object CityUtil {

    fun initData() {
        thread {
            val gson = Gson()
            val type = object : TypeToken<List<City>>() {}.type
            cities = gson.fromJson(AssetsLoader.getTextFromAssets(Utils.getApp(), "city.json"), type)

        }
    }

     /**
      * Stays unset until the thread started by initData assigns it; reading it before then throws.
      */
     lateinit var cities: List<City>

}
