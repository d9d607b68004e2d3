package editallergydetails

import com.google.gson.Gson
import com.ralbevio.data.wizard.domain.model.PageData

/** The allergy as edited: its name and details, and whether the member changed them. */
data class AllergyDetailsItem(val reaction: String, val severity: String, val edited: Boolean) {
    /** The page's answer. */
    fun toJson(): String = Gson().toJson(mapOf("reaction" to reaction, "severity" to severity))
}

/** A notice on the page (its text) and whether it shows. */
data class AllergyDetailsFlag(val message: String, val shown: Boolean)

data class EditAllergyDetailsStateHolder(
    val title: String,
    val buttonText: String,
    val allergyDetails: AllergyDetailsItem,
    val flag: AllergyDetailsFlag,
    val pageData: PageData.EditAllergyDetailsPageData?,
) {
    /** The details the member edits: the ones typed, or the allergy's own until then. */
    val details: AllergyDetailsItem
        get() = allergyDetails.takeIf { it.edited } ?: pageData?.editAllergyDetailsPageContext.let {
            AllergyDetailsItem(it?.reaction.orEmpty(), it?.severity.orEmpty(), false)
        }
}

sealed interface EditAllergyDetailsAction

data object EditAllergyDetailsCloseAction : EditAllergyDetailsAction

/** The member changed the details to [text]. */
data class EditAllergyDetailsEditAction(val text: AllergyDetailsItem) : EditAllergyDetailsAction
