/*
 * Collects a new family member's details and sends every edit to AddFamilyMemberViewModel as an
 * Action, so the view model holds the form state. Before any field is wired, the fragment sends
 * the existing family from the members argument and the should_allow_adding_minors flag. The view
 * model answers through eventFlow with one-shot events, which lead to the member-exists sheet, the
 * enrollment workflow, the success page or a failure snackbar. Its stateFlow drives only the Next
 * button's loading flag.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.addmember

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import bindings.BindingDelegate
import bindings.BindingFragment
import com.google.android.material.snackbar.Snackbar
import com.ralbevio.core.network.type.FamilyRelationType
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMember
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.databinding.FragmentAddFamilyMemberBinding
import com.ralbevio.grandrounds.extensions.hiltViewModels
import com.ralbevio.grandrounds.presentation.nativeHome.family.FamilySettingsActivity
import com.ralbevio.grandrounds.presentation.nativeHome.family.model.toDisplayableText
import com.ralbevio.grandrounds.presentation.nativeHome.family.model.toRelationType
import com.ralbevio.grandrounds.presentation.workflow.WorkflowActivity
import dagger.hilt.android.AndroidEntryPoint
import destinations.WorkflowAddMemberSuccessNavigation
import flows.collectWithLifecycle
import navigation.navigateSafely

/**
 * Adding a family member: the form's fields go to [AddFamilyMemberViewModel], Next checks for a member already in
 * the family ("member exists" sheet), then a minor goes on to enrollment and an adult is created and shown.
 * Arguments: "members" (the family so far) and "should_allow_adding_minors".
 */
@AndroidEntryPoint(Fragment::class)
class AddFamilyMemberFragment :
    Hilt_AddFamilyMemberFragment(),
    BindingFragment<FragmentAddFamilyMemberBinding> by BindingDelegate() {

    private val viewModel: AddFamilyMemberViewModel by hiltViewModels(AddFamilyMemberViewModel.UiState())

    /**
     * Defaults to true both when there are no arguments and when the key is absent, so a bare
     * fragment hides the email and SSN fields.
     */
    private val addingMinor get() = arguments?.getBoolean("should_allow_adding_minors", true) ?: true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        initBinding(this) { FragmentAddFamilyMemberBinding.inflate(inflater, container, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? FamilySettingsActivity)?.setToolbarTitle(getString(R.string.member_add_family_member_title))
        // A missing bundle or list becomes an empty list through orEmpty on the next line.
        val members = arguments?.let { BundleCompat.getParcelableArrayList(it, "members", FamilySettingsMember::class.java) }
        // Both setup actions are sent before the fields and collectors are wired, so every later
        // action reaches a view model that already has the family and the flag.
        viewModel.process(AddFamilyMemberViewModel.Action.SetMembers(members.orEmpty()))
        viewModel.process(AddFamilyMemberViewModel.Action.SetIsAddDependet(addingMinor))
        setUpFields()
        collectWithLifecycle(viewModel.eventFlow) { onEvent(it) }
        collectWithLifecycle(viewModel.stateFlow) { binding.nextButton.loading = it.isLoading }
    }

    private fun setUpFields() = with(binding) {
        // UNKNOWN__ is left out of the picker, and the listener indexes the same filtered list, so
        // a picker position maps straight to a relation; for example, position 0 is the first
        // entry of FamilyRelationType.entries that is not UNKNOWN__.
        val relations = FamilyRelationType.entries.filter { it != FamilyRelationType.UNKNOWN__ }
        relationshipToYou.setItemsList(relations.map { it.toRelationType().toDisplayableText(requireContext()) })
        relationshipToYou.setOnItemChangeListener { _, position ->
            viewModel.process(AddFamilyMemberViewModel.Action.RelationshipSelected(relations[position]))
        }
        firstName.addTextChangedCallback { viewModel.process(AddFamilyMemberViewModel.Action.FirstNameUpdated(it)) }
        lastName.addTextChangedCallback { viewModel.process(AddFamilyMemberViewModel.Action.LastNameUpdated(it)) }
        chosenName.addTextChangedCallback { viewModel.process(AddFamilyMemberViewModel.Action.ChosenNameUpdated(it)) }
        // The listener ignores its own arguments and reads day, month and year back from the view,
        // then sends all three in one action.
        dateOfBirth.setDateChangeListener {
            viewModel.process(AddFamilyMemberViewModel.Action.DateOfBirthUpdated(dateOfBirth.day, dateOfBirth.month, dateOfBirth.year))
        }
        // The adult's own e-mail and SSN digits; a minor has neither.
        email.isVisible = !addingMinor
        lastSsn4.isVisible = !addingMinor
        // These two views take a plain TextWatcher, so afterChange adapts it to the same String
        // callback that the name fields use.
        email.setTextWatcher(afterChange { viewModel.process(AddFamilyMemberViewModel.Action.EmailUpdated(it)) })
        lastSsn4.setTextWatcher(afterChange { viewModel.process(AddFamilyMemberViewModel.Action.SS4Updated(it)) })
        nextButton.setOnClickListener { viewModel.process(AddFamilyMemberViewModel.Action.NextClicked) }
    }

    private fun onEvent(event: AddFamilyMemberViewModel.Event) {
        // ShowErrorDialog and ShowAddEditableFamilyMemberErrorDialog share one long snackbar with
        // the same failure text.
        when (event) {
            is AddFamilyMemberViewModel.Event.ShowDuplicatedFamilyMemberError ->
                MemberExistsBottomSheetFragment.getInstance(
                    getString(R.string.member_family_member_exists_title),
                    getString(R.string.member_family_member_exists_message),
                    getString(R.string.member_family_member_exists_done),
                ).show(childFragmentManager, MemberExistsBottomSheetFragment::class.simpleName)
            is AddFamilyMemberViewModel.Event.NavigateToEnrollment ->
                startActivity(WorkflowActivity.getAddDependentIntent(requireContext(), event.info))
            is AddFamilyMemberViewModel.Event.AddEditableFamilyMemberSuccess ->
                findNavController().navigateSafely(WorkflowAddMemberSuccessNavigation.createDirections(event.member))
            is AddFamilyMemberViewModel.Event.ShowErrorDialog,
            AddFamilyMemberViewModel.Event.ShowAddEditableFamilyMemberErrorDialog ->
                Snackbar.make(binding.root, R.string.member_add_family_member_failed, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Reports only the final text after each change; a null Editable is sent as an empty string.
     */
    private fun afterChange(onText: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) = onText(s?.toString().orEmpty())
    }
}
