/*
 * A row of two stacked fields for a surgery's name and its year, the year taking digits only.
 * setup fills both from an existing surgery and remembers it, and toSurgery builds a surgery from
 * what is typed, keeping the remembered one's uuid and status.
 */
package com.solrador.android.patient.widget.view

import android.content.Context
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.model.patientprofile.ProfileFeature
import com.solrador.android.patient.model.patientprofile.Surgery

/** One surgery's row on the surgeries' add screen: what it was (the row's hint) and the year. */
class SurgeryEntryView(context: Context) : LinearLayout(context) {
    val surgeryInputEditText: EditText? = EditText(context)
    private val yearInput = EditText(context)
    private var surgery: Surgery? = null

    init {
        orientation = VERTICAL
        yearInput.setHint(R.string.add_profile_item_surgery_year_hint)
        yearInput.inputType = InputType.TYPE_CLASS_NUMBER
        addView(surgeryInputEditText)
        addView(yearInput)
    }

    fun setup(hint: String, surgery: Surgery) {
        this.surgery = surgery
        setHint(hint)
        surgeryInputEditText?.setText(surgery.name)
        // A year of zero or less, or none, leaves the field empty, so its hint shows.
        yearInput.setText(surgery.year?.takeIf { it > 0 }?.toString())
    }

    fun setHint(hint: String) {
        surgeryInputEditText?.hint = hint
    }

    val surgeryName: String? get() = surgeryInputEditText?.text?.toString()?.trim()

    /** The row's surgery as typed, or null when it names none. */
    fun toSurgery(): Surgery? = surgeryName?.takeIf { it.isNotEmpty() }?.let { name ->
        (surgery?.copy() ?: Surgery()).also {
            it.name = name
            // An empty or non-numeric year is stored as 0, which setup shows again as an empty
            // field.
            it.year = yearInput.text.toString().toIntOrNull() ?: 0
            it.uuid = surgery?.uuid
            // A row with no remembered surgery, or one without a status, is marked active.
            it.status = surgery?.status ?: ProfileFeature.STATUS_ACTIVE
        }
    }
}
