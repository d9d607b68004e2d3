/*
 * Turns Action Center actions into state changes and side effects. Actions from the fragment reach
 * processImpl. It starts one collection of section lists from ActionCenterUseCase, sends card,
 * section and item events to handleEvent, to navigation or to analytics, and launches read,
 * dismiss and reminder work on the IO dispatcher. Each emitted section list comes back on the main
 * dispatcher to refreshSections. The first list replaces loading or error with content, and later
 * lists swap matching rows in place. Per-card UI state lives in each row's cardStates, which
 * updateCardAction and clearSelection change only while the state is ContentState.
 */
package com.ralbevio.feature.actioncenter.ui

import actioncenterstate.ActionCenterAction
import actioncenterstate.ActionCenterState
import actioncenterstate.ContentState
import actioncenterstate.ErrorState
import actioncenterstate.LoadActionCenter
import actioncenterstate.LoadingState
import actioncenterstate.OnItemEvent
import actioncenterstate.OnMessageShown
import actioncenterstate.OnSectionEvent
import actioncenterstate.RefreshActionCenter
import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import cardevent.CardAnalytics
import cardevent.CardClicked
import cardevent.CardEvent
import cardevent.CardRead
import cardevent.SecondaryActionClicked
import com.ralbevio.core.network.type.ReasonForDismissal
import com.ralbevio.data.actioncenter.domain.model.ActionCenterCard
import com.ralbevio.data.actioncenter.domain.model.ActionCenterSection
import com.ralbevio.data.actioncenter.domain.model.PairedCard
import com.ralbevio.data.actioncenter.domain.model.PendingCard
import com.ralbevio.data.shared.domain.analytics.DomainAnalyticsEvent
import com.ralbevio.data.shared.domain.analytics.DomainAnalyticsEventType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import itemevent.ItemAnalytics
import itemevent.ItemCardEvent
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import base.BaseViewModel
import navigation.ScreenFlowRouter
import org.json.JSONObject
import secondaryaction.ButtonClicked
import secondaryaction.CancelDismiss
import secondaryaction.CancelFeedback
import secondaryaction.CancelReminder
import secondaryaction.CardUiState
import secondaryaction.DismissAction
import secondaryaction.DismissWithReason
import secondaryaction.RemindMeLater
import secondaryaction.ShowOptions
import sectionevent.SectionAnalytics
import sectionevent.SectionCardEvent
import sectionevent.SectionNavigation
import sectionui.SectionUiModel
import usecase.ActionCenterExecuteSecondaryActionUseCaseImpl
import usecase.ActionCenterUseCase
import usecase.MarkCardAsReadUseCase

