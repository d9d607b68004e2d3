package com.solrador.android.patient.misc

import android.content.Context
import android.net.ConnectivityManager

/**
 * The connection type the visit requests report: 1 Wi-Fi, 2 any mobile type, 3 Ethernet, 4 no
 * active network or any other type (the same codes as utils.EmailAddressUtil.getNetworkType).
 */
object ConnectionTypeProvider {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun connectionType(context: Context): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo ?: return 4
        return when (info.type) {
            ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_MOBILE_DUN, ConnectivityManager.TYPE_MOBILE_HIPRI,
            ConnectivityManager.TYPE_MOBILE_MMS, ConnectivityManager.TYPE_MOBILE_SUPL -> 2
            ConnectivityManager.TYPE_ETHERNET -> 3
            ConnectivityManager.TYPE_WIFI -> 1
            else -> 4
        }
    }

    object LoginStatusChecker {
        @JvmStatic
        fun getConnectionType(context: Context): Int = connectionType(context)
    }
}
