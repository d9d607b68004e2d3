package com.solrador.android.patient.base

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The web page screen's arguments (the form navigation's safe-args plugin writes): the address to
 * load, the title above it and whether the page may be zoomed.
 */
data class WebViewArgs(val url: String?, val title: String? = null, val zoom: Boolean = false) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("url", url)
        putString("title", title)
        putBoolean("zoom", zoom)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewArgs {
            bundle.classLoader = WebViewArgs::class.java.classLoader
            return WebViewArgs(bundle.getString("url"), bundle.getString("title"), bundle.getBoolean("zoom", false))
        }
    }
}
