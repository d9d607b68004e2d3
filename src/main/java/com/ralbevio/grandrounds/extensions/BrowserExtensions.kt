package com.ralbevio.grandrounds.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.solrador.android.patient.R
import dialogs.showAlertDialog

/**
 * Opens [url] in the device's browser. With [showLeavingSiteModal] the member first confirms leaving the app
 * (the same alert the member-forms screen shows). A blank url or a device without a browser does nothing.
 */
fun Activity.openUrlInExternalBrowser(url: String?, showLeavingSiteModal: Boolean = true) {
    if (url.isNullOrBlank()) return
    val open = {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // no browser on this device
        }
    }
    if (showLeavingSiteModal) {
        showAlertDialog(
            message = getString(R.string.leave_app_msg),
            positiveBtnText = getString(R.string.okay),
            negativeBtnText = getString(R.string.cancel),
            positiveClickLambda = { open() },
        )
    } else {
        open()
    }
}
