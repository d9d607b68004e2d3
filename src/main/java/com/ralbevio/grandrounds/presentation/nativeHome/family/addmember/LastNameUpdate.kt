/*
 * Stores the new last-name text, which may be null, in the view model's UI state.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.addmember

class LastNameUpdate(private val viewModel: AddFamilyMemberViewModel, private val newText: String?) {
    fun apply() {
        viewModel.setState {
            copy(lastName = newText)
        }
    }
}
