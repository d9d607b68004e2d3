// Stand-in for the old Facebook SDK's login session (Facebook sign-in cannot be reached here): the one active
// session, open until it is closed; closing it also forgets its sign-in.
package com.facebook

import android.content.Context

class Session(context: Context) {
    private var closed = false

    fun isClosed(): Boolean = closed

    fun closeAndClearTokenInformation() {
        closed = true
    }

    companion object {
        @Volatile
        private var active: Session? = null

        @JvmStatic
        fun getActiveSession(): Session? = active

        @JvmStatic
        fun setActiveSession(session: Session?) {
            active = session
        }
    }
}
