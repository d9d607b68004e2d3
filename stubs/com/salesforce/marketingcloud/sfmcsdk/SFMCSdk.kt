// Stand-in for the marketing cloud push SDK (a push-delivery service; its SDK is not served by the registry):
// the members the app calls. configure() keeps the push module's settings and gives the installation an id; the
// SDK's callbacks queued by requestSdk() run once it is configured; the identity keeps the profile id and the
// push module keeps the device's push token and whether push is on. Nothing is sent anywhere.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity
import com.salesforce.marketingcloud.sfmcsdk.components.identity.ModuleIdentity
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleIdentifier
import java.util.UUID

/** What a configure() call ended in. */
class InitializationStatus(val status: Status) {
  enum class Status { SUCCESS, FAILURE }
}

/** The SDK's modules' settings; only the push module exists here. */
class SFMCSdkModuleConfig private constructor(val pushModuleConfig: MarketingCloudConfig?) {
  class Builder {
    var pushModuleConfig: MarketingCloudConfig? = null
  }

  companion object {
    fun build(block: Builder.() -> Unit): SFMCSdkModuleConfig = SFMCSdkModuleConfig(Builder().apply(block).pushModuleConfig)
  }
}

/** The push module as the SDK hands it out. */
class PushModuleInterface internal constructor(val pushMessageManager: PushMessageManager)

class SFMCSdk private constructor(val context: Context, val config: SFMCSdkModuleConfig) {
  val identity: Identity = Identity(
    mapOf(ModuleIdentifier.PUSH to ModuleIdentity(ModuleIdentifier.PUSH, UUID.randomUUID().toString())),
  )

  private val push = PushModuleInterface(PushMessageManager())

  /** Hands the push module to [block]. */
  fun mp(block: (PushModuleInterface) -> Unit) = block(push)

  companion object {
    private var instance: SFMCSdk? = null
    private val waiting = mutableListOf<(SFMCSdk) -> Unit>()

    /** The configured SDK, or null before configure(). */
    val current: SFMCSdk? @Synchronized get() = instance

    /**
     * Sets the SDK up once per application (a process here; tests start several); a later call for the same
     * application keeps the first setup. A push module without an application id fails.
     */
    fun configure(context: Context, config: SFMCSdkModuleConfig, onReady: (InitializationStatus) -> Unit = {}) {
      val push = config.pushModuleConfig
      if (push == null || push.applicationId.isBlank()) {
        onReady(InitializationStatus(InitializationStatus.Status.FAILURE))
        return
      }
      val ready = synchronized(this) {
        val app = context.applicationContext ?: context
        if (instance?.context !== app) instance = SFMCSdk(app, config)
        waiting.toList().also { waiting.clear() }
      }
      onReady(InitializationStatus(InitializationStatus.Status.SUCCESS))
      ready.forEach { it(instance!!) }
    }

    /** Runs [callback] with the SDK now if it is configured, else once it is. */
    fun requestSdk(callback: (SFMCSdk) -> Unit) {
      val sdk = synchronized(this) { instance ?: null.also { waiting += callback } }
      sdk?.let(callback)
    }

    /** Forgets the setup (tests start each application anew). */
    @Synchronized
    fun reset() {
      instance = null
      waiting.clear()
    }
  }
}
