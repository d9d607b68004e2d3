/*
 * Stores the new first-name text, which may be null, in the view model's UI state.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.addmember

class FirstNameUpdate(private val viewModel: AddFamilyMemberViewModel, private val newText: String?) {
    fun apply() {
        viewModel.setState {
            copy(firstName = newText)
        }
    }
}
