package com.solrador.android.patient.base

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the older app's Kotlin screens: a blocking progress dialog that a screen turns on while
 * a call runs (onToggleProgressDialog) and the keyboard helpers.
 */
open class ProgressDialogHelper : AppCompatActivity() {

    private val progress = ProgressDialogToggle()

    /** Shows the progress dialog (true) or takes it away (false); showing twice shows one dialog. */
    open fun onToggleProgressDialog(show: Boolean) = progress.toggle(this, show)

    open fun hideProgressDialog() = onToggleProgressDialog(false)

    /** The progress dialog; [cancelable] lets the member dismiss it (the visit flow's uploads). */
    fun onToggleProgressDialog(show: Boolean, cancelable: Boolean) = progress.toggle(this, show, cancelable)

    /** The progress dialog (made on first use), e.g. to set whether the member may dismiss it. */
    fun progressDialog(): android.app.Dialog = progress.dialog(this)

    /** The screen's content view (where its snack bars show). */
    val view: View
        get() = findViewById(android.R.id.content)

    fun closeKeyboard() = hideKeyboard(this)

    fun hideKeyboard() = hideKeyboard(this)

    /** Puts the screen's fragment in place (a screen that hosts one overrides it), once the content view is set. */
    open fun setupFragment() {}

    override fun onPostCreate(savedInstanceState: android.os.Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (savedInstanceState == null) setupFragment()
    }

    override fun onDestroy() {
        progress.toggle(this, false)
        super.onDestroy()
    }

    companion object {
        /** Hides the soft keyboard from whichever view of [activity] has it. */
        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            val view: View = activity.currentFocus ?: activity.window.decorView
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /** After Back took the member off the screen: the keyboard goes with it. */
    fun afterBackPressed() = hideKeyboard()
}

/** One screen's progress dialog: an indeterminate spinner the member can't dismiss. */
internal class ProgressDialogToggle {
    private var dialog: AlertDialog? = null

    fun dialog(activity: Activity): AlertDialog = dialog ?: AlertDialog.Builder(activity)
        .setView(ProgressBar(activity).apply { isIndeterminate = true })
        .setCancelable(false)
        .create().also { dialog = it }

    fun toggle(activity: Activity, show: Boolean, cancelable: Boolean = false) {
        if (show) {
            if (dialog?.isShowing == true || activity.isFinishing || activity.isDestroyed) return
            dialog(activity).apply { setCancelable(cancelable) }.show()
            BaseActivity2.isLoading = true
        } else {
            if (dialog != null) BaseActivity2.isLoading = false
            dialog?.takeIf { it.isShowing }?.dismiss()
            dialog = null
        }
    }
}
