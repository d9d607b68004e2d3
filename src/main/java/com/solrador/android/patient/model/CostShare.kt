/*
 * Holds the three cost-share amounts and moves them between components as a Parcel, written by
 * writeToParcel and rebuilt by CREATOR.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/** The member's cost share of a pricing segment, amounts as the server formats them (shown as "$value"). */
data class CostShare(
    @JsonProperty("copay") val copay: String? = null,
    @JsonProperty("coinsurance") val coinsurance: String? = null,
    @JsonProperty("remaining_deductible") val remaining_deductible: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(copay)
        dest.writeString(coinsurance)
        dest.writeString(remaining_deductible)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CostShare> = object : Parcelable.Creator<CostShare> {
            // Reads the strings back in the order writeToParcel wrote them: copay, then
            // coinsurance, then deductible. Changing either order would put each amount into the
            // wrong field.
            override fun createFromParcel(source: Parcel) = CostShare(source.readString(), source.readString(), source.readString())
            override fun newArray(size: Int): Array<CostShare?> = arrayOfNulls(size)
        }
    }
}
