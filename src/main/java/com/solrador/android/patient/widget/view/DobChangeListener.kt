package com.solrador.android.patient.widget.view

/** Told when the member picks a date of birth in a DoDDobInputLayout ([s] is the date as shown). */
interface DobChangeListener {
    fun onDateChanged(s: CharSequence?, start: Int, before: Int, count: Int)
}
