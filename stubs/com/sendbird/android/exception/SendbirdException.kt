// Stand-in for the Sendbird Chat SDK's error type (see com.sendbird.android.SendbirdChat).
package com.sendbird.android.exception

class SendbirdException(message: String?, val code: Int = 0) : Exception(message)
