package com.ralbevio.grandrounds.data.model.providerSearch

import android.os.Parcel
import badge.ProviderBadge
import com.ralbevio.core.network.type.CommunitySlugEnum
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import query.CommunitiesPayload
import query.ProviderMatchSearchResponse

/** The older provider search: the communities an answer names as badges, its data through a parcel. */
@RunWith(RobolectricTestRunner::class)
class OlderProviderSearchTest {
    @Test
    fun knownCommunitiesBecomeBadgesAndTheDataSurvivesAParcel() {
        val slugs = listOf(CommunitySlugEnum.lgbtq, CommunitySlugEnum.UNKNOWN__, CommunitySlugEnum.black)
        val result = ProviderMatchSearchResult.map(ProviderMatchSearchResponse(CommunitiesPayload(slugs)))
        assertEquals(listOf(ProviderBadge.LGBTQ, ProviderBadge.BLACK), result.showCommunitiesFlags)
        assertEquals(result, ProviderMatchSearchResult.CREATOR.createFromParcel(parcelled(result::writeToParcel)))

        val data = ProviderMatchSearchData("u1", "p1", CoordinateInput(37.7, -122.4), null, listOf("t1"), 2026)
        assertEquals(data, ProviderMatchSearchData.CREATOR.createFromParcel(parcelled(data::writeToParcel)))
    }

    private fun parcelled(write: (Parcel, Int) -> Unit): Parcel = Parcel.obtain().apply { write(this, 0); setDataPosition(0) }
}
