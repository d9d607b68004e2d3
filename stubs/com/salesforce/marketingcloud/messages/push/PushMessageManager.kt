// Stand-in for the marketing cloud push SDK's push module (see sfmcsdk/SFMCSdk.kt): keeps the device's push
// token and whether push is on, and tells its own messages apart by their "_m" field.
package com.salesforce.marketingcloud.messages.push

import com.google.firebase.messaging.RemoteMessage

class PushMessageManager internal constructor() {
  @Volatile var pushToken: String? = null
    private set

  @Volatile var isPushEnabled: Boolean = true
    private set

  /** The marketing cloud messages handed over, newest last. */
  val handledMessages = mutableListOf<Map<String, String>>()

  fun setPushToken(token: String) {
    pushToken = token
  }

  fun enablePush() {
    isPushEnabled = true
  }

  fun disablePush() {
    isPushEnabled = false
  }

  fun handleMessage(message: RemoteMessage): Boolean {
    if (!isMarketingCloudPush(message)) return false
    synchronized(handledMessages) { handledMessages += message.data }
    return true
  }

  companion object {
    @JvmStatic
    fun isMarketingCloudPush(message: RemoteMessage): Boolean = message.data.containsKey("_m")
  }
}
