/*
 * Holds one blood-pressure reading as four optional strings and lets it pass between Android
 * components as a Parcelable. writeToParcel writes the four fields and then the inherited status
 * and source, and CREATOR reads them back in that same order, restoring status and source through
 * readPoint.
 */
package com.solrador.android.patient.model.response.vital

import android.os.Parcel
import android.os.Parcelable
import com.solrador.android.util.StringUtils

data class BloodPressure(
    val systolic: String? = null,
    val diastolic: String? = null,
    val body_position: String? = null,
    val cuff_site: String? = null
) : DODGoogleFitDataPoint(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BloodPressure> {
            override fun createFromParcel(parcel: Parcel): BloodPressure {
                // Reads must follow writeToParcel's order: the four values, then status and source.
                return BloodPressure(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                ).apply { readPoint(parcel) }
            }

            override fun newArray(size: Int): Array<BloodPressure?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Shows systolic over diastolic, so 120 and 80 give 120/80 before formatting; a null side is
     * concatenated as the text null.
     */
    override fun toString(): String = StringUtils.formatForDisplay(systolic + "/" + diastolic)
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(systolic)
        parcel.writeString(diastolic)
        parcel.writeString(body_position)
        parcel.writeString(cuff_site)
        writePoint(parcel)
    }

}
