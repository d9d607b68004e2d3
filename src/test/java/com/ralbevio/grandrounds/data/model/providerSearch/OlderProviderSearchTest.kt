package com.ralbevio.grandrounds.data.model.providerSearch

import badge.ProviderBadge
import com.ralbevio.core.network.type.CommunitySlugEnum
import org.junit.Assert.assertEquals
import org.junit.Test
import query.CommunitiesPayload
import query.ProviderMatchSearchResponse

/** The older provider search: the communities an answer names become badges, the unknown ones dropped. */
class OlderProviderSearchTest {
    @Test
    fun knownCommunitiesBecomeBadges() {
        val slugs = listOf(CommunitySlugEnum.lgbtq, CommunitySlugEnum.UNKNOWN__, CommunitySlugEnum.black)
        val result = ProviderMatchSearchResult.map(ProviderMatchSearchResponse(CommunitiesPayload(slugs)))
        assertEquals(listOf(ProviderBadge.LGBTQ, ProviderBadge.BLACK), result.showCommunitiesFlags)
    }
}
