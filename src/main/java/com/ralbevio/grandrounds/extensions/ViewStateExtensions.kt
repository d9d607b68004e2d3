package com.ralbevio.grandrounds.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import views.setSafeClickListener

/** Shows this view when [show] holds, else takes it out of the layout. */
fun View.visible(show: Boolean = true) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

/** A click listener that ignores repeated clicks in quick succession. */
fun View.setOnSafeClickListener(onClick: (View) -> Unit) = setSafeClickListener(onClick)

/** Opens the dialer with [phoneNumber] (dashes dropped); nothing happens for a blank number or without a dialer. */
fun Context.tryOpenPhoneDialer(phoneNumber: String?) {
    if (phoneNumber.isNullOrBlank()) return
    try {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phoneNumber.replace("-", "")}")))
    } catch (e: ActivityNotFoundException) {
        // no dialer on this device
    }
}
