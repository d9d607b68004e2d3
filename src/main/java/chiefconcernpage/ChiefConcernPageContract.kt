package chiefconcernpage

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.chiefconcernpage.ChiefConcern

/** The chief concern page: the page, the concerns that match the search, and the search text. */
data class ChiefConcernPageState(
    val pageData: PageData.ChiefConcernPageData?,
    val chiefConcerns: List<ChiefConcern>,
    val searchText: String,
)

sealed interface ChiefConcernPageAction

data class ChiefConcernSelected(val chiefConcern: ChiefConcern) : ChiefConcernPageAction

data class SearchTextChanged(val text: String) : ChiefConcernPageAction

sealed interface ChiefConcernPageEvent

data class ChiefConcernPageLoaded(val pageData: PageData.ChiefConcernPageData) : ChiefConcernPageEvent

/** The member picked [chiefConcern]: the page's answer. */
data class ChiefConcernSubmitted(val chiefConcern: ChiefConcern) : ChiefConcernPageEvent
