package preferences

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.providerpreferences.ProviderPreferencesForm
import com.ralbevio.feature.wizard.presentation.providerpreferences.ProviderPreferencesViewModel

/** The gender input: its label and the chosen option's label (none: no preference). */
data class GenderInputState(val label: String = "", val selected: String? = null)

/** The languages input: its label and the chosen options' labels. */
data class LanguagesInputState(val label: String = "", val selected: List<String> = emptyList())

/** Whether the options are shown in full. */
data class DisplayState(val expanded: Boolean)

/**
 * The provider preferences page: [title], the two inputs, the display, the page, and the options of each input
 * (their labels).
 */
data class ProviderPreferencesState(
    val title: String,
    val genderInput: GenderInputState,
    val languagesInput: LanguagesInputState,
    val display: DisplayState,
    val pageData: PageData.ProviderPreferencesData?,
    val genderOptions: List<String>,
    val languageOptions: List<String>,
)

sealed interface ProviderPreferencesAction

data object ResetAction : ProviderPreferencesAction

data object ExpandAction : ProviderPreferencesAction

data object ContinueAction : ProviderPreferencesAction

data class GenderSelected(val label: String) : ProviderPreferencesAction

data class LanguageSelected(val label: String) : ProviderPreferencesAction

internal fun ProviderPreferencesViewModel.handleGenderOptionsLoaded(pageData: PageData.ProviderPreferencesData) =
    updateState { copy(genderOptions = pageData.providerPreferencesContext.genderInput.options.map { it.label }) }

internal fun ProviderPreferencesViewModel.handleLanguageOptionsLoaded(pageData: PageData.ProviderPreferencesData) =
    updateState { copy(languageOptions = pageData.providerPreferencesContext.languagesInput.options.map { it.label }) }

/** The gender chosen; choosing it again takes it back. */
internal fun ProviderPreferencesViewModel.handleGenderSelected(label: String) =
    updateState { copy(genderInput = genderInput.copy(selected = label.takeUnless { it == genderInput.selected })) }

/** A language added, or taken back when it was chosen. */
internal fun ProviderPreferencesViewModel.handleLanguageSelected(label: String) = updateState {
    val selected = languagesInput.selected
    copy(languagesInput = languagesInput.copy(selected = if (label in selected) selected - label else selected + label))
}

/** Hands the choices on to be sent, by the options' ids. */
internal suspend fun ProviderPreferencesViewModel.handleContinue() {
    val state = stateValue
    eventChannel.send(
        ProviderPreferencesForm(state.genderInput.selected?.let { genderIds[it] }, state.languagesInput.selected.mapNotNull { languageIds[it] }),
    )
}
