package com.solrador.android.patient.widget.view

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.model.patientprofile.Allergy
import com.solrador.android.patient.model.patientprofile.ProfileFeature

/** One allergy's row on the allergies' add screen: its name (the row's numbered hint) and the reaction. */
class AllergyItemView(context: Context) : LinearLayout(context) {
    private val nameInput = EditText(context)
    private val reactionInput = EditText(context)
    private var allergy: Allergy? = null

    init {
        orientation = VERTICAL
        reactionInput.setHint(R.string.add_profile_item_allergy_reaction_hint)
        addView(nameInput)
        addView(reactionInput)
    }

    fun bind(hint: String, allergy: Allergy) {
        this.allergy = allergy
        nameInput.hint = hint
        nameInput.setText(allergy.name)
        reactionInput.setText(allergy.reaction)
    }

    val allergyName: String get() = nameInput.text.toString().trim()

    /** The row's allergy as typed, or null when its name is empty. */
    fun toAllergy(): Allergy? = allergyName.takeIf { it.isNotEmpty() }?.let { name ->
        (allergy?.copy() ?: Allergy()).also {
            it.name = name
            it.reaction = reactionInput.text.toString().trim().ifEmpty { null }
            it.uuid = allergy?.uuid
            it.status = allergy?.status ?: ProfileFeature.STATUS_ACTIVE
        }
    }
}
