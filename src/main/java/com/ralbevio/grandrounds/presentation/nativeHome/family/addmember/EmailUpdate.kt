/*
 * Replaces the email in the view model's UI state; a null value is stored as null.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.addmember

class EmailUpdate(private val viewModel: AddFamilyMemberViewModel, private val newText: String?) {
    fun apply() {
        viewModel.setState {
            copy(email = newText)
        }
    }
}
