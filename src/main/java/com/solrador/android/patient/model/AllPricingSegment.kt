/*
 * Groups three lists of PricingSegment (md, psychology and psychiatry) and makes them Parcelable.
 * Each list goes into the Parcel as its size followed by each segment's own parcel form. The
 * private constructor reads the three lists back in the same order, so the writer and reader must
 * change together.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

data class AllPricingSegment(
    val md: List<PricingSegment>,
    val psychology: List<PricingSegment>,
    val psychiatry: List<PricingSegment>
) : Parcelable {
    /**
     * Each block reads a count, then builds that many segments with PricingSegment.CREATOR. This
     * only lines up if CREATOR consumes exactly what PricingSegment.writeToParcel wrote. A zero
     * count yields an empty list.
     */
    private constructor(inParcel: Parcel) : this(
        inParcel.let {
            val mdSize = it.readInt()
            val md = ArrayList<PricingSegment>(mdSize)
            repeat(mdSize) {
                md.add(PricingSegment.CREATOR.createFromParcel(inParcel))
            }
            md
        },
        inParcel.let {
            val psychologySize = it.readInt()
            val psychology = ArrayList<PricingSegment>(psychologySize)
            repeat(psychologySize) {
                psychology.add(PricingSegment.CREATOR.createFromParcel(inParcel))
            }
            psychology
        },
        inParcel.let {
            val psychiatrySize = it.readInt()
            val psychiatry = ArrayList<PricingSegment>(psychiatrySize)
            repeat(psychiatrySize) {
                psychiatry.add(PricingSegment.CREATOR.createFromParcel(inParcel))
            }
            psychiatry
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For md with two segments, an empty psychology list and one psychiatry segment, the Parcel
     * holds 2, seg, seg, 0, 1, seg. Segments are always written with flags 0, whatever flags this
     * call received.
     */
    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeInt(md.size)
        for (pricingSegment in md) {
            pricingSegment.writeToParcel(outParcel, 0)
        }
        outParcel.writeInt(psychology.size)
        for (pricingSegment in psychology) {
            pricingSegment.writeToParcel(outParcel, 0)
        }
        outParcel.writeInt(psychiatry.size)
        for (pricingSegment in psychiatry) {
            pricingSegment.writeToParcel(outParcel, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllPricingSegment> =
            object : Parcelable.Creator<AllPricingSegment> {
                override fun createFromParcel(inParcel: Parcel): AllPricingSegment {
                    return AllPricingSegment(inParcel)
                }

                override fun newArray(size: Int): Array<AllPricingSegment?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
