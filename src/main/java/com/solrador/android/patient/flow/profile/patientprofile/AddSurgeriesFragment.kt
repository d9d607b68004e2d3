/*
 * Lets the user enter a list of surgeries, shows one SurgeryEntryView per surgery, and passes the
 * result on to the next screen. The surgeries list and the surgeryViews list are kept parallel by
 * index, and each view is tagged with viewModel.tagFor of that index. The add and submit buttons
 * hand the views to AddSurgeriesViewModel, which reports back through callbacks. On a successful
 * submit, the new flow stores the list in profileViewModel and moves to the family history prompt.
 * The review flow sends the list as features to the review profile screen.
 */
package com.solrador.android.patient.flow.profile.patientprofile

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.misc.ErrorHandler.ErrorReporter
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.flow.profile.patientprofile.viewmodel.AddSurgeriesViewModel
import com.solrador.android.patient.model.patientprofile.ProfileFeature
import com.solrador.android.patient.model.patientprofile.Surgery
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.widget.view.SurgeryEntryView

class AddSurgeriesFragment : BaseProfileFragment() {

    private val navArgs : AddSurgeriesArgs by navArgs()
    private val isNewFlow get() = navArgs.isNewFlow

    /**
     * A mutable copy of the navigation argument, so entries appended here do not change the
     * arguments themselves.
     */
    private val surgeries : MutableList<Surgery> by lazy {
        navArgs.surgeries.toMutableList()
    }

    /**
     * Holds the entry views in the same order as surgeries, and is the list the view model reads
     * on add and submit.
     */
    private val surgeryViews = ArrayList<SurgeryEntryView>()

    /**
     * The factory lambda only runs when no AddSurgeriesViewModel exists yet for this fragment, so
     * the instance is reused for as long as the fragment's ViewModelStore lives.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            AddSurgeriesViewModel(analytics, appEventBus, memberRepository)
        }).get(AddSurgeriesViewModel::class.java)
    }

    override fun allowsSkip(): Boolean = false

    override val titleRes: Int
        get() = if (isNewFlow) R.string.add_surgeries_title_new_flow else R.string.add_surgeries_title_review_flow

    override fun hideDescription() {
        requireView().findViewById<CustomFontTextView>(R.id.add_profile_item_description).visibility = View.GONE
    }

    /**
     * A single existing entry uses the unnumbered hint. When there is more than one, every entry
     * gets a numbered hint, as entries added later through addSurgeryEntry do.
     */
    override fun populateSurgeryEntries() {
        // Example: with two surgeries the hints are the template filled with 1 and 2; with a
        // single surgery the plain hint is used instead.
        surgeries.forEachIndexed { i, s ->
            val ref = if (surgeries.size > 1) {
                getString(R.string.add_profile_item_surgery_item_hint_TEMPLATE, i + 1)
            } else {
                getString(R.string.add_profile_item_surgery_item_hint)
            }
            val entry = SurgeryEntryView(requireContext()).apply {
                tag = viewModel.tagFor(i)
                setup(ref, s)
            }
            // Inserting at i keeps the view's position equal to its surgery's index.
            surgeryViews.add(i, entry)

            requireView().findViewById<LinearLayout>(R.id.surgeriesContainer).addView(entry)
        }
        // Focus the first entry and open the keyboard when it is still empty
        surgeryViews.firstOrNull()?.apply {
            if (surgeryName.isNullOrEmpty()) {
                surgeryInputEditText?.requestFocus()
                // The keyboard call runs 50 ms after focus is requested. The cast throws
                // ClassCastException if the host activity is not a MemberProfileActivity.
                surgeryInputEditText?.postDelayed({
                    (requireActivity() as MemberProfileActivity).onShowVirtualKeyboard(surgeryInputEditText)
                }, 50)
            }
        }
    }

    /**
     * Does nothing, matching allowsSkip returning false.
     */
    override fun onSkip() {}

