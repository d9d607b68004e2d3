/*
 * Shows a family member who was just added. Only the id of the member parcelled under
 * family_member is used, and the view model fetches the member again and publishes it in its state
 * flow. Until the state holds a loaded FamilySettingsMember, the loading layout covers the page;
 * when one arrives, its fields fill the read-only rows. Done pops the back stack to the
 * NavGraphArgs destination and keeps that destination.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.addMemberSuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import bindings.BindingDelegate
import bindings.BindingFragment
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMember
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.databinding.FragmentAddMemberSuccessBinding
import com.ralbevio.grandrounds.extensions.hiltViewModels
import com.ralbevio.grandrounds.presentation.nativeHome.family.FamilySettingsActivity
import com.ralbevio.grandrounds.presentation.nativeHome.family.model.toDisplayableText
import dagger.hilt.android.AndroidEntryPoint
import flows.collectWithLifecycle
import hb.PreferencesLoaded

/**
 * The page shown once a family member was added ("family_member"): the member as the back end now lists them
 * ([WorkflowAddMemberSuccessViewModel]); Done goes back to the family.
 */
@AndroidEntryPoint(Fragment::class)
class WorkflowAddMemberSuccessFragment :
    Hilt_WorkflowAddMemberSuccessFragment(),
    BindingFragment<FragmentAddMemberSuccessBinding> by BindingDelegate() {

    private val viewModel: WorkflowAddMemberSuccessViewModel by hiltViewModels(WorkflowAddMemberSuccessViewModel.UiState())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        initBinding(this) { FragmentAddMemberSuccessBinding.inflate(inflater, container, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? FamilySettingsActivity)?.setToolbarTitle(getString(R.string.member_add_member_success_title))
        // If the arguments are missing or hold no readable FamilySettingsMember, no fetch starts
        // and the loading layout stays visible.
        arguments?.let { BundleCompat.getParcelable(it, "family_member", FamilySettingsMember::class.java) }
            ?.let { viewModel.fetchMemberInfo(it.memberId) }
        // Passing inclusive false leaves the destination with that route on top, instead of
        // removing it as well.
        binding.btnDone.setOnClickListener { findNavController().popBackStack(destinations.NavGraphArgs.destination.route, false) }
        collectWithLifecycle(viewModel.stateFlow) { state ->
            val member = (state.member as? PreferencesLoaded<*>)?.value as? FamilySettingsMember
            binding.loadingLayout.root.isVisible = member == null
            member?.let(::show)
        }
    }

    private fun show(member: FamilySettingsMember) = with(binding.memberInfo) {
        memberName.text = member.getFullName()
        legalFirstNameFV.nonEditableFieldName = member.firstName
        legalLastNameFV.nonEditableFieldName = member.lastName
        dateOfBirthFV.nonEditableFieldName = member.dob
        relationshipToYouFV.nonEditableFieldName = member.memberRelationCode.toDisplayableText(requireContext())
        emailFV.nonEditableFieldName = member.email
        // A null or blank email hides its row; the chosen-name rows are always hidden on this
        // page.
        emailFV.isVisible = !member.email.isNullOrBlank()
        chosenName.isVisible = false
        chosenNameFV.isVisible = false
    }
}
