/*
 * Three stacked text fields for one medication. bind fills them from a model and keeps that model.
 * toMedication builds a copy of it from the current text, so an existing entry's uuid and status
 * carry over only after bind.
 */
package com.solrador.android.patient.widget.view

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.model.patientprofile.Medication
import com.solrador.android.patient.model.patientprofile.ProfileFeature

/** One medication's row on the medications' add screen: its name (the row's numbered hint), dosage and how long taken. */
class MedicationInputView(context: Context) : LinearLayout(context) {
    private val nameInput = EditText(context)
    private val dosageInput = EditText(context)
    /**
     * Public, unlike the other fields, so callers can reach the duration field directly.
     */
    val durationInput = EditText(context)
    private var medication: Medication? = null

    init {
        orientation = VERTICAL
        dosageInput.setHint(R.string.add_profile_item_medication_dosage_hint)
        durationInput.setHint(R.string.add_profile_item_medication_duration_hint)
        addView(nameInput)
        addView(dosageInput)
        addView(durationInput)
    }

    fun bind(hint: String, medication: Medication) {
        this.medication = medication
        nameInput.hint = hint
        nameInput.setText(medication.name)
        dosageInput.setText(medication.dosage)
        durationInput.setText(medication.duration)
    }

    val medicationName: String get() = nameInput.text.toString().trim()

    val medicationDuration: String get() = durationInput.text.toString().trim()

    /**
     * Shows the error on the duration field; null clears it.
     */
    fun setMedicationDurationError(error: String?) {
        durationInput.error = error
    }

    /** The row's medication as typed, or null when its name is empty. */
    fun toMedication(): Medication? = medicationName.takeIf { it.isNotEmpty() }?.let { name ->
        (medication?.copy() ?: Medication()).also {
            it.name = name
            // An empty dosage is stored as null, while an empty duration below is stored as an
            // empty string.
            it.dosage = dosageInput.text.toString().trim().ifEmpty { null }
            it.duration = medicationDuration
            // The uuid and status come from the bound entry; an unbound row gets no uuid and the
            // active status.
            it.uuid = medication?.uuid
            it.status = medication?.status ?: ProfileFeature.STATUS_ACTIVE
        }
    }
}
