package com.solrador.android.patient.flow.profile.employer.shortcut

import com.solrador.android.patient.model.Employer

/** What the member chose in the matched employers' list (PresenterView): one of them, or to search for another. */
interface EmployerSelectionListener {
    fun onSearchEmployer()

    fun onEmployerSelected(employer: Employer)
}
