package com.ralbevio.grandrounds.presentation.communities.dataCollection

import com.ralbevio.grandrounds.data.model.GenderIdentityResult
import com.ralbevio.grandrounds.data.model.PronounsResult
import com.ralbevio.grandrounds.data.model.RaceEthnicityResult
import com.ralbevio.grandrounds.data.model.SexualOrientationResult

/**
 * One answer option of a member data question (a gender identity, a pronoun, ...): [typeOfEnum] is the answer's
 * back-end value, [isUnknown] the "prefer not to say" option, [selfDescribed] an option with the member's own text
 * (its field shows [hintText]).
 */
data class CheckboxLocalModel(
    val textToPresent: String,
    val typeOfEnum: Any?,
    var isChecked: Boolean = false,
    val isCheckbox: Boolean = true,
    val isOther: Boolean = false,
    val isUnknown: Boolean = false,
    val selfDescribed: Boolean = false,
    var selfDescribedText: String = "",
    val hintText: String? = null,
) {
    /** Whether this option of a multiple choice list is among the member's stored answer (a profile result). */
    fun inputCheckBoxUpdate(stored: Any?): Boolean {
        val (values, selfDescribedAnswer, preferNotToSay) = when (stored) {
            is PronounsResult -> Triple(stored.pronouns, stored.selfDescribed, stored.preferNotToSay)
            is RaceEthnicityResult -> Triple(stored.raceEthnicity, stored.selfDescribed, stored.preferNotToSay)
            is SexualOrientationResult -> Triple(stored.sexualOrientation, stored.selfDescribed, stored.preferNotToSay)
            else -> return false
        }
        return selected(values.any { it == typeOfEnum }, selfDescribedAnswer, preferNotToSay)
    }

    /** Whether this option of the single choice gender list is the member's stored gender identity. */
    fun inputRadioUpdate(stored: Any?): Boolean {
        val gender = stored as? GenderIdentityResult ?: return false
        return selected(typeOfEnum != null && typeOfEnum == gender.gender, gender.selfDescribed, gender.preferNotToSay)
    }

    private fun selected(listed: Boolean, selfDescribedAnswer: String?, preferNotToSay: Boolean) = when {
        isUnknown -> preferNotToSay
        selfDescribed -> !selfDescribedAnswer.isNullOrEmpty()
        else -> listed
    }
}
