package com.solrador.android.patient.misc

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.net.service.MemberService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Feature flags ("Android_34", ...) that the back end turns on for this app. A flag that was never
 * set is off, so a feature stays hidden until it is turned on.
 */
class RemoteConfig private constructor() {

    private val flags = ConcurrentHashMap<String, Boolean>()

    fun isFeatureEnabled(flag: String): Boolean = flags[flag] ?: false
    fun isFlagEnabled(flag: String): Boolean = isFeatureEnabled(flag)
    fun isEnabled(flag: String): Boolean = isFeatureEnabled(flag)

    /** Takes up the flags as fetched: each name with whether it is on. */
    fun update(fetched: Map<String, Boolean>) {
        flags.putAll(fetched)
    }

    // fetching the flags from the back end (member.get_remote_config)

    /** Where the flags are fetched from (the older app's graph sets it). */
    @Volatile
    var service: MemberService? = null

    /**
     * Fetches the flags and hands [onFetched] whether that worked; a failed fetch keeps the flags
     * held so far. The answer comes on the main thread.
     */
    fun fetch(onFetched: Consumer<Boolean>) {
        val memberService = service ?: return onFetched.accept(false)
        memberService.getRemoteConfig(Base2Request())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ update(it); onFetched.accept(true) }, { onFetched.accept(false) })
    }

    /** Fetches the flags, then tells analytics which are on. */
    fun fetchConfig(mixpanel: MixpanelAPI?) = fetch(Consumer { reportTo(mixpanel) })

    fun initialize(mixpanel: MixpanelAPI?) = fetchConfig(mixpanel)

    /** Tells analytics which flags are on (a super property each, sent with every later event). */
    fun reportTo(mixpanel: MixpanelAPI?) {
        val props = JSONObject()
        flags.forEach { (name, on) -> props.put(name, on) }
        mixpanel?.registerSuperProperties(props)
    }

    fun trackFlags(mixpanel: MixpanelAPI?) = reportTo(mixpanel)

    companion object {
        @JvmField
        val instance: RemoteConfig = RemoteConfig()

        @JvmStatic
        fun getInstance(): RemoteConfig = instance
    }
}
