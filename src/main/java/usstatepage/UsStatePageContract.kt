package usstatepage

import com.ralbevio.data.wizard.domain.model.PageData
import kotlinx.collections.immutable.ImmutableList

/** The state page: the page, the states' names in its order, the name selected, and the search typed. */
data class UsStatePageState(
    val page: PageData.UsStatePageData?,
    val preloadedStates: ImmutableList<String>,
    val selectedState: String?,
    val search: String,
)

/** The member picked the state named [selectedState]. */
data class UsStatePageAction(val selectedState: String)

sealed interface UsStatePageEvent {
    data class PageLoaded(val page: PageData.UsStatePageData) : UsStatePageEvent
    data class StateSelected(val selectedState: String) : UsStatePageEvent
}
