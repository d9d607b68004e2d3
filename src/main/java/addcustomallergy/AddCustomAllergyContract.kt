package addcustomallergy

import com.google.gson.Gson
import com.ralbevio.data.wizard.domain.model.PageData
import kotlinx.coroutines.flow.Flow

/** An allergy the search does not list, as the member types it (the page's answer). */
data class CustomAllergyForm(val name: String, val reaction: String, val severity: String) {
    fun toJson(): String = Gson().toJson(this)
}

/** The name field: its error text and whether it shows (a blank name). */
data class CustomAllergyField(val error: String, val showError: Boolean)

data class AddCustomAllergyDetailsPageState(
    val title: String,
    val buttonText: String,
    val form: CustomAllergyForm,
    val nameField: CustomAllergyField,
    val page: PageData.AddCustomAllergyDetailsPageData? = null,
) {
    /** The name typed: a blank one shows the field's error. */
    fun setName(name: String) = copy(form = form.copy(name = name), nameField = nameField.copy(showError = name.isBlank()))

    fun load(page: PageData.AddCustomAllergyDetailsPageData): AddCustomAllergyDetailsPageState {
        val context = page.addCustomAllergyDetailsPageContext
        return copy(title = context.title, buttonText = context.buttonText.orEmpty(), nameField = nameField.copy(error = context.nameError.orEmpty()), page = page)
    }
}

sealed interface AddCustomAllergyAction

data class NameChangedAction(val name: String) : AddCustomAllergyAction

data class ReactionChangedAction(val reaction: String) : AddCustomAllergyAction

data object AddCustomAllergyCancelAction : AddCustomAllergyAction

sealed class AddCustomAllergyDetailsEffect(val effects: Flow<AddCustomAllergyDetailsEffect>)

/** The page is shown. */
class SubmitCustomAllergyEffect(effects: Flow<AddCustomAllergyDetailsEffect>) : AddCustomAllergyDetailsEffect(effects)

/** The member cancels: back a page. */
class LoadPreferencesEffect(effects: Flow<AddCustomAllergyDetailsEffect>) : AddCustomAllergyDetailsEffect(effects)
