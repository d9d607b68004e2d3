package addallergy

import com.google.gson.Gson
import com.ralbevio.data.wizard.domain.model.PageData
import kotlinx.coroutines.flow.Flow

/** An allergy's details as the member gives them (the details pages' answer). */
data class AllergyDetailsForm(val reaction: String, val severity: String) {
    fun toJson(): String = Gson().toJson(this)
}

/** The details of the allergen picked: the page's texts, the allergen's name and the details typed so far. */
data class AddAllergyDetailsPageState(
    val title: String,
    val allergyName: String,
    val form: AllergyDetailsForm,
    val buttonText: String,
    val page: PageData.AddAllergyDetailsPageData?,
) {
    fun load(page: PageData.AddAllergyDetailsPageData): AddAllergyDetailsPageState {
        val context = page.addAllergyDetailsPageContext
        return copy(title = context.title, allergyName = context.allergyName, buttonText = context.buttonText.orEmpty(), page = page)
    }
}

sealed class AddAllergyDetailsAction {
    data object BackPressed : AddAllergyDetailsAction()

    /** The member changed the details. */
    data class Edit(val form: AllergyDetailsForm) : AddAllergyDetailsAction()
}

/** The page's effects, each with the flow that carries them. */
sealed class AddAllergyDetailsEffect(val effects: Flow<AddAllergyDetailsEffect>)

/** The page is shown. */
class LoadAllergyEffect(effects: Flow<AddAllergyDetailsEffect>) : AddAllergyDetailsEffect(effects)

/** The member leaves the page without adding the allergy. */
class SubmitAllergyEffect(effects: Flow<AddAllergyDetailsEffect>) : AddAllergyDetailsEffect(effects)
