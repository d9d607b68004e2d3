package com.solrador.android.patient.base

import androidx.fragment.app.Fragment

/**
 * Base of the older app's Kotlin fragments: the same progress dialog and keyboard helpers as
 * their activities. The host's dialog is used when the host is a ProgressDialogHelper.
 */
open class BaseFragment2 : Fragment() {

    private val progress = ProgressDialogs()

    open fun onToggleProgressDialog(show: Boolean) {
        val host = activity ?: return
        if (host is ProgressDialogHelper) host.onToggleProgressDialog(show) else progress.toggle(host, show)
    }

    /**
     * The analytics instance of the older app's graph that this fragment's view models track
     * with; null (nothing tracked) outside that app.
     */
    protected val viewModelDependencies: com.mixpanel.android.mpmetrics.MixpanelAPI?
        get() = (activity?.application as? DoDApplication)?.appComponent?.mixpanel()

    /** Called once the fragment's screen is set up. */
    open fun onSetupComplete() {}

    /** Whether the fragment handles Back itself. */
    open fun handlesBackPress(): Boolean = false

    fun closeKeyboard() {
        activity?.let { ProgressDialogHelper.hideKeyboard(it) }
    }

    override fun onDestroyView() {
        activity?.let { if (it !is ProgressDialogHelper) progress.toggle(it, false) }
        super.onDestroyView()
    }
}
