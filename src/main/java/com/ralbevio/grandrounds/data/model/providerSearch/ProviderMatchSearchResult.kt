/*
 * Turns a provider match search response into the list of community badges to show, and parcels
 * that list. map keeps the slugs' order, turning black into BLACK and lgbtq into LGBTQ and
 * skipping the rest. The parcel layout is the badge count followed by one enum name per badge.
 * CREATOR depends on that order to rebuild the list.
 */
package com.ralbevio.grandrounds.data.model.providerSearch

import query.ProviderMatchSearchResponse
import android.os.Parcel
import android.os.Parcelable
import com.ralbevio.core.network.type.CommunitySlugEnum
import badge.ProviderBadge

data class ProviderMatchSearchResult(val showCommunitiesFlags: List<ProviderBadge>) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProviderMatchSearchResult> = object : Parcelable.Creator<ProviderMatchSearchResult> {
            override fun createFromParcel(parcel: Parcel): ProviderMatchSearchResult {
                // Tells the loop below how many badge names to read, matching the size written
                // first in writeToParcel.
                val lenCommunityFlags = parcel.readInt()
                val communityFlags = mutableListOf<ProviderBadge>()
                repeat(lenCommunityFlags) {
                    // Names are matched exactly against ProviderBadge constants, so a name with no
                    // matching constant makes valueOf throw.
                    communityFlags.add(ProviderBadge.valueOf(parcel.readString()))
                }
                return ProviderMatchSearchResult(communityFlags)
            }

            override fun newArray(size: Int): Array<ProviderMatchSearchResult?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun map(result: ProviderMatchSearchResponse): ProviderMatchSearchResult {
            val communitiesFlags = mutableListOf<ProviderBadge>()

            // A response with no slugs, or none that are recognised, gives an empty badge list
            // rather than failing.
            for (communitySlug in result.payload.communitySlugs) {
                when (communitySlug) {
                    CommunitySlugEnum.black -> communitiesFlags.add(ProviderBadge.BLACK)
                    CommunitySlugEnum.lgbtq -> communitiesFlags.add(ProviderBadge.LGBTQ)
                    else -> { // Ignore unknown communities
                    }
                }
            }

            return ProviderMatchSearchResult(communitiesFlags)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(showCommunitiesFlags.size)
        for (flag in showCommunitiesFlags) {
            dest.writeString(flag.name)
        }
    }
}
