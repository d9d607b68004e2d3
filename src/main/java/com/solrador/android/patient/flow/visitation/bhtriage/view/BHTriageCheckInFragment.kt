/*
 * Adds the check-in answers to the shared step layout as bordered toggle buttons, and submits the
 * checked one when Continue is tapped. submitCheckIn takes an error handler and two continuations.
 * The first navigates to the summary. The second navigates to the result built from
 * viewModel.triageResult().
 */
package com.solrador.android.patient.flow.visitation.bhtriage.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.solrador.android.patient.R
import com.solrador.android.patient.widget.view.DoDToggleButtonGroupView

/** How the member has been feeling lately: one of the answers, kept with the triage's assessments. */
class BHTriageCheckInFragment : BHTriageStepFragment() {
    private lateinit var answers: DoDToggleButtonGroupView

    override fun title() = R.string.title_bh_triage_check_in

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        answers = DoDToggleButtonGroupView(requireContext())
        resources.getStringArray(R.array.bh_triage_check_in_answers).forEach { answers.addBorderedButton(it) }
        content.addView(answers)
        viewModel.trackMixpanel("BH TRIAGE CHECK IN")
    }

    override fun onContinue() {
        // A negative id means nothing is checked, so Continue does nothing and the member stays on
        // this step.
        if (answers.checkedRadioButtonId < 0) return
        viewModel.submitCheckIn(answers.checkedRadioButtonId, onError,
            { findNavController().navigate(BHTriageStepDirections.toSummary()) },
            { findNavController().navigate(BHTriageStepDirections.toResult(viewModel.triageResult())) })
    }
}
