package labsearchresults

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.labsearchresultspage.LabSearchResultsPageContext

data class LabSearchResultsPageState(
    val labResultsPageContext: LabSearchResultsPageContext?,
    val labResultsPageData: PageData.LabSearchResultsPageData?,
    val selectedIndex: Int?,
    val headerText: String?,
    val errorMessage: String?,
)

sealed class LabSearchResultsPageAction

/** Send the chosen lab ([value], its id). */
data class SelectResult(val value: String?) : LabSearchResultsPageAction()

data class LabSearchItemClicked(val index: Int) : LabSearchResultsPageAction()

data object NoResultSelected : LabSearchResultsPageAction()

/** The answer to send: the chosen lab, or null for none of them. */
data class LabSearchResultsPageEffect(val message: String?)
