/*
 * Shows the behavioural-health triage gender question as a group of radio buttons and passes the
 * chosen option to the shared triage view model. The view model is initialized, then one button is
 * added per gender option, the stored selection is checked, and a touch listener is attached to
 * each button. When a touch is released, the listener calls onGenderSelected with an error handler
 * and four navigation callbacks, and the view model decides which one runs. The title text
 * switches on the isMainMember LiveData, and resetting state sets the gender back to "?".
 */
package com.solrador.android.patient.flow.visitation.bhtriage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.solrador.android.patient.R
import com.solrador.android.patient.base.trackMixpanel
import com.solrador.android.patient.widget.view.CustomFontRadioButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.widget.view.DoDToggleButtonGroupView
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.util.AnnotationType
import com.solrador.android.util.addAnnotation

class BHTriageGenderSelectionFragment : BaseTriageFragment() {

    // Hands the tapped option to the view model once the touch is released
    class RadioTouchListener(private val button: CustomFontRadioButton, private val fragment: BHTriageGenderSelectionFragment) : View.OnTouchListener {

        /**
         * The event is force-unwrapped, so a null event throws. Returning false leaves the event
         * unconsumed, so the button's own touch handling still runs after this listener.
         */
        override fun onTouch(vw: View, event: MotionEvent?): Boolean {

            if (event!!.actionMasked == MotionEvent.ACTION_UP) {
                vw.performClick()

                // Arguments are the button id, its label text, an error reporter, then navigation
                // to the triage result, the triage end, the focus-areas screen and the next step,
                // in that order.
                fragment.viewModel.onGenderSelected(
                    button.id,
                    button.text.toString(),
                    { e: Throwable -> ErrorHandler.reportError(fragment, e) },
                    { fragment.findNavController().navigate(BHTriageGenderDirections.toTriageResult(fragment.viewModel.triageResult()))},
                    { fragment.findNavController().navigate(BHTriageGenderDirections.toTriageEnd()) },
                    { fragment.findNavController().navigate(BHTriageGenderDirections.fromGenderSelectionToFocusAreasFragment()) },
                    { fragment.findNavController().navigate(BHTriageGenderDirections.fromGenderSelectionToNextStep()) }
                )
            }

            return false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_bh_triage_gender_selection,
            container,
            false
        )
    }

    private fun setupGenderOptions() {
        // Runs before populateGenderOptions so genderOptions and selectedGenderId are read from an
        // initialized view model.
        viewModel.initialize()

        populateGenderOptions()
    }

    private fun populateGenderOptions() {

        // Each pair's first value is used as a string resource id for the button label.
        viewModel.genderOptions().forEach { pair ->
            val button = requireView().findViewById<DoDToggleButtonGroupView>(R.id.genderSelectionView)
            button.addDefaultButton(getString(pair.first))
        }

        val vg = requireView().findViewById<ViewGroup>(R.id.genderSelectionView)
        // Re-checks the stored selection, so returning to this screen shows the earlier choice.
        requireView().findViewById<DoDToggleButtonGroupView>(R.id.genderSelectionView).check(viewModel.selectedGenderId())
        // Every child of the group is cast to CustomFontRadioButton, so a child of any other type
        // throws ClassCastException.
        for (i in 0 until vg.childCount) {

            val view = vg.getChildAt(i)

            val button = view as CustomFontRadioButton

            button.setOnTouchListener(
                RadioTouchListener(
                    button,
                    this
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.isMainMember().observe(
            viewLifecycleOwner,
            Observer<Boolean> {
                // True selects the member wording and false selects the custodial wording.
                val newStringId = if(it) {
                    R.string.title_bh_triage_gender_selection
                } else {
                    R.string.title_bh_triage_gender_selection_custodial
                }

                val titleTextView =
                    requireView().findViewById<CustomFontTextView>(R.id.titleTextView)

                val title = resources.getString(newStringId)

                titleTextView.text =
                    title.addAnnotation(AnnotationType.TITLE)
            })

        // Called after the observer is registered, so the title and the options are set up in the
        // same pass.
        setupGenderOptions()

        viewModel.trackMixpanel("BH TRIAGE GENDER")
    }

    override fun onResetState() {
        // "?" is written before the base reset, so the gender answer is cleared along with the
        // rest of the state.
        triageState.updateGender("?")
        super.onResetState()
    }
}
