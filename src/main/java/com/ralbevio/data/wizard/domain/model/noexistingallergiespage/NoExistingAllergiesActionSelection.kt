package com.ralbevio.data.wizard.domain.model.noexistingallergiespage

import com.google.gson.Gson

/** The member has no allergies on file: add one, tell there are none, or skip. */
enum class NoExistingAllergiesActionSelection { ADD_ALLERGY, NO_ALLERGIES_TO_REPORT, SKIP }

data class NoExistingAllergiesPageForm(val action: NoExistingAllergiesActionSelection) {
    fun toJson(): String = Gson().toJson(this)
}
