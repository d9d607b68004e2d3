/*
 * Wraps a nullable list of CallV2 taken from the JSON "data" key and parcels it. The writer and
 * reader share one layout: a presence flag, then the count, then each call in list order.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.solrador.android.patient.model.call.CallV2
import com.fasterxml.jackson.annotation.JsonProperty

class MemberServiceability(
    @JsonProperty("data") val data: List<CallV2>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Layout examples: a null list gives [0], an empty list gives [1, 0], and two calls give
        // [1, 2, call1, call2], so null stays distinct from empty.
        if (data != null) {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (call in data) {
                call.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MemberServiceability> {

            override fun createFromParcel(parcel: Parcel): MemberServiceability {
                // This reads the same layout back; the stored count sets both the list capacity
                // and the number of CallV2 reads.
                val data = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<CallV2>(size)
                    repeat(size) { list.add(CallV2.CREATOR.createFromParcel(parcel)) }
                    list
                } else {
                    null
                }
                return MemberServiceability(data)
            }

            override fun newArray(size: Int): Array<MemberServiceability?> {
                return arrayOfNulls(size)
            }
        }
    }
}
