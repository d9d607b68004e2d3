package com.ralbevio.grandrounds.insurance.domain.model

/**
 * The plan's contact rows, by position: 0 website, 1 member support phone, 2 provider phone,
 * 3 claims address ("-" when missing). Labels from the plan override the screen's defaults.
 */
data class OtherInsuranceInfo(
    val website: String = "-",
    val websiteLabel: String = "",
    val memberSupportNumber: String = "-",
    val memberSupportLabel: String? = null,
    val providerSupportNumber: String = "-",
    val providerSupportLabel: String? = null,
    val claimsAddress: String = "-",
    val pharmacySupportNumber: String? = null,
    val pharmacySupportNumberLabel: String? = null,
) {
    val isNoDataPresent: Boolean
        get() = (0..3).all { value(it).isBlank() || value(it) == "-" }

    fun value(index: Int): String = listOf(website, memberSupportNumber, providerSupportNumber, claimsAddress)[index]

    fun label(index: Int): String? = listOf(null, memberSupportLabel, providerSupportLabel, null)[index]
}
