// Stand-in for the Sendbird Chat SDK's channel settings (see com.sendbird.android.ChatService).
package com.sendbird.android.params

class GroupChannelCreateParams {
    var userIds: List<String> = emptyList()
    var name: String? = null
    var isDistinct: Boolean = false
}
