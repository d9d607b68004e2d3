/*
 * Turns a provider lookup response into a list of community badges and carries that list across
 * Android Parcel boundaries. The map function walks the response's community slugs in order,
 * adding BLACK or LGBTQ for the two recognised slugs and dropping every other slug. writeToParcel
 * writes the badge count and then each badge's enum name, and CREATOR reads them back in that same
 * order.
 */
package com.ralbevio.grandrounds.data.model.providerSearch

import query.ProviderLookupResponse
import android.os.Parcel
import android.os.Parcelable
import com.ralbevio.core.network.type.CommunitySlugEnum
import badge.ProviderBadge

data class ProviderLookupResult(val showCommunitiesFlags: List<ProviderBadge>) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProviderLookupResult> = object : Parcelable.Creator<ProviderLookupResult> {
            override fun createFromParcel(parcel: Parcel): ProviderLookupResult {
                // The count comes first because writeToParcel writes the list size before any
                // names, and it sets how many strings are read next.
                val lenCommunityFlags = parcel.readInt()
                val communityFlags = mutableListOf<ProviderBadge>()
                repeat(lenCommunityFlags) {
                    // valueOf throws IllegalArgumentException if the string does not match a
                    // ProviderBadge constant name.
                    communityFlags.add(ProviderBadge.valueOf(parcel.readString()))
                }
                return ProviderLookupResult(communityFlags)
            }

            override fun newArray(size: Int): Array<ProviderLookupResult?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun map(result: ProviderLookupResponse): ProviderLookupResult {
            val communitiesFlags = mutableListOf<ProviderBadge>()

            // Slug order is kept and repeats are not removed: slugs [lgbtq, other, black] give
            // [LGBTQ, BLACK].
            for (communitySlug in result.payload.communitySlugs) {
                when(communitySlug) {
                    CommunitySlugEnum.black -> communitiesFlags.add(ProviderBadge.BLACK)
                    CommunitySlugEnum.lgbtq -> communitiesFlags.add(ProviderBadge.LGBTQ)
                    else -> {}
                }
            }

            return ProviderLookupResult(communitiesFlags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(showCommunitiesFlags.size)
        for (flag in showCommunitiesFlags) {
            dest.writeString(flag.name)
        }
    }
}
