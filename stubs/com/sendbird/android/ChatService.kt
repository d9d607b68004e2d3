// Stand-in for the chat service behind the Sendbird Chat SDK (a chat back end that cannot be reached here):
// it keeps the users, the group channels with their members and messages, in memory, for the SDK
// stand-in's calls; the other side of a conversation (the care team) writes through `receive`.
package com.sendbird.android

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.UserMessage
import com.sendbird.android.user.User
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

object ChatService {
    internal val channels = CopyOnWriteArrayList<GroupChannel>()
    internal val users = ConcurrentHashMap<String, User>()
    private val ids = AtomicLong(1)
    /** Each user's unread count per channel url. */
    internal val unread = ConcurrentHashMap<String, MutableMap<String, Int>>()

    /** A user of the service. */
    // metaData: the messaging developer menu reads a user's title from it
    fun user(userId: String, nickname: String, metaData: Map<String, String> = emptyMap()): User =
        users.getOrPut(userId) { User(userId, nickname, metaData) }

    /** A group channel named [name] with [members] (user ids); its url. */
    fun createChannel(name: String, members: List<String>, url: String = "channel-${ids.getAndIncrement()}"): GroupChannel =
        GroupChannel(url, name, members.map { users[it] ?: user(it, it) }).also { channels += it }

    /** [senderId] writes [text] in the channel [channelUrl] (every other member has it unread). */
    fun receive(channelUrl: String, senderId: String, text: String): UserMessage {
        val channel = channels.first { it.url == channelUrl }
        val message = UserMessage(ids.getAndIncrement(), text, users[senderId] ?: user(senderId, senderId), System.currentTimeMillis())
        channel.messages += message
        channel.members.filter { it.userId != senderId }.forEach { member ->
            unread.getOrPut(member.userId) { ConcurrentHashMap() }.merge(channelUrl, 1, Int::plus)
        }
        return message
    }

    /** Forgets every user, channel and message; the client's connection, made as one of those users, ends too. */
    fun clear() {
        channels.clear()
        users.clear()
        unread.clear()
        SendbirdChat.disconnect {}
    }
}
