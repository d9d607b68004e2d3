/*
 * Carries a payer's name, id and verification fields from JSON and between Android components as a
 * Parcelable. Each nullable non-string value is parceled behind an int presence flag, and the
 * Parcel constructor reads in exactly the order writeToParcel writes.
 */
package com.solrador.android.patient.model.organizations

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class Payer(
    @JsonProperty("payer_name") var payer_name: String?,
    @JsonProperty("payer_id") val payer_id: Int?,
    @JsonProperty("verification_fields") val verification_fields: List<VerificationFields>?
) : Parcelable {

    constructor(source: Parcel) : this(
        source.readString(),
        if (source.readInt() != 0) source.readInt() else null,
        if (source.readInt() != 0) {
            // fields are written as a count followed by each field, without null markers
            List(source.readInt()) { VerificationFields.CREATOR.createFromParcel(source) }
        } else null
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(payer_name)
        payer_id?.let {
            dest.writeInt(1)
            dest.writeInt(payer_id)
        } ?: let {
            dest.writeInt(0)
        }
        // A null list writes just 0; an empty list writes 1 then 0, so it reads back as an empty
        // list rather than null.
        verification_fields?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { field -> field.writeToParcel(dest, 0) }
        } ?: let {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payer> = object : Parcelable.Creator<Payer> {
            override fun createFromParcel(source: Parcel): Payer {
                return Payer(source)
            }

            override fun newArray(size: Int): Array<Payer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
