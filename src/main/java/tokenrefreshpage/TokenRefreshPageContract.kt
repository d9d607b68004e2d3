package tokenrefreshpage

import com.ralbevio.data.wizard.domain.model.PageData

/** The token refresh step: the page and whether the refresh failed. */
data class TokenRefreshPageState(val page: PageData.TokenRefreshPageData?, val failed: Boolean)

sealed interface TokenRefreshPageAction

data class TokenRefreshPageSubmitAction(val pageData: PageData.TokenRefreshPageData) : TokenRefreshPageAction

sealed interface TokenRefreshPageEvent {
    data object TokenRefreshed : TokenRefreshPageEvent
}
