// Stand-in for the Sendbird Chat SDK's messages (see com.sendbird.android.ChatService).
package com.sendbird.android.message

import com.sendbird.android.user.User

abstract class BaseMessage(val messageId: Long, val message: String, val sender: User?, val createdAt: Long)

class UserMessage(messageId: Long, message: String, sender: User?, createdAt: Long) : BaseMessage(messageId, message, sender, createdAt)
