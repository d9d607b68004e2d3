/*
 * Describes a payer decoded from JSON, with display labels and flags about collecting member
 * identifiers. It also moves between Android components as a Parcelable, with the writer and
 * Creator using one fixed field order. The logo is private and exposed only through a formatting
 * getter.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.solrador.android.util.StringUtils

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class Payer(@JsonProperty("logo") private val logo: String? = null,
                 @JsonProperty("id") var id: Int = 0,
                 @JsonProperty("name") var name: String? = null,
                 @JsonProperty("collect_group_number") var collect_group_number: Boolean = false,
                 @JsonProperty("member_id_display") var member_id_display: String? = null,
                 @JsonProperty("group_number_display") var group_number_display: String? = null,
                 @JsonProperty("id_collection_message") var id_collection_message: String? = null,
                 @JsonProperty("supports_realtime_eligibility") var supports_realtime_eligibility: Boolean = false) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(logo)
        parcel.writeInt(id)
        parcel.writeString(name)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (collect_group_number) 1 else 0)
        parcel.writeString(member_id_display)
        parcel.writeString(group_number_display)
        parcel.writeString(id_collection_message)
        parcel.writeInt(if (supports_realtime_eligibility) 1 else 0)
    }

    class Creator : Parcelable.Creator<Payer> {
        /**
         * Reads are positional and must follow writeToParcel exactly; a mismatch shifts every
         * later field.
         */
        override fun createFromParcel(parcel: Parcel): Payer = Payer(parcel.readString(),//logo
            parcel.readInt(),//id
            parcel.readString(),//name
            parcel.readInt() != 0,//collect_group_number
            parcel.readString(),//member_id_display
            parcel.readString(),//group_number_display
            parcel.readString(),//id_collection_message
            parcel.readInt() != 0)//supports_realtime_eligibility
        override fun newArray(size: Int): Array<Payer?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Payer> = Creator()
    }



    /**
     * Gets payer logo
     *
     * @return The payer logo
     */
    fun getPayerLogo(): String? {
        // Returns the logo after StringUtils.format, not the raw JSON value.
        return StringUtils.format(logo)
    }
}
