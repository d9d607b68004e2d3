package com.solrador.android.patient.widget

import com.google.android.material.snackbar.Snackbar

/** An error bar shown by `ServiceStatusDialogs.showErrorSnackbar`, which its screen dismisses once the error is dealt with. */
class ErrorSnackbar(private val snackbar: Snackbar) {
    fun dismiss() = snackbar.dismiss()
}
