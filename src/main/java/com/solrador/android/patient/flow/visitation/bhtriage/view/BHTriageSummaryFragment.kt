/*
 * Shows the triage answers (goals, focus areas and preferred gender) as one text line each, then
 * on Continue goes to the result screen with the ids from triageResult.
 */
package com.solrador.android.patient.flow.visitation.bhtriage.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.solrador.android.patient.R

/** The answers given (goals, focus areas, the gender preferred) before the result. */
class BHTriageSummaryFragment : BHTriageStepFragment() {

    override fun title() = R.string.title_bh_triage_summary

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty goals or focus list joins to an empty string, and a null gender shows the
        // no-preference wording instead.
        val (goals, focusAreas, gender) = viewModel.summary()
        listOf(getString(R.string.bh_triage_summary_goals, goals.joinToString()),
            getString(R.string.bh_triage_summary_focus_areas, focusAreas.joinToString()),
            getString(R.string.bh_triage_summary_gender, gender ?: getString(R.string.bh_triage_gender_no_preference)))
            .forEach { content.addView(TextView(requireContext()).apply { text = it }) }
        viewModel.trackMixpanel("BH TRIAGE SUMMARY")
    }

    /**
     * triageResult is read when Continue is tapped, so the ids follow the answers as they stand at
     * that moment.
     */
    override fun onContinue() = findNavController().navigate(BHTriageStepDirections.toResult(viewModel.triageResult()))
}
