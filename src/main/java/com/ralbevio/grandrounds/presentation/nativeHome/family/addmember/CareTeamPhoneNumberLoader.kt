/*
 * Fetches the care team phone number from the view model and writes it into its UI state.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.addmember

class CareTeamPhoneNumberLoader(private val viewModel: AddFamilyMemberViewModel) {
    suspend fun load() {
        val phoneNumber = viewModel.getCareTeamPhoneNumberUseCase()
        viewModel.setState { copy(contactPhoneNumber = phoneNumber) }
    }
}
