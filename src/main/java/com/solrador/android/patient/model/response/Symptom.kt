/*
 * Describes one symptom from JSON, with every property optional, and makes it Parcelable; the
 * Creator reads fields in exactly the order writeToParcel writes them.
 */
package com.solrador.android.patient.model.response

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class Symptom(@JsonProperty("category") val category: String? = null,
                   @JsonProperty("id") val id: Int? = null,
                   @JsonProperty("name") val name: String? = null,
                   @JsonProperty("gender") val gender: String? = null) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category)
        // The inner writeInt runs first, so a non-null id is written as a flag 1 then the id,
        // while null writes a single 0; for example, id 7 gives 1, 7.
        dest.writeInt(if (id != null) { dest.writeInt(1); id } else { 0 })
        dest.writeString(name)
        dest.writeString(gender)
    }


    class Creator : Parcelable.Creator<Symptom> {
        override fun createFromParcel(source: Parcel): Symptom {
            return Symptom(
                    category = source.readString(),
                    id = if (source.readInt() != 0) source.readInt() else null,
                    name = source.readString(),
                    gender = source.readString()
            )
        }

        override fun newArray(size: Int): Array<Symptom?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android needs this static CREATOR to rebuild a Symptom from a Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<Symptom> = Creator()
    }

}
