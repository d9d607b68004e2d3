package medicationsearch

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.medicationssearchpage.MedicationSearchResult
import com.ralbevio.data.wizard.domain.model.medicationssearchpage.MedicationsSearchPageForm

/** The search box: the query typed, its placeholder, the "not listed" text and the button's. */
data class SearchFormState(val query: String, val placeholder: String, val notListedText: String, val buttonText: String)

/** The query's error (too short) and whether it shows. */
data class QueryState(val error: String, val shown: Boolean)

enum class SearchPageStatus { INITIAL, RESULTS, NO_RESULTS }

data class MedicationsSearchPageState(
    val showHeader: Boolean,
    val title: String,
    val searchForm: SearchFormState,
    val queryState: QueryState,
    val status: SearchPageStatus,
    val page: PageData.MedicationsSearchPageData? = null,
) {
    val results: List<MedicationSearchResult> get() = page?.medicationsSearchPageContext?.results.orEmpty()

    /** The state for [page]: its texts, the query it answers and whether it found anything. */
    fun load(page: PageData.MedicationsSearchPageData): MedicationsSearchPageState {
        val context = page.medicationsSearchPageContext
        val status = when {
            context.query.isNullOrBlank() -> SearchPageStatus.INITIAL
            context.results.isNullOrEmpty() -> SearchPageStatus.NO_RESULTS
            else -> SearchPageStatus.RESULTS
        }
        return copy(page = page, title = context.title, status = status, searchForm = searchForm.copy(query = context.query.orEmpty(),
            placeholder = context.searchPlaceholder.orEmpty(), notListedText = context.notListedText.orEmpty()))
    }
}

sealed interface MedicationsSearchPageEvent

data object NotListedClick : MedicationsSearchPageEvent

data object SearchSubmit : MedicationsSearchPageEvent

data class QueryChanged(val query: String) : MedicationsSearchPageEvent

data class ResultSelected(val result: MedicationSearchResult) : MedicationsSearchPageEvent

/** The page's answer. */
data class MedicationsSearchPageEffect(val form: MedicationsSearchPageForm)
