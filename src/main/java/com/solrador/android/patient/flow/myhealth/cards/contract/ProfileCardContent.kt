package com.solrador.android.patient.flow.myhealth.cards.contract

/** The health profile as the provider reviewed it in the visit: medications, allergies, conditions. */
interface ProfileCardContent {
    fun setAllergies(title: String?, text: String?)
    fun setMedications(title: String?, text: String?)
    fun setConditions(title: String?, text: String?)
}
