// Stand-in for the Sendbird Chat SDK's init callback (see com.sendbird.android.SendbirdChat).
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException

interface InitResultHandler {
    fun onMigrationStarted()

    fun onInitFailed(e: SendbirdException)

    fun onInitSucceed()
}
