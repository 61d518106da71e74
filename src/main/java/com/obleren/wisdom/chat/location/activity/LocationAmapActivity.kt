/*
 * A map screen with two modes, chosen by whether the latitude extra is present. In pick mode it
 * asks the location client for one fix and moves the camera there. Each finished camera move then
 * repins the centre and looks up its address on a worker thread, and send hands longitude,
 * latitude and address to the callback stored by start. In show mode it moves to the given place
 * and shows the given address without any lookup. The activity forwards its lifecycle calls to the
 * map view.
 */
package com.obleren.wisdom.chat.location.activity

import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.location.helper.NimLocationManager
import com.obleren.wisdom.databinding.MapViewAmapLayoutBinding
import com.obleren.wisdom.uikit.api.model.location.LocationProvider
import java.util.Locale

/**
 * A map with a pin in its centre. Started by [start], it opens at the device's position and sends the
 * place under the pin to the callback; started by [show], it shows a given place.
 */
class LocationAmapActivity : BaseActivity<MapViewAmapLayoutBinding>(), AMap.OnCameraChangeListener {

    companion object {
        private const val EXTRA_LATITUDE = "latitude"
        private const val EXTRA_LONGITUDE = "longitude"
        private const val EXTRA_ADDRESS = "address"
        /**
         * Camera zoom used for every move.
         */
        private const val ZOOM = 16f

        /** Waits for the screen started by [start]; an Intent cannot carry it. */
        private var callback: LocationProvider.Callback? = null

        fun start(context: Context, callback: LocationProvider.Callback) {
            Companion.callback = callback
            context.startActivity(Intent(context, LocationAmapActivity::class.java))
        }

        fun show(context: Context, longitude: Double, latitude: Double, address: String?) {
            context.startActivity(
                Intent(context, LocationAmapActivity::class.java)
                    .putExtra(EXTRA_LONGITUDE, longitude)
                    .putExtra(EXTRA_LATITUDE, latitude)
                    .putExtra(EXTRA_ADDRESS, address)
            )
        }
    }

    private var locationClient: LocationClient? = null
    private var latitude = 0.0
    private var longitude = 0.0
    private var address = ""
    private var city = ""

    /**
     * Only show puts the latitude extra, so its absence means the screen was opened by start.
     */
    private val picking by lazy { !intent.hasExtra(EXTRA_LATITUDE) }

    override fun init() {
        // The map view needs the activity's lifecycle forwarded to it; this is its onCreate, and
        // the others follow in onResume, onPause, onSaveInstanceState and onDestroy.
        mBinding.autonaviMapView.onCreate(null)
        mBinding.btnBack.setOnClickListener { finish() }
        if (picking) {
            mBinding.tvTitle.setText(R.string.chat_location_pick_title)
            mBinding.btnSend.setOnClickListener { send() }
            mBinding.myLocation.setOnClickListener { locate() }
            mBinding.autonaviMapView.map.setOnCameraChangeListener(this)
            locate()
        } else {
            mBinding.tvTitle.setText(R.string.chat_location_show_title)
            mBinding.btnSend.visibility = View.GONE
            mBinding.myLocation.visibility = View.GONE
            moveTo(intent.getDoubleExtra(EXTRA_LATITUDE, 0.0), intent.getDoubleExtra(EXTRA_LONGITUDE, 0.0))
            address = intent.getStringExtra(EXTRA_ADDRESS).orEmpty()
            mBinding.markerAddress.text = address
        }
    }

    /** One fix from the device's location service, then the map goes there. */
    private fun locate() {
        // A repeated tap on my-location stops the previous client before a new one starts, so one
        // request runs at a time.
        locationClient?.stop()
        val client = LocationClient(applicationContext)
        client.locOption = LocationClientOption().apply { setIsNeedAddress(true) }
        client.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation) {
                // The local client is stopped rather than locationClient, since the field may
                // already hold a newer client.
                client.stop()
                // A failed fix carries placeholder coordinates, so the map stays where it is.
                if (!NimLocationManager.isFix(location)) {
                    return
                }
                // The city is kept for the fallback text that describe builds.
                city = location.city.orEmpty()
                moveTo(location.latitude, location.longitude)
            }
        })
        locationClient = client
        client.start()
    }

    private fun moveTo(latitude: Double, longitude: Double) {
        pinAt(latitude, longitude)
        mBinding.autonaviMapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), ZOOM))
    }

    private fun pinAt(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
        // Only pick mode looks up an address; show mode keeps the one from its extras.
        if (picking) {
            // The geocoder lookup blocks, so it runs off the UI thread and its result is posted
            // back.
            Thread {
                val found = describe(latitude, longitude)
                runOnUiThread {
                    // A result is used only if the pin has not moved since. For example, pin at A
                    // and then at B: A's late result is dropped because the fields now hold B. A
                    // destroyed screen takes no result.
                    if (!isDestroyed && this.latitude == latitude && this.longitude == longitude) {
                        address = found
                        mBinding.markerAddress.text = address
                    }
                }
            }.start()
        }
    }

    /** The geocoder's address where the device has one, else the city and the coordinates. */
    private fun describe(latitude: Double, longitude: Double): String {
        if (Geocoder.isPresent()) {
            try {
                // Asks for at most one result, in Chinese-locale form; an empty first address line
                // counts as no result.
                val found = Geocoder(this, Locale.CHINA).getFromLocation(latitude, longitude, 1)
                val line = found?.firstOrNull()?.getAddressLine(0)
                if (!line.isNullOrEmpty()) {
                    return line
                }
            } catch (e: Exception) {
                // no address service reachable: fall back to the coordinates
            }
        }
        // The fallback is built from the string resource with city, latitude and longitude, and
        // trimmed of surrounding whitespace.
        return getString(R.string.chat_location_coordinates, city, latitude, longitude).trim()
    }

    private fun send() {
        // Cleared after one call, so the callback fires once per start.
        callback?.onSuccess(longitude, latitude, address)
        callback = null
        finish()
    }

    override fun onCameraChange(position: CameraPosition?) {
    }

    override fun onCameraChangeFinish(position: CameraPosition?) {
        // The map's centre after a move becomes the pin; a null position is ignored.
        position?.target?.let { pinAt(it.latitude, it.longitude) }
    }

    override fun onResume() {
        super.onResume()
        mBinding.autonaviMapView.onResume()
    }

    override fun onPause() {
        mBinding.autonaviMapView.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.autonaviMapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Stops any fix still being requested before the screen goes.
        locationClient?.stop()
        mBinding.autonaviMapView.onDestroy()
        // A destroy that is only a recreation keeps the callback for the new instance; a real
        // finish in pick mode drops it, so it is not held past the screen.
        if (isFinishing && picking) {
            callback = null
        }
        super.onDestroy()
    }
}
