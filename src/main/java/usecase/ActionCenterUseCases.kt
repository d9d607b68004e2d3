/*
 * Keeps the member's action center sections in one StateFlow. Collecting sections() starts a fetch
 * through the GraphQL query. Each card change sends a mutation, then edits the kept list without
 * fetching again. The use cases call the repository's update with a function that rewrites or
 * removes the matching card, and wrap failures with logged. Network calls run on the io
 * dispatcher, and a response with errors or without data throws.
 */
package usecase

import android.util.Log
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.ApolloResponse
import com.ralbevio.core.network.type.ReasonForDismissal
import com.ralbevio.data.actioncenter.domain.model.ActionCenterCard
import com.ralbevio.data.actioncenter.domain.model.ActionCenterSection
import com.ralbevio.data.actioncenter.domain.model.PairedCard
import com.ralbevio.data.actioncenter.domain.model.PendingCard
import com.ralbevio.feature.actioncenter.data.ActionCenterCardsQuery
import com.ralbevio.feature.actioncenter.data.UpdateActionCenterCardMutation
import dispatchers.DispatcherProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The member's action center cards from the GraphQL back end. The sections fetched last are kept;
 * a card that is read, dismissed or snoozed changes there once the back end took the change.
 */
@Singleton
class ActionCenterRepository @Inject constructor(
    private val apolloClient: ApolloClient,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Null until the first fetch succeeds; filterNotNull keeps collectors waiting until then.
     */
    private val sections = MutableStateFlow<List<ActionCenterSection>?>(null)

    /** The sections: fetched when collected, then again after each change. */
    fun sections(): Flow<List<ActionCenterSection>> = sections.filterNotNull().onStart {
        // A failed fetch is only logged, so collectors get the sections of an earlier fetch, or
        // nothing until one succeeds.
        runCatching { fetch() }.onFailure { Log.w("ActionCenter", "Could not load the cards: ${it.message}") }
    }

    private suspend fun fetch() {
        val data = execute { apolloClient.query(ActionCenterCardsQuery()).execute() }
        // Missing sections give an empty list, and a section without cards gives an empty section.
        sections.value = data.actionCenterCards?.sections.orEmpty().map { section ->
            ActionCenterSection.SimpleSection(section.title, section.cards.orEmpty().map { it.toCard() })
        }
    }

    /**
     * The kept sections change only after the mutation succeeded; a failure throws before the
     * update. A change that returns null removes the card.
     */
    suspend fun update(mutation: UpdateActionCenterCardMutation, change: (PendingCard) -> PendingCard?) {
        execute { apolloClient.mutation(mutation).execute() }
        // Stays null when nothing was fetched yet.
        sections.update { current ->
            current?.map { section ->
                val simple = section as ActionCenterSection.SimpleSection
                simple.copy(cards = simple.cards.mapNotNull { it.change(mutation.cardId, change) })
            }
        }
    }

    private suspend fun <D : Operation.Data> execute(call: suspend () -> ApolloResponse<D>): D =
        withContext(dispatcherProvider.io) {
            val response = call()
            // Data is used only when the response has no errors; otherwise the exception carries
            // the first error's message, or a fixed one.
            response.data?.takeIf { !response.hasErrors() }
                ?: throw IllegalStateException(response.errors?.firstOrNull()?.message ?: "No action center data")
        }

    private fun ActionCenterCard.change(id: String, change: (PendingCard) -> PendingCard?): ActionCenterCard? = when (this) {
        is PendingCard -> if (this.id == id) change(this) else this
        is PairedCard -> {
            val first = if (first.id == id) change(first) else first
            val second = if (second.id == id) change(second) else second
            // Only the half with the id is changed. Example: dismissing B in PairedCard(A, B)
            // leaves A as a lone card, and removing both halves drops the pair.
            if (first != null && second != null) PairedCard(first, second) else first ?: second
        }
    }

    private fun ActionCenterCardsQuery.Card.toCard(): ActionCenterCard {
        // A null title becomes empty and a null read flag counts as unread; a paired card is
        // converted the same way.
        val card = PendingCard(id, title.orEmpty(), body, buttonText, screenFlow, read == true, remindMeLaterReminderTime)
        return pairedWith?.let { PairedCard(card, it.toCard() as PendingCard) } ?: card
    }
}

/** The action center's sections, as they change. */
class ActionCenterUseCase @Inject constructor(private val repository: ActionCenterRepository) {
    /**
     * Each new collector triggers its own fetch through onStart.
     */
    operator fun invoke(): Flow<List<ActionCenterSection>> = repository.sections()
}

/** Marks the card [cardId] read, when it is seen ([onView]) or tapped; a failure is only logged. */
class MarkCardAsReadUseCase @Inject constructor(private val repository: ActionCenterRepository) {
    suspend operator fun invoke(cardId: String, onView: Boolean): Result<Unit> = logged("mark read") {
        // The card stays in place, flagged read.
        repository.update(UpdateActionCenterCardMutation(cardId, read = true)) { it.copy(read = true) }
    }
}

/** A card's secondary actions: dismiss it, or have it come back later (a failure is only logged). */
class ActionCenterExecuteSecondaryActionUseCaseImpl @Inject constructor(private val repository: ActionCenterRepository) {
    suspend fun dismiss(cardId: String, reason: ReasonForDismissal?, subReason: String?): Result<Unit> = logged("dismiss") {
        // Returning null removes the card from the kept sections.
        repository.update(UpdateActionCenterCardMutation(cardId, dismiss = true, reason = reason, subReason = subReason)) { null }
    }

    suspend fun remindMeLater(cardId: String, reminderTime: String?): Result<Unit> = logged("remind me later") {
        repository.update(UpdateActionCenterCardMutation(cardId, reminderTime = reminderTime)) { null }
    }
}

/**
 * Any failure is logged under the ActionCenter tag and returned as a failed Result instead of
 * being thrown.
 */
private suspend fun logged(what: String, block: suspend () -> Unit): Result<Unit> =
    runCatching { block() }.onFailure { Log.w("ActionCenter", "Could not $what: ${it.message}") }
