/*
 * Runs the post-sign-up token refresh for one wizard page and reports how it went. A submit action
 * puts the page in state, clears the failed flag and launches the use case in viewModelScope.
 * Success sends a one-shot TokenRefreshed event out through uiState. Failure sets failed in state
 * instead and sends no event. Persistent status goes through BaseViewModel's setState, while
 * one-off outcomes go through the channel.
 */
package com.ralbevio.feature.wizard.presentation.tokenrefreshpage

import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tokenrefreshpage.TokenRefreshPageAction
import tokenrefreshpage.TokenRefreshPageEvent
import tokenrefreshpage.TokenRefreshPageState
import tokenrefreshpage.TokenRefreshPageSubmitAction
import usecase.PostSignUpTokenRefreshUseCase
import base.BaseViewModel

@HiltViewModel(assistedFactory = TokenRefreshPageViewModel.Factory::class)
internal class TokenRefreshPageViewModel
@AssistedInject
constructor(
    @Assisted initialState: TokenRefreshPageState,
    private val postSignUpTokenRefreshUseCase: PostSignUpTokenRefreshUseCase,
) : BaseViewModel<TokenRefreshPageState, TokenRefreshPageAction>(
        initialState = initialState,
    ) {
    // One-shot events for the screen, delivered through a rendezvous channel
    private val actions = Channel<TokenRefreshPageEvent>()
    // Despite its name, this carries events rather than state, and receiveAsFlow hands each event
    // to a single collector.
    val uiState = actions.receiveAsFlow()

    override fun processImpl(action: TokenRefreshPageAction) {
        when (action) {
            is TokenRefreshPageSubmitAction -> {
                val pageData = action.pageData
                // Clearing failed before the new attempt means that a repeated submit drops the
                // error of an earlier failure while the retry runs.
                setState { copy(page = pageData, failed = false) }
                // The call runs in viewModelScope, so it outlives configuration changes and is
                // cancelled only when the view model is cleared.
                viewModelScope.launch { submitTokenRefresh(pageData = pageData) }
            }
        }
    }

    private suspend fun submitTokenRefresh(pageData: PageData.TokenRefreshPageData) {
        postSignUpTokenRefreshUseCase.invoke(pageData)
            .onSuccess {
                // With no buffer, this coroutine waits here until the screen collects uiState.
                actions.send(TokenRefreshPageEvent.TokenRefreshed)
            }
            .onFailure { setState { copy(failed = true) } }
    }

    // Hilt supplies the use case, and the fragment passes only the starting state through create.
    @AssistedFactory
    interface Factory {
        fun create(initialState: TokenRefreshPageState): TokenRefreshPageViewModel
    }
}
