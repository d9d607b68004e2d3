package com.solrador.android.patient.misc

import android.content.Context
import android.content.Intent

/** Intents of the older app's screens that other screens start. */
object ActivitiesHelper {
    /**
     * The basic information (name, phone, text messages) that a visit needs; its arguments are
     * those of `flow/shared/BasicInfoActivity.createIntent` (named by class name: that part is not in the build yet).
     */
    @JvmStatic
    fun getBasicIntent(context: Context, shouldAddInsurance: Boolean, selectedProviderId: Int): Intent =
        Intent().setClassName(context, "com.solrador.android.patient.flow.shared.BasicInfoActivity")
            .putExtra("shouldAddInsurance", shouldAddInsurance)
            .putExtra("selectedProviderId", selectedProviderId)
}
