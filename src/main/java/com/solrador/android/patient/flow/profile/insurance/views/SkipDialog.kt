package com.solrador.android.patient.flow.profile.insurance.views

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.solrador.android.patient.R

/** Asks why the member goes on without an insurance; the reason chosen goes to [onReason]. */
class SkipDialog(private val activity: Activity, private val onReason: (String) -> Unit) {

    fun show(): AlertDialog {
        val reasons = activity.resources.getStringArray(R.array.profile_insurance_skip_reasons)
        return AlertDialog.Builder(activity)
            .setTitle(R.string.profile_insurance_skip_title)
            .setItems(R.array.profile_insurance_skip_reasons) { _, which -> onReason(reasons[which]) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
