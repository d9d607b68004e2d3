package app.shared.android.core.util.analytics

/** The attribution events the older screens send, by the name the attribution SDK gets. */
object AppsFlyerEvents {
    @JvmStatic
    fun create(name: String): String = name
}
