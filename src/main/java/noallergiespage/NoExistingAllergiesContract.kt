package noallergiespage

import com.ralbevio.data.wizard.domain.model.PageData

data class NoExistingAllergiesState(val page: PageData.NoExistingAllergiesPageData?, val title: String)

/** The member's choice when no allergies are on file. */
sealed interface NoExistingAllergiesAction {
    data object AddAllergy : NoExistingAllergiesAction
    data object NoAllergies : NoExistingAllergiesAction
    data object SkipAllergy : NoExistingAllergiesAction
}
