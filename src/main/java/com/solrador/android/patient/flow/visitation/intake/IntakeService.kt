package com.solrador.android.patient.flow.visitation.intake

import com.solrador.android.patient.model.patientprofile.FamilyHistoryChoicesObject

/** The intake's answers kept while the app runs: the family history's relatives entered, until they are saved. */
class IntakeService private constructor() {

    private var familyHistoryChoices = HashMap<String, ArrayList<FamilyHistoryChoicesObject>>()

    fun getSavedFamilyHistoryChoices(): HashMap<String, ArrayList<FamilyHistoryChoicesObject>> = familyHistoryChoices

    fun saveFamilyHistoryChoices(choices: HashMap<String, ArrayList<FamilyHistoryChoicesObject>>) {
        familyHistoryChoices = choices
    }

    companion object {
        private val instance = IntakeService()

        @JvmStatic
        fun getInstance(): IntakeService = instance
    }
}
