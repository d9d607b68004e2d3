// Stand-in for the marketing cloud push SDK's push module settings (see sfmcsdk/SFMCSdk.kt).
package com.salesforce.marketingcloud

import android.content.Context

class MarketingCloudConfig private constructor(
  val applicationId: String,
  val accessToken: String,
  val senderId: String?,
  val marketingCloudServerUrl: String,
  val mid: String?,
) {
  class Builder internal constructor() {
    private var applicationId = ""
    private var accessToken = ""
    private var senderId: String? = null
    private var serverUrl = ""
    private var mid: String? = null

    fun setApplicationId(id: String) = apply { applicationId = id }
    fun setAccessToken(token: String) = apply { accessToken = token }
    fun setSenderId(id: String) = apply { senderId = id }
    fun setMarketingCloudServerUrl(url: String) = apply { serverUrl = url }
    fun setMid(id: String) = apply { mid = id }

    /**
     * This build ignores the context and checks nothing, unlike the SDK's builder, which rejects
     * missing required settings.
     */
    fun build(context: Context): MarketingCloudConfig = MarketingCloudConfig(applicationId, accessToken, senderId, serverUrl, mid)
  }

  companion object {
    fun builder(): Builder = Builder()
  }
}
