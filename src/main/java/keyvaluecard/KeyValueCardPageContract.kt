package keyvaluecard

import com.ralbevio.data.wizard.domain.model.PageData

/** The key-value card page: the page shown. */
data class KeyValueCardPageState(val pageData: PageData.KeyValueCardPageData?)

sealed interface KeyValueCardPageAction {
    data object OnButtonClicked : KeyValueCardPageAction
}

sealed interface KeyValueCardPageUiEvent {
    sealed interface KeyValueCardPageNavigationEvent : KeyValueCardPageUiEvent {
        /** Back to the page before. */
        data object Previous : KeyValueCardPageNavigationEvent
    }
}
