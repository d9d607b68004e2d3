// Stand-in for the Sendbird Chat SDK's user (see com.sendbird.android.ChatService).
package com.sendbird.android.user

// metaData (the messaging developer menu reads a user's title from it)
open class User(val userId: String, val nickname: String, val metaData: Map<String, String> = emptyMap())
