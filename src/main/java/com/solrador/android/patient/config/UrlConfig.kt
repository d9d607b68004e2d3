package com.solrador.android.patient.config

import com.solrador.android.patient.BuildConfig

/**
 * Which back end the app talks to. The environment is a setting (chosen on the developer options
 * screen, stored by key); CUSTOM takes a host name or full URL, which is how runs and tests point
 * the app at a local server (e.g. "http://127.0.0.1:8080").
 */
object UrlConfig {

    enum class Environment(val key: String, val host: String?) {
        PRODUCTION("production", "unified.memberservices.example"),
        UAT("uat", "unified.uat.memberservices.example"),
        STAGE("stage", "unified.stage.memberservices.example"),
        QA("qa", "unified.qa.memberservices.example"),
        LEGACY_QA("legacy_qa", "unified.legacyqa.memberservices.example"),
        DEV("dev", "unified.dev.memberservices.example"),
        DEMO("demo", "unified.demo.memberservices.example"),
        MOCK("mock", "unified.mock.memberservices.example"),
        CUSTOM("custom", null);

        companion object {
            /** The environment stored under [key]; an unknown or missing key is PRODUCTION. */
            @JvmStatic
            fun fromKey(key: String?): Environment = values().firstOrNull { it.key == key } ?: PRODUCTION
        }
    }

    @Volatile
    private var environment: Environment = Environment.PRODUCTION
    @Volatile
    private var customHostname: String? = null

    /** Applies the stored setting: the environment's key and, for CUSTOM, the host name. */
    @JvmStatic
    fun configure(environmentKey: String?, customHostname: String?) {
        environment = Environment.fromKey(environmentKey)
        this.customHostname = customHostname?.trim()?.takeIf { it.isNotEmpty() }
    }

    @JvmStatic
    fun getEnvironment(): Environment = environment

    /**
     * "https://" + the environment's host, without a trailing slash. A custom host may bring its own
     * scheme and port; CUSTOM without a host falls back to PRODUCTION's.
     */
    @JvmStatic
    fun getBaseUrl(): String {
        val host = (if (environment == Environment.CUSTOM) customHostname else environment.host)
            ?: Environment.PRODUCTION.host!!
        val url = if (host.startsWith("http://") || host.startsWith("https://")) host else "https://$host"
        return url.trimEnd('/')
    }

    @JvmStatic
    fun webHost(): String = getBaseUrl()

    @JvmStatic
    fun pharmacyPath(): String = "/static/pharm_picker/picker.html"

    @JvmStatic
    fun isDebug(): Boolean = BuildConfig.DEBUG

    /** A build for the team's own testers; store builds are not. */
    @JvmStatic
    fun isInternalBuild(): Boolean = environment != Environment.PRODUCTION

    @JvmStatic
    fun isInAppUpdateEnabled(): Boolean = environment == Environment.PRODUCTION && !BuildConfig.DEBUG

    /** Placeholder application token of the monitoring agent (no real key in the tree). */
    @JvmStatic
    fun getNewRelicToken(): String = "NEW_RELIC_TOKEN_PLACEHOLDER"

    /** Placeholder project token of the analytics back end (no real key in the tree; the same one AppModule's instance uses). */
    @JvmStatic
    fun getMixpanelToken(dataStoreHelper: com.solrador.android.patient.data.store.DataStoreHelper?): String = "MIXPANEL_TOKEN_PLACEHOLDER"
}
