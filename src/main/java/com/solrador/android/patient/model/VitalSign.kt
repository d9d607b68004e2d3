/*
 * Holds one measurement value and its unit, read from JSON by Jackson and passed between Android
 * components as a Parcelable. writeToParcel and createFromParcel must keep the same field order.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class VitalSign(
    @JsonProperty("measurement") var measurement: Double? = null,
    @JsonProperty("unit") var unit: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nullable Double is preceded by a 0/1 presence int. For example, 98.6 writes 1 and
        // then the double, while null writes only 0.
        when(measurement) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeDouble(measurement!!)
            }
        }
        // The unit goes last through writeString, which accepts null, and readString reads it back
        // after the measurement.
        dest.writeString(unit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VitalSign> = object : Parcelable.Creator<VitalSign> {
            override fun createFromParcel(source: Parcel): VitalSign {
                return VitalSign(
                        measurement = when (source.readInt()) {
                            0 -> null
                            else -> source.readDouble()
                        },
                        unit = source.readString()
                )
            }

            override fun newArray(size: Int): Array<VitalSign?> {
                return arrayOfNulls(size)
            }
        }
    }
}
