package com.ralbevio.grandrounds.insurance.domain.model

/**
 * The member's plan details read from the health card: the in-network and out-of-network plans and,
 * for tiered plans, the further network tiers (the first is shown).
 */
data class UserSpendingAndCoverageInfo(
    val inNetworkPlanInfo: NetworkPlanInfo? = null,
    val outNetworkPlanInfo: NetworkPlanInfo? = null,
    val additionalTiers: List<NetworkPlanInfo>? = null,
    /** The NPI of the member's matched primary care provider, when the plan names one. */
    val matchedPCPNpi: String? = null,
    /** The coverage screens' categories, in the order they are shown. */
    val coverageCategoryList: List<CoverageCategory> = emptyList(),
    val outOfNetworkDisclaimer: OutOfNetworkDisclaimer? = null,
    val requirePCPReferral: Boolean = false,
    val requirePCPSelection: Boolean = false,
    val showErrorState: Boolean = false,
    /** When the plan's figures were last brought up to date, as shown on the spending page. */
    val updatedAt: String = "",
    val spendingDetails: SpendingDetails? = null,
    /** A plan whose spending is on the carrier's site: the spending page offers it instead. */
    val ssoData: SsoData? = null,
    val enableClaimsActivity: Boolean = false,
    val rxPlanInfo: RxPlanInfo? = null,
    val savings: SavingsInfo? = null,
) {
    /** No network's plan details came: nothing to show the member's share from. */
    fun isSpendingNull(): Boolean = inNetworkPlanInfo == null && outNetworkPlanInfo == null
}
