// Stand-in for the Sendbird Chat SDK's user (see com.sendbird.android.ChatService).
package com.sendbird.android.user

open class User(val userId: String, val nickname: String, val metaData: Map<String, String> = emptyMap())
