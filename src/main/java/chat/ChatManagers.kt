package chat

import com.ralbevio.data.messaging.domain.model.Conversation
import com.ralbevio.data.messaging.domain.model.Member
import com.ralbevio.data.messaging.domain.model.Message
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.params.GroupChannelCreateParams
import membersdomain.RelatedMembersUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/** The chat client's connection, as the messaging screens see it. */
enum class ConnectionStateType {
    CONNECTING, CONNECTED, DISCONNECTED;

    fun isConnected() = this == CONNECTED
}

/** The signed-in member's connection to the chat service. */
interface ChatClientConnectionStateManager {
    fun observeConnectionStateType(): Flow<ConnectionStateType>

    /** The connection's state now. */
    val connectionState: StateFlow<ConnectionStateType>

    /** Connects the signed-in member (their account, as the back end knows it; a no-op when connected); fails without one or on the service's error. */
    suspend fun connect()
}

// a read in progress, its data or its failure
sealed interface State<out T> {
    data object Loading : State<Nothing>
    data class Data<T>(val data: T) : State<T>
    data class Error(val error: Throwable) : State<Nothing>
}

/** The member's conversations. */
interface ConversationManager {
    // everyone the member can write to, and a new conversation with one of them
    /** The chat service's other users, as they are read. */
    val allParticipants: Flow<State<List<Member>>>

    /** Starts a conversation of the member with [member] (the one they have, if any); its id. */
    suspend fun createConversation(member: Member): String

    /** The member's conversations, the latest first. */
    suspend fun getConversations(): List<Conversation>

    /** The number of messages not read yet across the member's conversations (null when they cannot be read). */
    val notificationFlow: Flow<Long?>
        get() = flow { emit(runCatching { getConversations().sumOf { it.unreadCount.toLong() } }.getOrNull()) }
}

/** The messages of one conversation. */
interface MessageManager {
    /** The conversation's messages, the oldest first; reading them marks them read. */
    suspend fun getMessages(conversationId: String): List<Message>

    /** The member writes [text] in the conversation; the message as the service took it. */
    suspend fun sendMessage(conversationId: String, text: String): Message
}

@Singleton
class ChatClientConnectionStateManagerImpl @Inject constructor(
    private val relatedMembersUseCase: RelatedMembersUseCase,
) : ChatClientConnectionStateManager {
    private val state = MutableStateFlow(ConnectionStateType.DISCONNECTED)

    override fun observeConnectionStateType(): Flow<ConnectionStateType> = state

    override val connectionState: StateFlow<ConnectionStateType> get() = state

    override suspend fun connect() {
        val accountId = relatedMembersUseCase.currentUserId().ifEmpty { throw IllegalStateException("No member signed in") }
        if (SendbirdChat.currentUser?.userId == accountId) return
        state.value = ConnectionStateType.CONNECTING
        try {
            suspendCancellableCoroutine { continuation ->
                SendbirdChat.connect(accountId) { _, e -> if (e != null) continuation.resumeWithException(e) else continuation.resume(Unit) }
            }
            state.value = ConnectionStateType.CONNECTED
        } catch (e: Exception) {
            state.value = ConnectionStateType.DISCONNECTED
            throw e
        }
    }
}

@Singleton
class ConversationManagerImpl @Inject constructor(
    private val connectionStateManager: ChatClientConnectionStateManager,
) : ConversationManager {
    override suspend fun getConversations(): List<Conversation> {
        connectionStateManager.connect()
        val channels = suspendCancellableCoroutine { continuation ->
            GroupChannel.createMyGroupChannelListQuery().next { channels, e ->
                if (e != null) continuation.resumeWithException(e) else continuation.resume(channels.orEmpty())
            }
        }
        return channels.map { Conversation(it.url, it.name, it.lastMessage?.message, it.lastMessage?.createdAt, it.unreadMessageCount) }
    }

    // everyone the member can write to (the messaging developer menu's participants)
    override val allParticipants: Flow<State<List<Member>>> = flow<State<List<Member>>> {
        emit(State.Loading)
        connectionStateManager.connect()
        val users = suspendCancellableCoroutine { continuation ->
            SendbirdChat.createApplicationUserListQuery().next { users, e ->
                if (e != null) continuation.resumeWithException(e) else continuation.resume(users.orEmpty())
            }
        }
        val me = SendbirdChat.currentUser?.userId
        emit(State.Data(users.filter { it.userId != me }.map { Member(it.userId, it.nickname, it.metaData["title"] ?: it.nickname) }))
    }.catch { emit(State.Error(it)) }

    override suspend fun createConversation(member: Member): String {
        connectionStateManager.connect()
        val params = GroupChannelCreateParams().apply {
            userIds = listOfNotNull(SendbirdChat.currentUser?.userId, member.id)
            name = member.name
            isDistinct = true
        }
        return suspendCancellableCoroutine { continuation ->
            GroupChannel.createChannel(params) { channel, e ->
                if (channel == null) continuation.resumeWithException(e ?: IllegalStateException(member.id)) else continuation.resume(channel.url)
            }
        }
    }
}


@Singleton
class MessageManagerImpl @Inject constructor(
    private val connectionStateManager: ChatClientConnectionStateManager,
) : MessageManager {
    private suspend fun channel(conversationId: String): GroupChannel {
        connectionStateManager.connect()
        return suspendCancellableCoroutine { continuation ->
            GroupChannel.getChannel(conversationId) { channel, e ->
                if (channel == null) continuation.resumeWithException(e ?: IllegalStateException(conversationId)) else continuation.resume(channel)
            }
        }
    }

    override suspend fun getMessages(conversationId: String): List<Message> {
        val channel = channel(conversationId)
        val messages = suspendCancellableCoroutine { continuation ->
            channel.createPreviousMessageListQuery().load { messages, e ->
                if (e != null) continuation.resumeWithException(e) else continuation.resume(messages.orEmpty())
            }
        }
        channel.markAsRead { }
        return messages.map { it.toMessage() }
    }

    override suspend fun sendMessage(conversationId: String, text: String): Message {
        val channel = channel(conversationId)
        return suspendCancellableCoroutine { continuation ->
            channel.sendUserMessage(text) { message, e ->
                if (e != null || message == null) continuation.resumeWithException(e ?: IllegalStateException(text)) else continuation.resume(message.toMessage())
            }
        }
    }

    private fun BaseMessage.toMessage() = Message(messageId, sender?.userId, sender?.nickname, message, createdAt)
}
