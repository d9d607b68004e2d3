package com.solrador.android.patient.flow.profile.employer.shortcut

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.model.Employer

/** The employers the back end matched the member with, a row each, then a row to search for another employer. */
class PresenterView(context: Context, listener: EmployerSelectionListener, employers: List<Employer>) : LinearLayout(context) {
    init {
        orientation = VERTICAL
        employers.forEach { employer ->
            addView(TextView(context).apply {
                text = employer.name
                setOnClickListener { listener.onEmployerSelected(employer) }
            })
        }
        addView(TextView(context).apply {
            setText(R.string.profile_employer_search)
            setOnClickListener { listener.onSearchEmployer() }
        })
    }
}
