/*
 * Holds one weight measurement, an optional number with an optional unit, and parcels it together
 * with the inherited sync status and source.
 */
package com.solrador.android.patient.model.response.vital

import android.os.Parcel
import android.os.Parcelable
import com.solrador.android.util.StringUtils

data class Weight(
    val value: Double? = null,
    val unit: String? = null
) : DODGoogleFitDataPoint(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Weight> {
            override fun createFromParcel(parcel: Parcel): Weight {
                return Weight(
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readString()
                ).apply { readPoint(parcel) }
            }

            override fun newArray(size: Int): Array<Weight?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A null value reaches the formatter as the text null.
     */
    override fun toString(): String = StringUtils.formatForDisplay(value.toString())
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a 1 or 0 flag before the double so that a null value survives parceling;
     * createFromParcel reads the flag first and reads the double only when the flag is nonzero.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (value != null) {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(unit)
        writePoint(parcel)
    }
}
