// Stand-in for the Sendbird Chat SDK (served only from its maker's repository, and a chat back end
// that cannot be reached here): init keeps the application id and settings and reports success,
// since the SDK's own start-up needs no server; no messages are ever exchanged.
package com.sendbird.android

import android.content.Context
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.params.InitParams

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, NONE }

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
}
