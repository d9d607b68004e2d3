// Stand-in for the Sendbird Chat SDK (served only from its maker's repository, and a chat back end
// that cannot be reached here): init keeps the application id and settings and reports success,
// since the SDK's own start-up needs no server; connect signs a user in to the service stand-in
// (ChatService), whose channels and messages the SDK's other stand-ins read.
package com.sendbird.android

import android.content.Context
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.params.InitParams
import com.sendbird.android.user.User

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, NONE }

enum class ConnectionState { CONNECTING, OPEN, CLOSED }

object SendbirdChat {
    @Volatile
    var appId: String? = null
        private set

    @JvmStatic
    val isInitialized: Boolean get() = appId != null

    @JvmStatic
    fun init(params: InitParams, handler: InitResultHandler) {
        if (params.appId.isBlank()) {
            handler.onInitFailed(SendbirdException("App ID should contain a valid value.", 800100))
            return
        }
        appId = params.appId
        handler.onInitSucceed()
    }

    /** The user connected to the service, or null. */
    @Volatile
    var currentUser: User? = null
        private set

    @JvmStatic
    val connectionState: ConnectionState get() = if (currentUser != null) ConnectionState.OPEN else ConnectionState.CLOSED

    /** Connects [userId] to the service (after init). */
    @JvmStatic
    fun connect(userId: String, handler: (User?, SendbirdException?) -> Unit) {
        if (!isInitialized) return handler(null, SendbirdException("SendbirdChat instance hasn't been initialized.", 800100))
        val user = ChatService.users[userId] ?: ChatService.user(userId, userId)
        currentUser = user
        handler(user, null)
    }

    // the service's users (the messaging developer menu's participants)
    /** Every user of the service (an error when no user is connected). */
    @JvmStatic
    fun createApplicationUserListQuery(): ApplicationUserListQuery = ApplicationUserListQuery()

    @JvmStatic
    fun disconnect(handler: () -> Unit) {
        currentUser = null
        handler()
    }
}

// The service's users by nickname (the messaging developer menu lists them)
class ApplicationUserListQuery internal constructor() {
    fun next(handler: (List<User>?, SendbirdException?) -> Unit) {
        if (SendbirdChat.currentUser == null) return handler(null, SendbirdException("Connection required", 800101))
        handler(ChatService.users.values.sortedBy { it.nickname }, null)
    }
}
