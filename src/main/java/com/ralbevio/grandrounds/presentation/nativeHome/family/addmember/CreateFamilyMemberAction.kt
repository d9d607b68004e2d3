/*
 * Sends the entered details from a UI state snapshot to the view model's remote repository as a
 * new editable family member, then reports the outcome. The state is captured when the action is
 * constructed, so edits made after that are not sent. A Success result counts only when its status
 * code is the editable-creation success value. Any other code, and any Failure, logs a failure
 * event, clears loading and sends the error dialog event.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.addmember

import analytics.AnalyticsTracker
import com.ralbevio.core.network.type.EditableFamilyCreationOrInviteStatusCode
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMember
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Success

class CreateFamilyMemberAction(private val state: AddFamilyMemberViewModel.UiState, private val viewModel: AddFamilyMemberViewModel, private val accountId: String?) {
    suspend fun run() {
        // Month and day are zero-padded to build a yyyy-MM-dd date of birth
        val dobMonth = state.dobMonth.toString().padStart(2, '0')
        val dobDay = state.dobDay.toString().padStart(2, '0')

        val result = viewModel.remoteRepo.createEditableFamilyMember(
            accountId = accountId.orEmpty(),
            familyMember = FamilySettingsMember(
                memberId = "dummy_id_not_needed",
                dependentId = null,
                firstName = state.firstName.orEmpty(),
                lastName = state.lastName.orEmpty(),
                email = state.email,
                dob = "${state.dobYear}-${dobMonth}-${dobDay}",
                creationOrInviteStatusCode = 0,
                memberIdHash = "dummy_coverage_not_needed",
                memberRelationCode = viewModel.getRelationType(),
                ss4 = state.ss4
            )
        )
        when (result) {
            is Success -> {
                // A successful call can still carry a non-success status code, so the code is
                // checked here.
                if (result.data == EditableFamilyCreationOrInviteStatusCode.SUCCESS_EDITABLE_FAMILY_CREATION) {
                    AnalyticsTracker.track("Add Adult Family Member Success", null)
                    // Loading is not cleared in this branch; only the failure paths call
                    // setIsLoading(false).
                    viewModel.onEditableFamilyMemberSuccess()
                } else {
                    AnalyticsTracker.track("Add Adult Family Member Failed", null)
                    viewModel.setIsLoading(false)
                    viewModel._eventFlow.send(AddFamilyMemberViewModel.Event.ShowAddEditableFamilyMemberErrorDialog)
                }
            }
            is Failure -> {
                AnalyticsTracker.track("Add Adult Family Member Failed", null)
                viewModel.setIsLoading(false)
                viewModel._eventFlow.send(AddFamilyMemberViewModel.Event.ShowAddEditableFamilyMemberErrorDialog)
            }
        }
    }
}