@HiltViewModel(assistedFactory = ActionCenterViewModelFactory::class)
class ActionCenterViewModel @AssistedInject constructor(
    @Assisted initialState: ActionCenterState,
    private val useCase: ActionCenterUseCase,
    private val executeSecondaryActionUseCase: ActionCenterExecuteSecondaryActionUseCaseImpl,
    private val markCardAsReadUseCase: MarkCardAsReadUseCase,
    private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel<ActionCenterState, ActionCenterAction>(initialState) {

    /**
     * fetchCardsOnce sets this before launching the collection. Once it is true, both load paths
     * return without starting another collection, so the use case's flow is collected at most once
     * per view model instance.
     */
    private var started = false

    override fun processImpl(action: ActionCenterAction) {
        when (action) {
            LoadActionCenter ->
                if (!started) {
                    setState { LoadingState() }
                    fetchCardsOnce()
                }
            RefreshActionCenter -> fetchCardsOnce()
            is OnSectionEvent ->
                when (val ui = action.event) {
                    is SectionCardEvent -> handleEvent(ui.event)
                    is SectionNavigation -> {
                        // The event is tracked before the navigation attempt. Navigation is
                        // skipped when the event carries no context.
                        trackEvent(ui.trackEvent)
                        val link = ui.destinationLink
                        val context = ui.context
                        if (context != null) {
                            context.startActivity(ScreenFlowRouter.intent(context, ScreenFlowRouter.toDestination(link)))
                        }
                    }
                    is SectionAnalytics -> trackEvent(ui.event)
                }

            is OnItemEvent ->
                when (val ui = action.event) {
                    is ItemCardEvent -> handleEvent(ui.event)
                    is ItemAnalytics -> trackEvent(ui.event)
                }

            is OnMessageShown ->
                when (val s = stateValue) {
                    is ContentState -> setState { s.copy(errorMessage = "") }
                    is LoadingState, ErrorState -> Unit
                }
        }
    }

    private fun fetchCardsOnce() {
        if (started) return
        started = true
        // Collection runs on IO. Each emission switches to Main before refreshSections, so
        // stateValue is read and setState is called on the main dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            useCase().collect { sections ->
                withContext(Dispatchers.Main) {
                    refreshSections(this@ActionCenterViewModel, ArrayList(sections))
                }
            }
        }
    }

    /**
     * Handles card events arriving from both sections and items. A click navigates when a context
     * is present, marks the card read with false and tracks the click. Secondary actions change a
     * card's UI state, dismiss, remind or reset selections. A read marks the card read with true
     * and sets its state to Read.
     */
    private fun handleEvent(event: CardEvent) {
        when (event) {
            is CardClicked -> {
                val screenFlow = event.screenFlow
                val navContext = event.navContext
                if (navContext != null) {
                    navContext.startActivity(ScreenFlowRouter.intent(navContext, ScreenFlowRouter.toDestination(screenFlow)))
                }
                val card = event.card
                // The mark-as-read call is launched after any navigation has started, and nothing
                // here waits for it or uses its result.
                viewModelScope.launch(Dispatchers.IO) {
                    markCardAsReadUseCase(card, false)
                }
                trackEvent(event.trackEvent)
            }
            is CardAnalytics -> trackEvent(event.event)
            is SecondaryActionClicked ->
                when (val action = event.action) {
                    is DismissAction -> {
                        trackEvent(
                            DomainAnalyticsEvent(
                                DomainAnalyticsEventType.CLICK, "Click Secondary Action Button",
                                JSONObject(mapOf("action" to "cancel"))
                            )
                        )
                        dismissCard(action.cardId, null, null)
                    }
                    is CancelDismiss, is CancelFeedback, is CancelReminder -> {
                        trackEvent(
                            DomainAnalyticsEvent(
                                DomainAnalyticsEventType.CLICK, "Click Secondary Action Button",
                                JSONObject(mapOf("action" to "cancel"))
                            )
                        )
                        // Cancelling options, feedback or a reminder resets every row, not only
                        // the row of the card that was cancelled.
                        clearSelection()
                    }
                    is ShowOptions -> {
                        val cardId = action.cardId
                        // Options open only when the action carries a card id; a null id does
                        // nothing.
                        if (cardId != null) {
                            updateCardAction(cardId) { CardUiState.ShowingOptions }
                        }
                    }
                    is ButtonClicked -> {
                        val cardId = action.cardId
                        val secondary = action.buttonEvent
                        trackEvent(secondary.trackEvent)
                        // Branches follow the declaration order of the button's action type.
                        when (secondary.action.ordinal) {
                            // Dismissed and Snoozed only change the card's UI state here. No use
                            // case is called for either branch.
                            0 -> updateCardAction(cardId) { CardUiState.Dismissed }
                            1 -> updateCardAction(cardId) { CardUiState.Snoozed }
                            2 -> {
                                val link = secondary.deepLink
                                // Without a deep link or a context, the button has no effect
                                // beyond the analytics event tracked above.
                                if (link != null) {
                                    val context = action.context
                                    if (context != null) {
                                        context.startActivity(ScreenFlowRouter.intent(context, ScreenFlowRouter.toDestination(link)))
                                    }
                                }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    is RemindMeLater -> {
                        val cardId = action.cardId
                        val reminderTime = action.data.remindMeLaterReminderTime
                        trackEvent(
                            DomainAnalyticsEvent(
                                DomainAnalyticsEventType.CLICK, "Click Secondary Action Button",
                                JSONObject(mapOf("action" to "remind_me_later"))
                            )
                        )
                        // The click is tracked even without a card id. Only the reminder call
                        // needs the id.
                        if (cardId != null) {
                            viewModelScope.launch(Dispatchers.IO) {
                                executeSecondaryActionUseCase.remindMeLater(cardId, reminderTime)
                            }
                        }
                    }
                    is DismissWithReason ->
                        dismissCard(action.cardId, action.subReason, action.data.reason)
                }
            is CardRead -> {
                val card = event.card
                viewModelScope.launch(Dispatchers.IO) {
                    markCardAsReadUseCase(card, true)
                }
                updateCardAction(card) { CardUiState.Read }
            }
        }
    }

    /**
     * Records a dismiss click and, when a card id is given, asks the use case to dismiss that card
     * with the optional reason and sub-reason. DismissAction passes neither. No state is set here.
     */
    private fun dismissCard(cardId: String?, dismissalSubReason: String?, dismissalReason: ReasonForDismissal?) {
        trackEvent(
            DomainAnalyticsEvent(
                DomainAnalyticsEventType.CLICK, "Click Secondary Action Button",
                JSONObject(mapOf("action" to "dismiss"))
            )
        )
        if (cardId != null) {
            viewModelScope.launch(Dispatchers.IO) {
                executeSecondaryActionUseCase.dismiss(cardId, dismissalReason, dismissalSubReason)
            }
        }
    }

    private fun clearSelection() {
        when (val s = stateValue) {
            is ErrorState, is LoadingState -> Unit
            is ContentState -> {
                // Each row is rebuilt from its section alone, so cardStates set earlier, such as
                // ShowingOptions, are not copied into the new model.
                val updated = s.feedItems.map { SectionUiModel(it.section) }.toImmutableList()
                setState { s.copy(feedItems = updated) }
            }
        }
    }

    /**
     * Finds the first simple section whose cards include the id, then the card's index inside that
     * section. It replaces the entry at that same index in the row's cardStates with the result of
     * action, so cardStates is read as parallel to section.cards. For example, if id b is the
     * second card of the third row, third row cardStates[1] is replaced. The method returns
     * without change when the state is not content or no section or card matches.
     */
    private fun updateCardAction(cardId: String, action: (ActionCenterCard) -> CardUiState) {
        val current = stateValue as? ContentState ?: return
        val feedItems = current.feedItems
        // A paired card matches when either half has the id, so both halves share one cardStates
        // entry.
        val sectionIndex = feedItems.indexOfFirst { fi ->
            val section = fi.section
            section is ActionCenterSection.SimpleSection && section.cards.any { c ->
                when (c) {
                    is PendingCard -> c.id == cardId
                    is PairedCard -> c.first.id == cardId || c.second.id == cardId
                    else -> c.id == cardId
                }
            }
        }.takeIf { it >= 0 } ?: return
        val feedItem = feedItems[sectionIndex]
        val section = feedItem.section as? ActionCenterSection.SimpleSection ?: return
        val cards = section.cards
        val cardIndex = cards.indexOfFirst { c ->
            when (c) {
                is PairedCard -> c.first.id == cardId || c.second.id == cardId
                else -> c.id == cardId
            }
        }
        if (cardIndex < 0) return
        val updatedCardState = action(cards[cardIndex])
        // If cardStates is shorter than cards, mapIndexed never reaches cardIndex and no entry is
        // replaced.
        val updatedCardStates = feedItem.cardStates.mapIndexed { i, c -> if (i == cardIndex) updatedCardState else c }
        val updatedSection = feedItem.copy(cardStates = updatedCardStates.toImmutableList())
        val updatedSections = feedItems.toMutableList()
        // Only the matched row gets a new model; every other row keeps its existing instance.
        updatedSections[sectionIndex] = updatedSection
        val sections = updatedSections.toImmutableList()
        setState { current.copy(feedItems = sections) }
    }

    private companion object {
        /**
         * Only the event's name and properties go to the tracker; the event type is not passed.
         */
        fun trackEvent(event: DomainAnalyticsEvent) {
            AnalyticsTracker.track(event.eventName, event.properties)
        }

        fun refreshSections(model: ActionCenterViewModel, sections: ArrayList<ActionCenterSection>) {
            val current = model.stateValue
            // The first emission while loading (or after an error) becomes the content.
            if (current !is ContentState) {
                // Every incoming section becomes a row with its own fresh model, including
                // sections that are not simple sections.
                model.setState { ContentState(sections.map { SectionUiModel(it) }.toImmutableList()) }
                return
            }
            // Each incoming simple section is keyed by the ids of its pending cards.
            val sectionsByPendingIds = sections.mapNotNull { section ->
                if (section is ActionCenterSection.SimpleSection) {
                    section.cards.filterIsInstance<PendingCard>().map { it.id }.toSet() to section
                } else {
                    null
                }
            }
            // Each current row takes the first incoming section that shares a pending id with it;
            // failing that, the incoming section of the same title once it has no pending ids
            // left (its last card was dismissed). For example, a row with pending {a, b} and
            // incoming [({c}, S1), ({b}, S2)] becomes S2. Rows with no pending ids never match.
            // Unmatched incoming sections are not added, so the row count never changes.
            val updated = current.feedItems.map { row ->
                val rowSection = row.section as ActionCenterSection.SimpleSection
                // The pending ids of the row as currently shown are compared with the incoming
                // keys below. A row without pending cards yields an empty set, and an empty set
                // can match neither lookup.
                val rowIds = rowSection.cards.filterIsInstance<PendingCard>().map { it.id }.toSet()
                val replacement = sectionsByPendingIds.firstOrNull { (ids, _) ->
                    ids.any { it in rowIds }
                }?.second ?: sectionsByPendingIds.firstOrNull { (ids, section) ->
                    ids.isEmpty() && rowIds.isNotEmpty() && section.title == rowSection.title
                }?.second
                // A matched row gets a fresh model from the incoming section, which drops any card
                // states it held. An unmatched row keeps its current model unchanged.
                if (replacement != null) SectionUiModel(replacement) else row
            }.toImmutableList()
            // The result is built from the state read at the top, and only feedItems changes;
            // fields such as cardPosition and errorMessage are carried over.
            model.setState { current.copy(feedItems = updated) }
        }

        /**
         * Stores the position only while content is shown. In the loading and error states the
         * value is ignored.
         */
        fun setCardPosition(model: ActionCenterViewModel, position: Int) {
            when (val current = model.stateValue) {
                is ContentState -> model.setState { current.copy(cardPosition = position) }
                is LoadingState, ErrorState -> Unit
            }
        }

        /**
         * As with the position, a message is kept only in ContentState and dropped in every other
         * state.
         */
        fun setCardMessage(model: ActionCenterViewModel, message: String) {
            when (val current = model.stateValue) {
                is ContentState -> model.setState { current.copy(errorMessage = message) }
                is LoadingState, ErrorState -> Unit
            }
        }
    }
}
