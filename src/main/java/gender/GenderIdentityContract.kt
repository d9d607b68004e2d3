package gender

import com.google.gson.Gson
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.genderidentity.GenderIdentityInputOption
import com.ralbevio.data.wizard.domain.model.genderidentity.PronounsInputOption

/** One question: its text (the option picked, by label), the option it matches, the options, and whether it shows an error. */
data class GenderIdentityInputState(
    val text: String,
    val selected: GenderIdentityInputOption?,
    val options: List<GenderIdentityInputOption>,
    val error: Boolean,
)

data class PronounsInputState(
    val text: String,
    val selected: PronounsInputOption?,
    val options: List<PronounsInputOption>,
    val error: Boolean,
)

data class GenderIdentityState(
    val title: String,
    val description: String,
    val genderIdentityLabel: String,
    val pronounsLabel: String,
    val genderIdentityInput: GenderIdentityInputState,
    val pronounsInput: PronounsInputState,
    val page: PageData.GenderIdentityData?,
)

sealed interface GenderIdentityAction

data class GenderIdentityTextAction(val text: String) : GenderIdentityAction

data class GenderIdentityPronounsAction(val pronouns: String) : GenderIdentityAction

data object GenderIdentityDoneAction : GenderIdentityAction

/** The page is shown. */
data class GenderIdentityInitEffect(val page: PageData.GenderIdentityData)

/** The member is done: the values picked, the page's answer. */
data class GenderIdentitySubmitEffect(val genderIdentity: String?, val pronouns: String?) {
    fun toJson(): String = Gson().toJson(this)
}
