package com.ralbevio.feature.messaging.presentation.devmenu

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ralbevio.feature.messaging.presentation.main.MessagingActivity
import com.solrador.android.patient.R

/** The messaging developer menu's directions in the messaging graph (the form Safe Args writes). */
object MessagingDeveloperMenuFragmentDirections {
    /** The conversation [conversationId]. */
    fun toConversation(conversationId: String): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.to_conversation
        override val arguments: Bundle = bundleOf(MessagingActivity.EXTRA_CONVERSATION_ID to conversationId)
    }
}
