/*
 * Renders the action center from the view model's state and reports each user action back through
 * viewModel.process. ActionCenterScreen pairs each section's cards with the card states at the
 * same index and passes the visible ones to ActionCard. ActionCard marks a card read when it is
 * first shown and opens its flow on tap. It also swaps its options button for dismiss,
 * remind-later and cancel buttons.
 */
package com.ralbevio.feature.actioncenter.ui

import actioncenterstate.ContentState
import actioncenterstate.OnItemEvent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cardevent.CardClicked
import cardevent.CardRead
import cardevent.SecondaryActionClicked
import com.ralbevio.data.actioncenter.domain.model.ActionCenterSection
import com.ralbevio.data.actioncenter.domain.model.PairedCard
import com.ralbevio.data.actioncenter.domain.model.PendingCard
import com.ralbevio.data.shared.domain.analytics.DomainAnalyticsEvent
import com.ralbevio.data.shared.domain.analytics.DomainAnalyticsEventType
import com.solrador.android.patient.R
import itemevent.ItemCardEvent
import org.json.JSONObject
import secondaryaction.CancelDismiss
import secondaryaction.CardUiState
import secondaryaction.DismissAction
import secondaryaction.ReminderData
import secondaryaction.RemindMeLater
import secondaryaction.ShowOptions

/** The action center: each section's cards; a card is read once shown, opens its flow when tapped, and has options. */
@Composable
fun ActionCenterScreen(viewModel: ActionCenterViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val content = state as? ContentState ?: return
    Column {
        content.feedItems.forEach { item ->
            val section = item.section as ActionCenterSection.SimpleSection
            section.title?.let { Text(it, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(16.dp)) }
            section.cards.forEachIndexed { index, card ->
                val cardState = item.cardStates.getOrNull(index)
                // Dismissed and snoozed cards are hidden but keep their index, so the cards after
                // them still match their states.
                if (cardState == CardUiState.Dismissed || cardState == CardUiState.Snoozed) return@forEachIndexed
                // A paired card draws both of its cards side by side in one row; any other card
                // must be a PendingCard, or the cast throws.
                val cards = if (card is PairedCard) listOf(card.first, card.second) else listOf(card as PendingCard)
                Row {
                    // Options show only on the inner card whose id equals the outer card's id; for
                    // a plain card, that is the card itself.
                    cards.forEach { ActionCard(it, cardState == CardUiState.ShowingOptions && it.id == card.id, viewModel) }
                }
            }
        }
    }
}

@Composable
private fun ActionCard(card: PendingCard, showingOptions: Boolean, viewModel: ActionCenterViewModel) {
    val context = LocalContext.current
    fun send(event: cardevent.CardEvent) = viewModel.process(OnItemEvent(ItemCardEvent(event)))
    // Keyed on the card id, so CardRead is sent once per card shown rather than on each
    // recomposition, and never for a card already read.
    LaunchedEffect(card.id) { if (!card.read) send(CardRead(card.id)) }
    Card(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).clickable(enabled = card.screenFlow != null) {
            val clicked = DomainAnalyticsEvent(DomainAnalyticsEventType.CLICK, "Click Action Center Card", JSONObject(mapOf("id" to card.id)))
            send(CardClicked(card.id, card.screenFlow.orEmpty(), context, clicked))
        },
    ) {
        Column(Modifier.padding(16.dp)) {
            Text(card.title, style = MaterialTheme.typography.titleSmall)
            card.body?.let { Text(it) }
            card.buttonText?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
            Row {
                if (showingOptions) {
                    TextButton({ send(SecondaryActionClicked(DismissAction(card.id))) }) { Text(stringResource(R.string.action_center_dismiss)) }
                    TextButton({ send(SecondaryActionClicked(RemindMeLater(card.id, ReminderData(card.remindMeLaterReminderTime)))) }) {
                        Text(stringResource(R.string.action_center_remind_me_later))
                    }
                    TextButton({ send(SecondaryActionClicked(CancelDismiss)) }) { Text(stringResource(R.string.action_center_cancel)) }
                } else {
                    TextButton({ send(SecondaryActionClicked(ShowOptions(card.id))) }) { Text(stringResource(R.string.action_center_options)) }
                }
            }
        }
    }
}
