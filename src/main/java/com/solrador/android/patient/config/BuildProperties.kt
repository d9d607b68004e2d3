package com.solrador.android.patient.config

/** Addresses and client keys of the build, read from the environment chosen in UrlConfig. */
object BuildProperties {

    @JvmStatic
    fun getBaseUrl(): String = UrlConfig.getBaseUrl()

    /** The host the legacy client sends as Referer and reads its CSRF token from. */
    @JvmStatic
    fun doDServerURLPlain(): String = UrlConfig.getBaseUrl()

    /** The JSON-RPC endpoint. */
    @JvmStatic
    fun doDServerURL(): String = UrlConfig.getBaseUrl() + "/rpc"

    @JvmStatic
    fun getPictureUploadUrl(): String = UrlConfig.getBaseUrl() + "/upload/picture/"

    /** Placeholder client keys (no real key in the tree). */
    @JvmStatic
    fun getPublicKey(): String = "PUBLIC_KEY_PLACEHOLDER"

    @JvmStatic
    fun getAddLiveAppId(): Long = 0L

    @JvmStatic
    fun getAddLiveSecret(): String = "ADDLIVE_SECRET_PLACEHOLDER"
}
