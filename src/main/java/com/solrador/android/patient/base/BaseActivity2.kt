package com.solrador.android.patient.base

import androidx.appcompat.widget.Toolbar
import com.solrador.android.patient.R

/**
 * Base of the older app's Java screens: their progress calls (showProgress, setLoading,
 * showLoading all turn the one progress dialog on or off), the toolbar and the name a screen goes
 * by in analytics.
 */
open class BaseActivity2 : ProgressDialogHelper() {

    open fun showProgress(show: Boolean) = onToggleProgressDialog(show)

    open fun setLoading(loading: Boolean) = showProgress(loading)

    open fun showLoading(show: Boolean) = showProgress(show)

    /** The screen's name in analytics: its class name unless the screen names itself. */
    protected open fun getScreenName(): String = javaClass.simpleName

    /** Makes the layout's toolbar (id "toolbar") the action bar, with an Up arrow. */
    protected open fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar) ?: return
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
