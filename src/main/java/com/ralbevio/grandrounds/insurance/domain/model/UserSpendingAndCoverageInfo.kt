package com.ralbevio.grandrounds.insurance.domain.model

/**
 * The member's plan details read from the health card: the in-network and out-of-network plans and,
 * for tiered plans, the further network tiers (the first is shown); the member's matched PCP's NPI.
 */
data class UserSpendingAndCoverageInfo(
    val inNetworkPlanInfo: NetworkPlanInfo? = null,
    val outNetworkPlanInfo: NetworkPlanInfo? = null,
    val additionalTiers: List<NetworkPlanInfo>? = null,
    val matchedPCPNpi: String? = null,
)
