/*
 * Replaces the date-of-birth day, month and year in the view model's UI state in one update, nulls
 * included.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.addmember

class DateFieldUpdate(private val viewModel: AddFamilyMemberViewModel, private val day: Int?, private val month: Int?, private val year: Int?) {
    fun apply() {
        viewModel.setState {
            copy(dobDay = day, dobMonth = month, dobYear = year)
        }
    }
}
