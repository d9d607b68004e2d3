package com.ralbevio.grandrounds.presentation.coverage.adapter

import com.ralbevio.grandrounds.insurance.domain.model.NetworkPlanInfo
import com.ralbevio.grandrounds.insurance.domain.model.UserSpendingAndCoverageInfo

/** A coverage page's header: the member's share in the page's network, and whether the plan asks for a PCP. */
data class CoverageInfo(
    val responsibility: String?,
    val responsibilityDetail: String?,
    val requirePCPReferral: Boolean,
    val requirePCPSelection: Boolean,
) {
    companion object {
        fun mapToCoverageInfoFrom(networkPlanInfo: NetworkPlanInfo, info: UserSpendingAndCoverageInfo) = CoverageInfo(
            networkPlanInfo.responsibility,
            networkPlanInfo.responsibilityDetail,
            info.requirePCPReferral,
            info.requirePCPSelection,
        )
    }
}
