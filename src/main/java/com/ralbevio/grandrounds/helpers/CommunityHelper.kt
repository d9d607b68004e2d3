package com.ralbevio.grandrounds.helpers

import android.content.Context
import com.ralbevio.core.network.type.GenderIdentity
import com.ralbevio.core.network.type.PreferredLanguage
import com.ralbevio.core.network.type.Pronoun
import com.ralbevio.core.network.type.RaceEthnicity
import com.ralbevio.core.network.type.SexualOrientation
import com.ralbevio.grandrounds.presentation.communities.dataCollection.CheckboxLocalModel
import com.solrador.android.patient.R

/** The identity questions' answer options (pronouns, race and ethnicity, gender identity, sexual orientation). */
object CommunityHelper {
    /** An answer's text: pronouns by their labels, other answers by their name ("CISGENDER_MAN" is "Cisgender man", "LANGUAGE_ENGLISH" "English"). */
    fun fromEnumToString(value: Enum<*>, context: Context): String = when (value) {
        Pronoun.HE -> context.getString(R.string.pronouns_option1)
        Pronoun.SHE -> context.getString(R.string.pronouns_option2)
        Pronoun.THEY -> context.getString(R.string.pronouns_option3)
        else -> value.name.removePrefix("LANGUAGE_").replace('_', ' ').lowercase().replaceFirstChar { it.uppercase() }
    }

    fun getListOfPronouns(context: Context) = options(context, Pronoun.values(), true)

    fun getListOfRaceEthnicites(context: Context) = options(context, RaceEthnicity.values(), true)

    fun getListOfGenders(context: Context) = options(context, GenderIdentity.values(), false)

    fun getListOfSexualOrientations(context: Context) = options(context, SexualOrientation.values(), true)

    fun getListOfLanguages(context: Context) = options(context, PreferredLanguage.values(), true)

    /** The known answers, then one in the member's own words, then "prefer not to say". */
    private fun options(context: Context, values: Array<out Enum<*>>, isCheckbox: Boolean): List<CheckboxLocalModel> =
        values.filter { it.name != "UNKNOWN__" }.map { CheckboxLocalModel(fromEnumToString(it, context), it, isCheckbox = isCheckbox) } +
            CheckboxLocalModel(
                context.getString(R.string.member_identity_not_listed), null, isCheckbox = isCheckbox, isOther = true,
                selfDescribed = true, hintText = context.getString(R.string.member_identity_not_listed_hint),
            ) +
            CheckboxLocalModel(context.getString(R.string.member_identity_prefer_not_to_say), null, isCheckbox = isCheckbox, isUnknown = true)
}
