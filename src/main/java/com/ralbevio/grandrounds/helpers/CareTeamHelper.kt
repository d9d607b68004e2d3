package com.ralbevio.grandrounds.helpers

import android.content.Context
import android.content.Intent
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity
import com.ralbevio.data.shared.ConversationContext
import javax.inject.Inject
import navdestinations.ConversationDestination

/** Opens the member's conversations with their care team through the navigation proxy. */
class CareTeamHelper @Inject constructor() {
    /** The care team conversation [conversationId]. */
    fun getCareTeamConversationIntent(context: Context, conversationId: String): Intent =
        AppNavProxyActivity.getIntent(
            context,
            ConversationDestination.forConversation(ConversationContext.ExistingConversation(conversationId, SOURCE)),
        )

    /** A new conversation with the member's dedicated care team. */
    fun getDedicatedConversationIntent(context: Context): Intent? =
        AppNavProxyActivity.getIntent(
            context,
            ConversationDestination.forConversation(ConversationContext.NewConversation(navigationSource = SOURCE)),
        )

    private companion object {
        const val SOURCE = "CareTeam"
    }
}
