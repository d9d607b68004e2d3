/*
 * Holds one pharmacy record whose properties Jackson maps to snake_case JSON keys through getter
 * annotations, and passes it between Android components with hand-written Parcel code.
 * writeToParcel emits every field in a fixed sequence and CREATOR.createFromParcel reads them back
 * in that same sequence, so adding, removing or reordering a field means changing both sides
 * together. The optional hours map is nested by handing each value to PharmacyHours' own parcel
 * methods.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class PharmacyResult(
    @get:JsonProperty("phone")
    val phone: String = "",
    @get:JsonProperty("fax")
    val fax: String = "",
    @get:JsonProperty("is_24hours")
    val is_24hours: Boolean = false,
    @get:JsonProperty("name")
    val name: String = "",
    @get:JsonProperty("pharm_id")
    val pharm_id: Int = 0,
    @get:JsonProperty("address")
    val address: String = "",
    @get:JsonProperty("is_mailorder")
    val is_mailorder: Boolean = false,
    @get:JsonProperty("latitude")
    val latitude: Double = 0.0,
    @get:JsonProperty("longitude")
    val longitude: Double = 0.0,
    @get:JsonProperty("is_preferred")
    val is_preferred: Boolean = false,
    @get:JsonProperty("last_used")
    val last_used: Boolean = false,
    @get:JsonProperty("time_details")
    val time_details: Map<Int, PharmacyHours>? = null
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phone)
        dest.writeString(fax)
        // The booleans are written as 1 or 0 and read back as readInt() != 0.
        dest.writeInt(if (is_24hours) 1 else 0)
        dest.writeString(name)
        dest.writeInt(pharm_id)
        dest.writeString(address)
        dest.writeInt(if (is_mailorder) 1 else 0)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeInt(if (is_preferred) 1 else 0)
        dest.writeInt(if (last_used) 1 else 0)

        // A leading 1 or 0 marks whether the map exists, so a null map comes back as null instead
        // of empty. For example, two entries write 1, 2, then a key and its hours data for each
        // entry, while null writes only 0.
        if (time_details != null) {
            dest.writeInt(1)
            dest.writeInt(time_details.size) // size of map
            for ((key, value) in time_details) {
                dest.writeInt(key) // key
                value.writeToParcel(dest, 0) // object data
            }
        } else dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<PharmacyResult> {
        /**
         * Each readString() result is forced non-null, so a parcel with a null in those string
         * slots throws here.
         */
        override fun createFromParcel(src: Parcel): PharmacyResult = PharmacyResult(
            src.readString()!!,
            src.readString()!!,
            src.readInt() != 0,
            src.readString()!!,
            src.readInt(),
            src.readString()!!,
            src.readInt() != 0,
            src.readDouble(),
            src.readDouble(),
            src.readInt() != 0,
            src.readInt() != 0,
            if (src.readInt() != 0) {
                val size = src.readInt()
                val map = mutableMapOf<Int, PharmacyHours>()
                repeat(size) {
                    map[src.readInt()] = PharmacyHours.CREATOR.createFromParcel(src)
                }
                map
            } else null
        )

        override fun newArray(size: Int): Array<PharmacyResult?> = arrayOfNulls(size)
    }
}
