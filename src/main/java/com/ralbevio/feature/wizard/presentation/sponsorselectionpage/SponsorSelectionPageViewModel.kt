/*
 * Keeps the sponsor search page's state and turns user actions into one-shot effects for the
 * screen. Load and search-text actions replace the state through setState. Selections, skips and
 * popup actions are sent as effects on a channel that is exposed as a flow. Each selection or skip
 * serialises the page's form into a DefaultState effect, carrying the chosen sponsor (or null) and
 * the source of the choice, so page data must be loaded first.
 */
package com.ralbevio.feature.wizard.presentation.sponsorselectionpage

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import ic.PageType
import selection.SponsorSelectionSource
import sponsorselection.CharacterLimitState
import sponsorselection.ClickNoGoBack
import sponsorselection.CloseEffect
import sponsorselection.ClosePopup
import sponsorselection.DefaultState
import sponsorselection.DisabledState
import sponsorselection.SkipAlternate
import sponsorselection.SkipFromConfirm
import sponsorselection.SkipNoMatches
import sponsorselection.SponsorSearchChanged
import sponsorselection.SponsorSearchState
import sponsorselection.SponsorSelected
import sponsorselection.SponsorSelectionAction
import sponsorselection.SponsorSelectionEffect
import sponsorselection.SponsorSelectionPageLoadAction
import sponsorselection.ViewContinueWithoutInsurance
import base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import viewmodel.AssistedViewModelFactory

@HiltViewModel(assistedFactory = SponsorSelectionPageViewModel.Factory::class)
internal class SponsorSelectionPageViewModel @AssistedInject constructor(@Assisted initialState: SponsorSearchState) :
    BaseViewModel<SponsorSearchState, SponsorSelectionAction>(initialState) {

    /**
     * Created with no capacity argument, so this is a rendezvous channel: trySend never suspends
     * and only hands over an effect when a collector is waiting at that moment.
     */
    val effectChannel = Channel<SponsorSelectionEffect>()
    /**
     * receiveAsFlow gives each effect to one collector once rather than broadcasting it.
     */
    val effects: Flow<SponsorSelectionEffect> = effectChannel.receiveAsFlow()

    fun sendSponsorSelection(
        sponsorName: String?,
        sponsorSelectionSource: SponsorSelectionSource
    ) {
        // Without loaded page data nothing is sent, so a selection or skip before
        // SponsorSelectionPageLoadAction has no effect.
        stateValue.pageData?.let {
            val form =
                it.sponsorSelectionPageForm.copy(
                    selectedSponsor = sponsorName,
                    sponsorSelectionSource = sponsorSelectionSource
                )
            // The page type falls back to SPONSOR_SELECTION_PAGE when the loaded data names no
            // supported page.
            effectChannel.trySend(
                DefaultState(
                    pageType = it.supportedPage
                        ?: PageType.SPONSOR_SELECTION_PAGE,
                    data = form.toJson(),
                )
            )
        }
    }

    override fun processImpl(action: SponsorSelectionAction) {
        when (action) {
            is SponsorSelected -> sendSponsorSelection(action.sponsorName, SponsorSelectionSource.SELECTED_SPONSOR)
            is SponsorSelectionPageLoadAction -> {
                val pageData = action.pageData
                // Replaces the whole state instead of merging it, so anything held before the load
                // is discarded.
                setState { SponsorSearchState(pageData = pageData) }
            }
            SkipAlternate -> sendSponsorSelection(null, SponsorSelectionSource.SKIP_ALTERNATE)
            SkipNoMatches -> sendSponsorSelection(null, SponsorSelectionSource.SKIP_NO_MATCHES)
            ClosePopup -> effectChannel.trySend(CloseEffect)
            SkipFromConfirm -> sendSponsorSelection(null, SponsorSelectionSource.SKIP_FROM_CONFIRM)
            ClickNoGoBack -> effectChannel.trySend(DisabledState("Click No Go Back Button"))
            ViewContinueWithoutInsurance -> {
                // The two effects go out in a fixed order: CharacterLimitState first, then the
                // labelled DisabledState.
                effectChannel.trySend(CharacterLimitState)
                effectChannel.trySend(DisabledState("View Continue Without Insurance Popup"))
            }

            is SponsorSearchChanged -> {
                val sponsorName = action.sponsorName
                // Search text only rewrites the form's selectedSponsor in state and emits no
                // effect; it is dropped when no page data is loaded.
                stateValue.pageData?.let { currentPageData ->
                    setState {
                        SponsorSearchState(
                            currentPageData.copy(
                                sponsorSelectionPageForm = currentPageData.sponsorSelectionPageForm.copy(
                                    selectedSponsor = sponsorName
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<SponsorSearchState, SponsorSelectionPageViewModel>
}
