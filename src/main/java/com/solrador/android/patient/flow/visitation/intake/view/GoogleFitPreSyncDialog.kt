package com.solrador.android.patient.flow.visitation.intake.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.solrador.android.patient.R
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.SymptomsFlowView

/**
 * Asks the member whether to share their Google Fit vitals ([messageRes]) from [source]; shown for
 * the [count]th time, which is kept. Sync signs in to Google Fit; "not now" goes on without it.
 */
class GoogleFitPreSyncDialog(
    private val flowView: SymptomsFlowView? = null,
    private val source: String = "",
    private val messageRes: Int = R.string.google_fit_pre_sync_medical,
    private val count: Int = 1
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (savedInstanceState == null) DataStoreHelper(requireContext()).setPreSyncCount(count)
        val flowView = flowView ?: activity as? SymptomsFlowView
        return AlertDialog.Builder(requireContext())
            .setMessage(messageRes)
            .setPositiveButton(R.string.google_fit_pre_sync_accept) { _, _ -> flowView?.startGoogleFitActivity() }
            .setNegativeButton(R.string.google_fit_pre_sync_decline) { _, _ -> flowView?.onCareTypeResolved() }
            .create()
    }
}
