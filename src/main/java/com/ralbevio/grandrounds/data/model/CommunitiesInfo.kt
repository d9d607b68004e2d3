/*
 * Builds the home screen's communities summary from the member info query. The client feature
 * flags say whether the member has communities and whether they stand alone, and the account's
 * subscriptions supply the badges.
 */
package com.ralbevio.grandrounds.data.model

import badge.ProviderBadge
import com.ralbevio.core.network.type.CommunitySlugEnum
import com.ralbevio.grandrounds.MemberInfoQuery

/** The member's communities as the home screen shows them: whether it has any, whether they stand alone, which. */
data class CommunitiesInfo(
    val hasCommunities: Boolean,
    val isStandalone: Boolean,
    val communities: List<ProviderBadge>,
) {
    companion object {
        fun map(profile: MemberInfoQuery.Me?, account: MemberInfoQuery.Account?): CommunitiesInfo {
            val features = profile?.clientFeatures?.communities
            // Null entries and any slug other than black or lgbtq are dropped, so a null account
            // or subscription list gives an empty badge list.
            val communities = account?.communitySubscriptions.orEmpty().mapNotNull {
                when (it?.slug) {
                    CommunitySlugEnum.black -> ProviderBadge.BLACK
                    CommunitySlugEnum.lgbtq -> ProviderBadge.LGBTQ
                    else -> null
                }
            }
            // Missing feature data counts as false for both flags.
            return CommunitiesInfo(features?.hasCommunities == true, features?.isStandalone == true, communities)
        }
    }
}
