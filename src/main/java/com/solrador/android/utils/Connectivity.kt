package com.solrador.android.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * What a visit needs from the device: a network, the camera and microphone for a video visit,
 * the location for finding care, a SIM card for calling support. The check methods ask for
 * the permissions that are missing (under the given request code) and answer whether all
 * were granted already; the screen's onRequestPermissionsResult then matches the code.
 */
@Suppress("DEPRECATION")
object Connectivity {
    /** Some screens reach the same methods through `Connectivity.instance`. */
    @JvmField val instance = this

    @JvmStatic val permissionRequestCode = 9001
    @JvmStatic val requestCode = permissionRequestCode
    @JvmStatic fun permissionRequestCode() = permissionRequestCode
    @JvmStatic fun requestCode() = permissionRequestCode
    // the follow-up landings' request code
    @JvmStatic fun getDefaultRequestCode() = permissionRequestCode
    @JvmStatic fun locationRequestCode() = 9002
    @JvmStatic fun videoRequestCode() = 9003
    @JvmStatic fun cameraRequestCode() = 9004
    @JvmStatic fun settingsRequestCode() = 9005
    @JvmStatic fun serviceabilityRequestCode() = 9006

    private val VISIT = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    private val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun granted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** True when all of [permissions] are granted; else asks for the missing ones under [code]. */
    private fun request(activity: Activity, permissions: Array<String>, code: Int): Boolean {
        val missing = permissions.filterNot { granted(activity, it) }
        if (missing.isEmpty()) return true
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), code)
        return false
    }

    /** The camera and microphone of a video visit. */
    @JvmStatic @JvmOverloads
    fun checkPermissions(activity: Activity, code: Int = permissionRequestCode): Boolean = request(activity, VISIT, code)
    @JvmStatic @JvmOverloads
    fun checkPermission(activity: Activity, code: Int = permissionRequestCode): Boolean = request(activity, VISIT, code)
    @JvmStatic @JvmOverloads
    fun checkAndRequestPermission(activity: Activity, code: Int = permissionRequestCode): Boolean = request(activity, VISIT, code)
    @JvmStatic @JvmOverloads
    fun checkVideoPermissions(activity: Activity, code: Int = videoRequestCode()): Boolean = request(activity, VISIT, code)

    /** The code under which checkAvailability asks for what a visit needs (the visit screens' result matches it). */
    @JvmStatic val errorCode = permissionRequestCode
    /** Whether the device has what a visit needs (camera, microphone); asks for what is missing under [code]. */
    @JvmStatic fun checkAvailability(activity: Activity, code: Int): Boolean = request(activity, VISIT, code)

    @JvmStatic fun isPermissionGranted(context: Context): Boolean = VISIT.all { granted(context, it) }
    @JvmStatic fun hasCallPermissions(context: Context): Boolean = isPermissionGranted(context)
    @JvmStatic fun hasCameraPermission(context: Context): Boolean = granted(context, Manifest.permission.CAMERA)
    @JvmStatic fun hasLocationPermission(context: Context): Boolean = LOCATION.any { granted(context, it) }

    /** True when the location may be read; else asks for it from [fragment], whose result gets [code]. */
    @JvmStatic fun checkAndRequest(fragment: androidx.fragment.app.Fragment, code: Int): Boolean {
        if (hasLocationPermission(fragment.requireContext())) return true
        @Suppress("DEPRECATION") fragment.requestPermissions(LOCATION, code)
        return false
    }

    // the registration's promotion check asks for the location this way
    @JvmStatic fun requestPermission(fragment: androidx.fragment.app.Fragment, code: Int): Boolean = checkAndRequest(fragment, code)

    /** Whether every permission of a request's result was granted (an interrupted request has none). */
    @JvmStatic
    fun onPermissionsResult(activity: Activity, permissions: Array<out String>, grantResults: IntArray): Boolean =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    @JvmStatic
    fun handlePermissionResult(activity: Activity, permissions: Array<out String>, grantResults: IntArray): Boolean =
        onPermissionsResult(activity, permissions, grantResults)

    @JvmStatic
    fun getNetworkInfo(context: Context): NetworkInfo? =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

    @JvmStatic fun isConnected(context: Context): Boolean = getNetworkInfo(context)?.isConnected == true
    @JvmStatic fun isOnline(context: Context): Boolean = isConnected(context)

    /** Connected over Wi-Fi or Ethernet, or a mobile network of 3G speed or more. */
    @JvmStatic
    fun isConnectedFast(context: Context): Boolean {
        val info = getNetworkInfo(context) ?: return false
        if (!info.isConnected) return false
        if (info.type != ConnectivityManager.TYPE_MOBILE) return true
        return when (info.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_UNKNOWN -> false
            else -> true
        }
    }

    @JvmStatic
    fun hasSimCard(context: Context): Boolean =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState == TelephonyManager.SIM_STATE_READY

    /** A phone call can be placed: the device has telephony and a ready SIM. */
    @JvmStatic
    fun canMakeCalls(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) && hasSimCard(context)

    // medical questions: a screen that loads only with a connection

    /** Told when a screen finds no connection. */
    fun interface ConnectivityListener {
        fun onNoConnection(context: Context)
    }

    /** Tells the member there is no connection (the app's dialog). */
    @JvmStatic fun defaultListener(): ConnectivityListener =
        ConnectivityListener { com.solrador.android.patient.misc.Navigator.showNoConnection(it) }

    /** Whether the device is connected; when not, [listener] is told. */
    @JvmStatic fun checkConnectivity(context: Context, listener: ConnectivityListener): Boolean =
        isConnected(context).also { if (!it) listener.onNoConnection(context) }

    // the pricing screen's check
    /** Whether the device is connected (as isConnected). */
    @JvmStatic fun networkState(context: Context): Boolean = isConnected(context)
}
