package com.solrador.android.util

import android.graphics.Color
import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * The app's snackbar under [view]: green for a success, red for a problem; short unless [isLong].
 * No view (a screen already gone) shows nothing.
 */
@JvmOverloads
fun showDoDSnackBar(view: View?, message: CharSequence, isSuccess: Boolean = false, isLong: Boolean = false): Snackbar? {
    if (view == null) return null
    val snackbar = Snackbar.make(view, message, if (isLong) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT)
    snackbar.view.setBackgroundColor(if (isSuccess) SUCCESS_COLOR else ERROR_COLOR)
    snackbar.show()
    return snackbar
}

@JvmName("showDoDSnackBarOn")
fun View.showDoDSnackBar(message: CharSequence, isSuccess: Boolean = false, isLong: Boolean = false): Snackbar? =
    showDoDSnackBar(this, message, isSuccess, isLong)

private val SUCCESS_COLOR = Color.rgb(0x2E, 0x7D, 0x32)
private val ERROR_COLOR = Color.rgb(0xC6, 0x28, 0x28)