    /**
     * Appends a blank Surgery and its view at the new last index. New entries always get a
     * numbered hint.
     */
    private fun addSurgeryEntry() {
        surgeries.add(Surgery())
        val i = surgeries.size - 1
        val entry = SurgeryEntryView(requireContext()).apply {
            tag = viewModel.tagFor(i)
            val ref = getString(R.string.add_profile_item_surgery_item_hint_TEMPLATE, i + 1)
            setup(ref, surgeries[i])
        }
        surgeryViews.add(i, entry)

        // When the second entry is added, the first entry still has the unnumbered hint, so it is
        // renamed to number 1. Example: one entry, press add, i is 1, the first becomes 1 and the
        // new one 2.
        if (i == 1) {
            surgeryViews[0].setHint(getString(R.string.add_profile_item_surgery_item_hint_TEMPLATE, 1))
        }

        requireView().findViewById<LinearLayout>(R.id.surgeriesContainer).addView(entry)
    }

    override fun setupButtons() {
        // Guarantees at least one blank surgery exists.
        if (surgeries.isEmpty()) {
            surgeries.add(Surgery())
        }
        requireView().findViewById<CustomFontButton>(R.id.addButton).setOnClickListener {
            // The view model checks the current views. onOk appends another entry, and onError
            // shows the add-item error dialog instead.
            viewModel.addSurgery(
                surgeryViews,
                onOk = { addSurgeryEntry() },
                onError = { showAddItemErrorDialog() }

            )
        }

        requireView().findViewById<CustomFontButton>(R.id.submitButton).setOnClickListener {
            // onError fires when no surgery was entered. onOK receives the list to save.
            // onSaveError receives the Throwable, which is sent to ErrorReporter.
            viewModel.submit(surgeryViews, isNewFlow,
                onError = { showNoSurgeryDialog() },
                onOK = {
                    saveSurgeries(it)
                },
                onSaveError = {
                    reportSaveError(it)
                }
            )
        }
    }

    private fun showAddItemErrorDialog() {
        val dialogBuilder = Dialogs.builder(requireActivity(), R.string.title_add_item_error_dialog)
        dialogBuilder.setMessage(R.string.content_add_item_error_dialog)
        dialogBuilder.setPositiveButton(R.string.ok_label, AddItemErrorDialogCallback)
        dialogBuilder.show()
    }

    private fun showNoSurgeryDialog() {
        val dialogBuilder = Dialogs.builder(requireActivity(), R.string.title_dialog_no_surgery_entered)
        dialogBuilder.setAnalytics(analytics)
        dialogBuilder.setMessage(R.string.content_dialog_no_surgery_entered)
        dialogBuilder.setPositiveButton(R.string.ok_label, NoSurgeryDialogCallback)
        dialogBuilder.show()
    }

    private fun saveSurgeries(listToSave: List<Surgery>?) {
        if (isNewFlow) {
            // A null list falls back to an empty ArrayList. A non-null list that is not an
            // ArrayList makes the cast throw.
            profileViewModel.setSurgeries(listToSave as ArrayList<Surgery>? ?: ArrayList())
            findNavController().navigate(R.id.familyHistoryPromptFragment, navArgs.run {
                FamilyHistoryPromptArgs(careType, visitType, profileIndex, isPrimary).toBundle()
            })
        } else {
            val args = navArgs.run {
                // In this branch isNewFlow is false. The surgeries go out as a ProfileFeature
                // array.
                ReviewProfileArgs(careType, visitType, profileIndex, isPrimary, isNewFlow,
                    features = (listToSave as ArrayList<Surgery>).toTypedArray<ProfileFeature>())
            }
            findNavController().navigate(R.id.reviewProfileFragment, args.toBundle())
        }
    }

    private fun reportSaveError(it: Throwable) {
        ErrorReporter.report(this, it)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed. Each
        // emitted value is passed straight to showProgress.
        viewModel.saveEnabled.observe(viewLifecycleOwner, Observer { enabled ->
            showProgress(enabled, false)
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, not on every view recreation.
        viewModel.load()
    }

    /**
     * Stateless listener objects with empty onClick, so one instance serves every dialog that uses
     * them.
     */
    private object AddItemErrorDialogCallback : Dialogs.DialogButtonListener {
        override fun onClick() {
            // Nothing to do here
        }
    }

    private object NoSurgeryDialogCallback : Dialogs.DialogButtonListener {
        override fun onClick() {
            // Nothing to do here
        }
    }
}
