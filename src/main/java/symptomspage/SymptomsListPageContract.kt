package symptomspage

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.symptomslistpage.SymptomsListPageForm
import com.ralbevio.feature.wizard.presentation.WizardPageAnswer
import com.ralbevio.feature.wizard.presentation.symptomslistpage.SymptomsListPageViewModel
import ic.PageType
import symptomlist.ListItem
import symptomlist.SymptomItem

/** The symptoms list page: the page and its rows (a header a category, then its symptoms). */
data class SymptomsListPageState(val page: PageData.SymptomsListPageData?, val sections: List<ListItem>)

sealed interface SymptomsListPageAction {
    data class Load(val page: PageData.SymptomsListPageData) : SymptomsListPageAction

    /** [item] was ticked or unticked (its [ListItem.isSelected] is the new value). */
    data class ToggleSymptom(val item: ListItem) : SymptomsListPageAction

    data object Next : SymptomsListPageAction
}

sealed interface SymptomsListPageEffect {
    /** The symptoms ticked, as the page's answer. */
    data class Advance(val answer: SymptomsListPageForm) : SymptomsListPageEffect, WizardPageAnswer {
        override val pageType get() = PageType.SYMPTOMS_LIST_PAGE
        override val form get() = answer.toJson()
    }
}

/** The list is shown: its first load ends. */
fun SymptomsListPageViewModel.syncSymptoms(@Suppress("UNUSED_PARAMETER") page: PageData.SymptomsListPageData) = endInitialLoadTrace()

/** The answer that sends the ids of the symptoms [selected]. */
fun submitSymptoms(selected: List<SymptomItem>) = SymptomsListPageForm(selected.map { it.symptomID })
