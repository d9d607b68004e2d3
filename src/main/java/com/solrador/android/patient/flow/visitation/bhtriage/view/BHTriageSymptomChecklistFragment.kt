/*
 * Builds one checkbox per symptom from a string array. On Continue it sends the checked labels to
 * the view model, which chooses the next screen: goals, focus areas or the result.
 */
package com.solrador.android.patient.flow.visitation.bhtriage.view

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.navigation.fragment.findNavController
import com.solrador.android.patient.R

/** The member's chief concerns: the symptoms they have, checked from a list. */
class BHTriageSymptomChecklistFragment : BHTriageStepFragment() {

    override fun title() = R.string.title_bh_triage_symptom_checklist

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resources.getStringArray(R.array.bh_triage_symptoms).forEach { content.addView(CheckBox(requireContext()).apply { text = it }) }
        viewModel.trackMixpanel("BH TRIAGE SYMPTOM CHECKLIST")
    }

    override fun onContinue() {
        // Every child of content is cast to CheckBox, so content must hold only the checkboxes
        // added above. The labels are sent as text, not as positions.
        val checked = (0 until content.childCount).map { content.getChildAt(it) as CheckBox }.filter { it.isChecked }.map { it.text.toString() }
        // In order, these are the goals, focus-areas and result callbacks. The next step named by
        // the back end picks which one runs, and triageResult is read only on the result path.
        viewModel.submitSymptoms(checked, onError,
            { findNavController().navigate(BHTriageStepDirections.toGoals()) },
            { findNavController().navigate(BHTriageStepDirections.toFocusAreas()) },
            { findNavController().navigate(BHTriageStepDirections.toResult(viewModel.triageResult())) })
    }
}
