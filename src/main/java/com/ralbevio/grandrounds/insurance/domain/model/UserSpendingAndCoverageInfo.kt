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
)
