/*
 * Shows how many therapists the triage matched, and passes the same ids on to the top matches. The
 * ids come from the navigation argument, or from the view model's result when that argument is
 * null.
 */
package com.solrador.android.patient.flow.visitation.bhtriage.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R

/** The triage's end with its result: how many therapists match; Continue shows the top matches. */
class BHTriageSuccessFragment : BHTriageStepFragment() {
    private val args by navArgs<SuccessArgs>()

    private val result get() = args.triageResult ?: viewModel.triageResult()

    override fun title() = R.string.title_bh_triage_success

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        content.addView(TextView(requireContext()).apply {
            // result.size is both the plural quantity and the number shown; for example, three ids
            // pick the plural form for 3 and display 3.
            text = resources.getQuantityString(R.plurals.bh_triage_matches, result.size, result.size)
        })
        viewModel.trackMixpanel("BH TRIAGE SUCCESS")
    }

    override fun onContinue() = findNavController().navigate(BHTriageStepDirections.toTopMatches(result))
}
