/*
 * Holds one prescription, optionally with its pharmacy, for Jackson JSON mapping and for passing
 * through an Android Parcel. Fields are written and read back in one fixed order, so both methods
 * must change together.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class Prescription(
    @JsonProperty("refills")
    val refills: Int? = 0,
    @JsonProperty("direction")
    val direction: String?,
    @JsonProperty("strength")
    val strength: String?,
    @JsonProperty("potency_unit_code")
    val potency_unit_code: String?,
    @JsonProperty("medicine_name")
    val medicine_name: String?,
    @JsonProperty("quantity")
    val quantity: String?,
    @JsonProperty("pharmacy")
    val pharmacy: PharmacyResult? = null
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // refills is nullable, so a 1 or 0 presence marker comes first; null writes only 0 and
        // reads back as null rather than the default 0.
        if (refills != null) {
            dest.writeInt(1)
            dest.writeInt(refills)
        } else dest.writeInt(0)

        dest.writeString(direction)
        dest.writeString(strength)
        dest.writeString(potency_unit_code)
        dest.writeString(medicine_name)
        dest.writeString(quantity)

        // The pharmacy's fields go inline after a presence marker, and createFromParcel hands the
        // same parcel position to PharmacyResult.CREATOR, so the layouts of both classes must stay
        // in step.
        if (pharmacy != null) {
            dest.writeInt(1)
            pharmacy.writeToParcel(dest, 0)
        } else dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<Prescription> {
        override fun createFromParcel(src: Parcel): Prescription = Prescription(
            if (src.readInt() != 0) src.readInt() else null,
            src.readString(),
            src.readString(),
            src.readString(),
            src.readString(),
            src.readString(),
            if (src.readInt() != 0) PharmacyResult.CREATOR.createFromParcel(src) else null
        )

        override fun newArray(size: Int): Array<Prescription?> = arrayOfNulls(size)
    }
}
