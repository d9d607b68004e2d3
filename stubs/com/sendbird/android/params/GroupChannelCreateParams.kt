// Stand-in for the Sendbird Chat SDK's channel settings (see com.sendbird.android.ChatService).
// devmenu (issue 18, session 13)
package com.sendbird.android.params

class GroupChannelCreateParams {
    var userIds: List<String> = emptyList()
    var name: String? = null
    var isDistinct: Boolean = false
}
