package com.ralbevio.data.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defines the context for conversation navigation, distinguishing between
 * creating new conversations (with member context) and navigating to existing ones.
 */
sealed class ConversationContext : Parcelable {

    /**
     * Context for creating a new conversation with member information.
     *
     * @property memberSubject Whom the conversation is for; [MemberSubject.Primary] by default.
     * @property conversationTitle Pre-set title for the conversation.
     * @property nudgeMessage Optional nudge message.
     * @property customTags Optional list of tags to add to the conversation.
     * @property navigationSource Source of the navigation.
     */
    @Parcelize
    data class NewConversation(
        val memberSubject: MemberSubject = MemberSubject.Primary,
        val conversationTitle: String? = null,
        val nudgeMessage: String? = null,
        val customTags: List<String>? = null,
        val navigationSource: String,
    ) : ConversationContext() {

        /**
         * Identifies whom a new conversation is for: the primary member or a care receiver.
         */
        sealed class MemberSubject : Parcelable {

            /**
             * Being a data object, an unparceled copy still equals Primary, so equality checks and
             * `when` branches keep matching after a round trip.
             */
            @Parcelize
            data object Primary : MemberSubject()

            /**
             * Unlike Primary, this carries per-account state, so each accountID gives a distinct
             * subject.
             */
            @Parcelize
            data class CareReceiver(
                val accountID: String,
            ) : MemberSubject()
        }
    }

    /**
     * Context for navigating to an existing conversation.
     *
     * @property conversationID The ID of the existing conversation.
     * @property navigationSource Source of the navigation.
     */
    @Parcelize
    data class ExistingConversation(
        val conversationID: String,
        val navigationSource: String,
    ) : ConversationContext()
}
