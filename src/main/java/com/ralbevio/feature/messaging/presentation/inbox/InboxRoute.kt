/*
 * Draws the inbox from the view model's state as a column with a title above one of three bodies:
 * an error with a retry button, an empty message, or a scrolling list of conversation rows. Retry
 * sends InboxAction.Resume, which makes InboxViewModel load again. Tapping a row starts
 * MessagingActivity for that conversation's id. Each row shows the title, an optional one-line
 * last message and an unread badge, followed by a divider.
 */
package com.ralbevio.feature.messaging.presentation.inbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Badge
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralbevio.data.messaging.domain.model.Conversation
import com.ralbevio.feature.messaging.presentation.main.MessagingActivity
import com.solrador.android.patient.R
import inbox.InboxAction

/** The inbox: the member's conversations, the latest first, each with its unread count; one opens its conversation. */
@Composable
fun InboxRoute(viewModel: InboxViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    // The error is read once into a local so the when below checks a single value.
    val error = state.error
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Text(stringResource(R.string.messaging_inbox_title), style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(vertical = 16.dp))
        when {
            // An error comes first, so the retry view replaces the list even when earlier
            // conversations are still in state.
            error != null -> {
                Text(stringResource(R.string.something_went_wrong))
                Button(onClick = { viewModel.process(InboxAction.Resume) }) { Text(stringResource(R.string.try_again)) }
            }
            // Requiring !isLoading keeps the empty text from showing during the first load. While
            // loading with no conversations, the else branch draws an empty list.
            !state.isLoading && state.conversations.isEmpty() -> Text(stringResource(R.string.messaging_inbox_empty))
            else -> Column(Modifier.verticalScroll(rememberScrollState())) {
                // Rows keep the order of state.conversations, since no sorting happens here.
                state.conversations.forEach { conversation ->
                    ConversationRow(conversation) { context.startActivity(MessagingActivity.getIntent(context, it.id)) }
                }
            }
        }
    }
}

/**
 * One tappable row for a conversation; onClick receives the same conversation the row was built
 * from.
 */
@Composable
private fun ConversationRow(conversation: Conversation, onClick: (Conversation) -> Unit) {
    // clickable comes before padding, so the padded area also responds to taps.
    Row(Modifier.fillMaxWidth().clickable { onClick(conversation) }.padding(vertical = 12.dp)) {
        // The weight makes the text column take the width the badge leaves free, which keeps the
        // badge at the row's end.
        Column(Modifier.weight(1f)) {
            Text(conversation.title, style = MaterialTheme.typography.bodyLarge)
            // Limited to one line, so a long last message does not make the row taller.
            conversation.lastMessage?.let { Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 1) }
        }
        // The badge shows only for positive counts. A count of 0 hides it, and 3 shows "3".
        if (conversation.unreadCount > 0) Badge { Text(conversation.unreadCount.toString()) }
    }
    // Every row is followed by a divider, the last one included.
    HorizontalDivider()
}
