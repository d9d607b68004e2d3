/*
 * Lets the patient enter allergies as a growing list of AllergyItemView rows, then hands those
 * rows to the view model to validate and save before navigating on. Navigation args supply the
 * starting allergies and the newFlow flag, which chooses the title, the description text and the
 * next destination. The allergies list and allergyViews are kept in step by index. Each row's tag
 * comes from viewModel.tagFor with that same index.
 */
package com.solrador.android.patient.flow.profile.patientprofile

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.flow.profile.patientprofile.viewmodel.AllergiesViewModel
import com.solrador.android.patient.model.patientprofile.Allergy
import com.solrador.android.patient.model.patientprofile.ProfileFeature
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.view.AllergyItemView
import com.solrador.android.patient.misc.ErrorHandler.ErrorReporter
import kotlinx.android.synthetic.main.fragment_add_profile_item.*

class AddAllergiesFragment : BaseProfileFragment() {

    private val args: AllergyArgs by navArgs()

    // Copied into a mutable list, so rows can be appended without changing the navigation
    // arguments.
    private val allergies: MutableList<Allergy> by lazy { args.allergies.toMutableList() }

    // The factory takes missingAllergyMessage, patientRepository and analyticsTracker, which are
    // not declared here, so they come from BaseProfileFragment.
    private val viewModel: AllergiesViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            AllergiesViewModel(missingAllergyMessage, patientRepository, analyticsTracker)
        })
            .get(AllergiesViewModel::class.java)
    }

    // Parallel to allergies: the view at position i is bound to allergies[i], and the view model
    // reads these views on add and save.
    private val allergyViews = ArrayList<AllergyItemView>()

    override fun showsBackButton(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starting the load in onCreate runs it once per fragment instance, not again each time
        // the view is recreated.
        viewModel.load()
    }

    override fun getTitleResId(): Int {
        return if (isNewFlow()) {
            R.string.add_profile_item_allergy_title_new_flow
        } else {
            R.string.add_profile_item_allergy_title_review_flow
        }
    }

    override fun setDescriptionText() {
        val text = add_profile_item_description
        text.text = getString(
            if (isNewFlow()) {
                R.string.add_profile_item_allergy_body_text_new_flow
            } else {
                R.string.add_profile_item_allergy_body_text_review_flow
            }
        )
    }

    override fun addExistingAllergyViews() {
        allergies.forEachIndexed { index, allergy ->
            val context = requireContext()
            val allergyItemView = AllergyItemView(context)
            allergyItemView.tag = viewModel.tagFor(index)

            // Hint numbers are one-based, so the row at index 0 shows the hint formatted with 1.
            val allergyHintText =
                getString(R.string.add_profile_item_allergy_item_hint, index + 1)
            allergyItemView.bind(allergyHintText, allergy)
            allergyViews.add(index, allergyItemView)
            add_profile_item_list_container.addView(allergyItemView)
        }
    }

    override fun setupButtons() {
        // Pad the list so that at least three allergy entries exist
        while (allergies.size < 3) {
            // Example: args with one allergy get two empty Allergy() entries appended, giving a
            // size of 3.
            allergies.add(Allergy())
        }

        add_profile_item_add_button
            .setOnClickListener {
                // The view model checks the current rows and then either calls addAllergyItem to
                // append a row or shows the add-item error dialog.
                viewModel.onAddClicked(allergyViews, { addAllergyItem() }, { showAddItemErrorDialog() })
            }

        add_profile_item_save_button
            .setOnClickListener {
                // Saving ends in one of three callbacks: the missing-allergy dialog, navigateNext
                // with the list to save, or handleError.
                viewModel.onSaveClicked(
                    allergyViews,
                    isNewFlow(),
                    this::showMissingAllergyDialog,
                    this::navigateNext,
                    this::handleError
                )
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.isLoading().observe(
            viewLifecycleOwner,
            Observer { showLoading(it, false) }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun addAllergyItem() {
        val allergy = Allergy()
        allergies.add(allergy)
        // The new entry is always last, so its index is size minus 1. With three entries, the new
        // row gets index 3 and hint number 4 and is appended to allergyViews and to the container.
        val index = allergies.size - 1

        val context = requireContext()


        val allergyItemView = AllergyItemView(context)
        allergyItemView.tag = viewModel.tagFor(index)

        val allergyHintText = getString(R.string.add_profile_item_allergy_item_hint, index + 1)
        allergyItemView.bind(allergyHintText, allergy)
        allergyViews.add(index, allergyItemView)
        add_profile_item_list_container.addView(allergyItemView)
    }

    override fun onDataLoaded() {

    }

    private fun isSkippable() = args.skippable
    private fun isNewFlow() = args.newFlow

    private fun showAddItemErrorDialog() {
        Dialogs.create(requireActivity(), R.string.title_add_item_error_dialog).also {
            it.setMessageRes(R.string.content_add_item_error_dialog)
            it.setPositiveButton(R.string.ok_label) {}
            it.show()
        }
    }

    private fun showMissingAllergyDialog() {
        Dialogs.create(requireActivity(), R.string.missing_allergy_dialog_title).also {
            it.setMessage(missingAllergyMessage)
            it.setMessageRes(R.string.missing_allergy_dialog_body)
            it.setPositiveButton(R.string.ok_label) {}
            it.show()
        }
    }

    private fun navigateNext(listToSave: List<Allergy>?) {
        if (isNewFlow()) {
            // In the new flow the allergies are stored in allergyStore, with a null list replaced
            // by an empty one, before moving to the medical-conditions prompt with care type,
            // visit type, intake step and skippable flag.
            allergyStore.saveAllergies(listToSave as ArrayList<Allergy>? ?: ArrayList())
            findNavController().navigate(
                R.id.medicalConditionsPromptFragment,
                MedicalConditionsArgs(args.careType, args.visitType, args.intakeStep, isSkippable())
                    .toBundle()
            )
        } else {
            // The review flow returns to the profile review and passes the allergies as a
            // ProfileFeature array along with the same care, visit and step args.
            findNavController().navigate(
                R.id.reviewProfileFragment,
                ReviewProfileArgs(
                    args.careType, args.visitType, args.intakeStep, isSkippable(),
                    isNewFlow(), features = (listToSave as ArrayList<Allergy>).toTypedArray<ProfileFeature>()
                ).toBundle()
            )
        }
    }

    private fun handleError(it: Throwable) {
        // Save failures are reported through ErrorReporter, with this fragment passed as the
        // reporting context.
        ErrorReporter.report(this, it)
    }
}
