// Stand-in for the Sendbird Chat SDK's init settings (see com.sendbird.android.SendbirdChat).
package com.sendbird.android.params

import android.content.Context
import com.sendbird.android.LogLevel

/** The local cache's size limit in megabytes (the SDK keeps at least 64). */
class LocalCacheConfig(val maxSize: Long = 256L)

class InitParams(
    val appId: String,
    val context: Context,
    val logLevel: LogLevel = LogLevel.WARN,
    val localCacheConfig: LocalCacheConfig = LocalCacheConfig(),
)
