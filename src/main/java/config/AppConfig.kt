package config

/**
 * The installed app's version and brand. This build is the older brand (`isDod`), as the
 * checked-in generated component fixes it.
 */
data class AppConfig(val versionName: String, val versionCode: Long) {
    val appVersion: String get() = versionName
    val semanticVersion: String get() = versionName
    val clientVersion: Long get() = versionCode

    val isDod: Boolean get() = true
    val isDoD: Boolean get() = isDod
    val isDodBrand: Boolean get() = isDod
    val isAlternateBrand: Boolean get() = isDod
    val isSolraDor: Boolean get() = isDod

    /** The lock screen greets a member whose name is not known yet with a plain "Welcome back" (the other brand). */
    val showWelcomeBack: Boolean get() = !isDod

    val supportPhoneNumber: String get() = "1-800-555-0100"

    /** The brand's name as analytics events spell it. */
    fun activeBrandName(): String = if (isDod) "DOD" else "IH"
}
