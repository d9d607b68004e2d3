package layoutmodel

import com.ralbevio.data.wizard.domain.model.PageData

/** The presentational layout page: the page, the page name shown (none yet), and whether it is loading. */
data class LayoutState(val data: PageData.PresentationalLayoutData?, val page: String?, val isLoading: Boolean = false)

/** The page takes no actions of its own: its buttons answer it. */
sealed interface LayoutAction

sealed interface LayoutEffect {
    /** Show the layout of [pageData]. */
    data class Navigate(val pageData: PageData.PresentationalLayoutData) : LayoutEffect

    /** The loading screen is done. */
    data object Hide : LayoutEffect

    /** Expandable parts of the layout start collapsed. */
    data object CollapseExpand : LayoutEffect
}
