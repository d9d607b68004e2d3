/*
 * Lets the user enter or edit a list of medications, then hands the list to the next screen. The
 * list starts from the navigation arguments and is padded to at least three entries. Each entry
 * gets a MedicationInputView, kept in medicationViews at the same index. The view model checks the
 * views when an item is added or on submit, and reports back through callbacks. After a submit,
 * the result is stored (new flow) or passed on (review flow).
 */
package com.solrador.android.patient.flow.profile.patientprofile

import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.misc.ErrorHandler.ErrorReporter
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.flow.profile.patientprofile.viewmodel.MedicationsViewModel
import com.solrador.android.patient.model.patientprofile.Medication
import com.solrador.android.patient.model.patientprofile.ProfileFeature
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.widget.view.MedicationInputView

class AddMedicationsFragment : BaseProfileFragment() {

    companion object {
        /**
         * Its OK button takes no action of its own.
         */
        private object MissingMedicationDialogCallback : Dialogs.DialogButtonListener {
            override fun onClick() {
            }
        }

        private object ItemErrorDialogCallback : Dialogs.DialogButtonListener {
            override fun onClick() {
            }
        }
    }

    /**
     * A lazy, editable copy of the medications passed in, so entries can be added without touching
     * the arguments.
     */
    private val medications by lazy { args.medications.toMutableList() }
    /**
     * Kept in the same order as medications, so the view for entry i is at position i.
     */
    private val medicationViews = arrayListOf<MedicationInputView>()
    private val args: AddMedicationsArgs by navArgs()
    /**
     * Built on first access by a factory that passes in analytics and the repositories. Because it
     * is scoped to this fragment through ViewModelProvider, it survives configuration changes.
     */
    private val viewModel: MedicationsViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            MedicationsViewModel(analytics, profileRepository(), patientSession())
        }).get(MedicationsViewModel::class.java)
    }

    override val titleRes: Int
        get() = if (args.isNewFlow) {
            R.string.add_medications_title_new_flow
        } else {
            R.string.add_medications_title_review_flow
        }

    /**
     * Picks one of three texts: new flow for self, new flow on someone else's behalf, or the
     * review flow, whatever the value of isSelf.
     */
    override fun bindDescription() {
        requireView().findViewById<CustomFontTextView>(R.id.add_profile_item_description).apply {
            text = getString(if (args.isNewFlow) {
                if (args.isSelf) {
                    R.string.profile_medication_body_text_empty_flow
                } else {
                    R.string.profile_medication_body_text_empty_flow_custodial
                }
            } else {
                R.string.profile_medication_body_text_review_flow
            })
        }
    }

    override fun addExistingMedicationViews() {
        // For each entry, the hint number is index + 1, so the first view reads 1. medicationViews
        // must already hold exactly index views, or add(index, ...) puts the view in the wrong
        // place or throws.
        medications.forEachIndexed { index, medication ->
            val medicationInputView = MedicationInputView(requireContext())
            medicationInputView.tag = viewModel.tagFor(index)
            medicationInputView.bind(getString(R.string.add_profile_item_medication_item_hint, index + 1), medication)

            medicationViews.add(index, medicationInputView)
            requireView().findViewById<LinearLayout>(R.id.linearLayoutMedications).addView(medicationInputView)
        }
    }

    override fun setupButtons() {
        // add blank medications to ensure a minimum of 3 entries
        var size = medications.size
        // The pre-increment counts from the current size. For example, with one entry, size
        // becomes 2 and then 3, adding two blanks, and stops at 4. With three or more entries,
        // nothing is added.
        while (++size <= 3) {
            medications.add(Medication())
        }

        requireView().findViewById<CustomFontButton>(R.id.buttonAddNewMedication).setOnClickListener {
            // The view model looks at the current views and calls either addMedication or the
            // error dialog.
            viewModel.addMedicationIfAllowed(medicationViews, { addMedication() }, { showItemErrorDialog() })
        }

        requireView().findViewById<CustomFontButton>(R.id.buttonToAllergies).setOnClickListener {
            // The view model gets both the list and its views, plus callbacks for success,
            // failure, a missing medication, and clearing or setting each view's duration error.
            viewModel.submit(
                    medications,
                    medicationViews,
                    args.isNewFlow,
                    { navigateAfterMedications(it) },
                    { reportError(it) },
                    { showMissingMedicationDialog() },
                    { clearDurationError(it) },
                    { setDurationError(it) }
            )
        }
    }

    override fun isBackEnabled(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed, even if
        // the fragment itself stays.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { show ->
            showLoading(show, false)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadMedications()
    }

    override fun onReset() {
    }

    /**
     * Adds the entry first, then derives its position. For example, with 3 entries the list grows
     * to 4, index is 3 and the hint shows 4.
     */
    private fun addMedication() {
        val medication = Medication()
        medications.add(medication)

        val index = medications.size - 1
        val number = medications.size

        val medicationInputView = MedicationInputView(requireContext())
        medicationInputView.tag = viewModel.tagFor(index)
        medicationInputView.bind(getString(R.string.add_profile_item_medication_item_hint, number), medication)

        medicationViews.add(index, medicationInputView)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutMedications).addView(medicationInputView)
    }

    private fun showItemErrorDialog() {
        with(Dialogs.builder(requireActivity(), R.string.title_add_item_error_dialog)) {
            setMessage(R.string.content_add_item_error_dialog)
            setPositiveButton(R.string.ok_label, ItemErrorDialogCallback)
            show()
        }
    }

    private fun setDurationError(existingMedication: MedicationInputView) {
        // Marks the view's duration as missing. clearDurationError removes the mark by passing
        // null.
        existingMedication.setMedicationDurationError(getString(R.string.missing_information))
    }

    private fun showMissingMedicationDialog() {
        with(Dialogs.builder(requireActivity(), R.string.missing_medication_dialog_title)) {
            setScreen("MEDICATIONS", analytics)
            setMessage(R.string.missing_medication_dialog_body)
            setPositiveButton(R.string.ok_label, MissingMedicationDialogCallback)
            show()
        }
    }

    private fun clearDurationError(existingMedication: MedicationInputView) {
        existingMedication.setMedicationDurationError(null)
    }

    private fun navigateAfterMedications(listToSave: List<Medication>?) {
        if (args.isNewFlow) {
            // A null list is stored as an empty ArrayList. Any other list must be an ArrayList, or
            // the cast throws.
            profileStore().setMedications(listToSave as ArrayList<Medication>? ?: ArrayList())

            findNavController().navigate(R.id.allergyPromptFragment,
                    AllergyPromptArgs(args.careType, args.visitType, args.index, args.isSelf).toBundle())
        } else {
            // The review flow passes the list to the review screen as an array of ProfileFeature.
            // Here the cast has no null fallback, so a null list throws.
            findNavController().navigate(R.id.reviewProfileFragment, ReviewProfileArgs(args.careType,
                    args.visitType,
                    args.index,
                    args.isSelf,
                    args.isNewFlow,
                    (listToSave as ArrayList<Medication>).toTypedArray<ProfileFeature>()).toBundle())
        }
    }

    private fun reportError(error: Throwable) {
        ErrorReporter.report(this, error)
    }
}
