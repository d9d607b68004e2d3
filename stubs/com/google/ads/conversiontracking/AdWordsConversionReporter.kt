// Stand-in for the ad network's conversion-tracking SDK (an ad service, served by no registry here):
// keeps each reported conversion in memory; nothing leaves the device.
package com.google.ads.conversiontracking

import android.content.Context

object AdWordsConversionReporter {
    /** The conversions reported so far: id, label, value and whether it may repeat. */
    @JvmStatic
    val reported: MutableList<List<Any>> = java.util.concurrent.CopyOnWriteArrayList()

    @JvmStatic
    fun reportWithConversionId(context: Context, conversionId: String, label: String, value: String, isRepeatable: Boolean) {
        reported.add(listOf(conversionId, label, value, isRepeatable))
    }
}
