package allergysearch

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.allergysearchpage.Allergen
import com.ralbevio.data.wizard.domain.model.allergysearchpage.AllergySearchPageForm

/** The allergy search box: what is typed, its placeholder and the "not listed" button's text. */
data class SearchInput(val input: String, val placeholder: String, val notListedText: String)

/** The allergen picked last, if any. */
data class Selection(val id: String, val selected: Boolean)

sealed class Status {
    data object Idle : Status()
}

data class AllergySearchPageState(
    val showHeader: Boolean,
    val title: String,
    val search: SearchInput,
    val selection: Selection,
    val status: Status,
    val page: PageData.AllergySearchPageData? = null,
) {
    /** The page's allergens whose name holds the text typed (in any case); none before anything is typed. */
    val results: List<Allergen>
        get() = search.input.trim().takeIf { it.isNotEmpty() }?.let { typed ->
            page?.allergySearchPageContext?.allergens?.filter { it.name.contains(typed, ignoreCase = true) }
        }.orEmpty()

    /** The state for [page]: its title and search texts. */
    fun load(page: PageData.AllergySearchPageData): AllergySearchPageState {
        val context = page.allergySearchPageContext
        return copy(page = page, title = context.title,
            search = search.copy(placeholder = context.searchPlaceholder.orEmpty(), notListedText = context.notListedText.orEmpty()))
    }
}

sealed class AllergySearchPageAction {
    data object Clear : AllergySearchPageAction()
    data object Load : AllergySearchPageAction()
    data class Query(val text: String) : AllergySearchPageAction()

    /** The member picked an allergen, or none is listed (an empty form): the page's answer. */
    data class Select(val item: AllergySearchPageForm) : AllergySearchPageAction()
}
