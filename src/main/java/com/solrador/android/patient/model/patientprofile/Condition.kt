/*
 * Describes one patient condition by an alias, notes, date added, relative and an optional prompt
 * flag, along with the fields inherited from ProfileFeature. The four strings and prompt are
 * written to the parcel first and the inherited fields last, through writeFeature and readFeature,
 * in the order the Parcel constructor reads them.
 */
package com.solrador.android.patient.model.patientprofile

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class Condition(
        @JsonProperty("other_name")
        var alias: String? = null,
        @JsonProperty("notes")
        var notes: String? = null,
        @JsonProperty("date_added")
        var date_added: String? = null,
        @JsonProperty("relative")
        var relative: String? = null,
        @JsonProperty("prompt")
        val prompt: Boolean? = null) : ProfileFeature(), Serializable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null) {
        readFeature(parcel)
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alias)
        parcel.writeString(notes)
        parcel.writeString(date_added)
        parcel.writeString(relative)
        // The inner writeInt(1) runs before the outer writeInt gets its argument, so a non-null
        // prompt is written as 1 followed by 1 or 0, and null as a single 0.
        parcel.writeInt(if (prompt != null) {
            parcel.writeInt(1)
            if (prompt) 1 else 0
        } else {
            0
        })
        writeFeature(parcel)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Condition> = object : Parcelable.Creator<Condition> {
            override fun createFromParcel(parcel: Parcel): Condition {
                return Condition(parcel)
            }

            override fun newArray(size: Int): Array<Condition?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Equality ignores relative, prompt, status and other, so conditions that differ only in
        // those compare equal.
        if (o !is Condition) return false

        val condition = o as Condition?

        if (name != condition!!.name) return false
        if (uuid != condition.uuid) return false
        if (user_uuid != condition.user_uuid) return false
        if (alias != condition.alias) return false
        if (notes != condition.notes) return false
        return date_added == condition.date_added

    }

    override fun hashCode(): Int {
        // Leaves out alias, which equals does compare; equal conditions still share a hash because
        // every hashed field is also compared.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + (user_uuid?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (date_added?.hashCode() ?: 0)
        return result
    }
}
