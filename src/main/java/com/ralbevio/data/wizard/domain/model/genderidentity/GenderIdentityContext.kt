package com.ralbevio.data.wizard.domain.model.genderidentity

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The member's gender identity and pronouns, each picked from its options. */
@Parcelize
data class GenderIdentityContext(
    val title: String,
    val description: String? = null,
    val genderIdentityInput: GenderIdentityInput,
    val pronounsInput: PronounsInput,
    val buttonText: String? = null,
) : Parcelable

@Parcelize
data class GenderIdentityInput(val label: String, val options: List<GenderIdentityInputOption>) : Parcelable

@Parcelize
data class GenderIdentityInputOption(val value: String, val label: String) : Parcelable

@Parcelize
data class PronounsInput(val label: String, val options: List<PronounsInputOption>) : Parcelable

@Parcelize
data class PronounsInputOption(val value: String, val label: String) : Parcelable

/** The values picked (null for a question left unanswered). */
data class GenderIdentityForm(val genderIdentity: String?, val pronouns: String?) {
    fun toJson(): String = Gson().toJson(this)
}
