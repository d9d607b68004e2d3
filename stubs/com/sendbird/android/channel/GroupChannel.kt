// Stand-in for the Sendbird Chat SDK's group channel (see com.sendbird.android.ChatService): its members and
// messages live in the service stand-in; what the member sees is read for the connected user.
package com.sendbird.android.channel

import com.sendbird.android.ChatService
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.android.user.User
import java.util.concurrent.CopyOnWriteArrayList

class GroupChannel internal constructor(val url: String, val name: String, val members: List<User>) {
    internal val messages = CopyOnWriteArrayList<BaseMessage>()

    val lastMessage: BaseMessage? get() = messages.lastOrNull()

    /** The connected user's unread messages here. */
    val unreadMessageCount: Int
        get() = SendbirdChat.currentUser?.let { ChatService.unread[it.userId]?.get(url) } ?: 0

    /** The channel's messages before now, the oldest first. */
    fun createPreviousMessageListQuery(): PreviousMessageListQuery = PreviousMessageListQuery(this)

    /** The connected user writes [message] here (an error when no user is connected or they are not a member). */
    fun sendUserMessage(message: String, handler: (UserMessage?, SendbirdException?) -> Unit) {
        val user = SendbirdChat.currentUser ?: return handler(null, SendbirdException("Connection required", 800101))
        if (members.none { it.userId == user.userId }) return handler(null, SendbirdException("Not a member of the channel", 400108))
        handler(ChatService.receive(url, user.userId, message), null)
    }

    /** The connected user has read every message here. */
    fun markAsRead(handler: (SendbirdException?) -> Unit) {
        SendbirdChat.currentUser?.let { ChatService.unread[it.userId]?.remove(url) }
        handler(null)
    }

    companion object {
        /** The connected user's channels, the latest message first. */
        @JvmStatic
        fun createMyGroupChannelListQuery(): GroupChannelListQuery = GroupChannelListQuery()

        // a new conversation (the messaging developer menu)
        /**
         * A channel of [params]' users (an error when no user is connected); a distinct one is the channel those
         * users already share, if any.
         */
        @JvmStatic
        fun createChannel(params: GroupChannelCreateParams, handler: (GroupChannel?, SendbirdException?) -> Unit) {
            if (SendbirdChat.currentUser == null) return handler(null, SendbirdException("Connection required", 800101))
            val userIds = params.userIds.distinct()
            val existing = if (params.isDistinct) ChatService.channels.firstOrNull { c -> c.members.map { it.userId }.toSet() == userIds.toSet() } else null
            handler(existing ?: ChatService.createChannel(params.name.orEmpty(), userIds), null)
        }

        @JvmStatic
        fun getChannel(url: String, handler: (GroupChannel?, SendbirdException?) -> Unit) {
            val channel = ChatService.channels.firstOrNull { it.url == url }
            handler(channel, if (channel == null) SendbirdException("Channel not found", 400201) else null)
        }
    }
}

class GroupChannelListQuery internal constructor() {
    /** The connected user's channels (an error when no user is connected). */
    fun next(handler: (List<GroupChannel>?, SendbirdException?) -> Unit) {
        val user = SendbirdChat.currentUser ?: return handler(null, SendbirdException("Connection required", 800101))
        handler(
            ChatService.channels.filter { channel -> channel.members.any { it.userId == user.userId } }
                .sortedByDescending { it.lastMessage?.createdAt ?: 0L },
            null,
        )
    }
}

class PreviousMessageListQuery internal constructor(private val channel: GroupChannel) {
    fun load(handler: (List<BaseMessage>?, SendbirdException?) -> Unit) {
        if (SendbirdChat.currentUser == null) return handler(null, SendbirdException("Connection required", 800101))
        handler(channel.messages.toList(), null)
    }
}
