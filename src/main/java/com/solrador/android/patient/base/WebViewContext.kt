package com.solrador.android.patient.base

import android.content.Context
import android.content.res.Configuration
import android.os.Build

/**
 * The context a web view is made with. On Android 5.0 and 5.1 the system web view fails to start
 * with the resources of an AppCompat screen, so there it gets a plain configuration's context.
 */
object WebViewContext {
    @JvmStatic
    fun wrap(context: Context): Context =
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.LOLLIPOP_MR1) {
            context.createConfigurationContext(Configuration())
        } else {
            context
        }
}
