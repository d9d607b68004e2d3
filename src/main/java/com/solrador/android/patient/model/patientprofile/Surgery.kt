/*
 * Holds a surgery entry in a patient profile: year, month and a free-text note on top of the
 * shared profile fields and extra keys. JSON binding comes from Jackson through the annotations.
 * Parcel writing and reading go through writeToParcel and the CREATOR, which must agree field by
 * field. equals and hashCode leave out the note, so two entries that differ only in note count as
 * the same.
 */
package com.solrador.android.patient.model.patientprofile

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class Surgery(
        @JsonProperty("year") var year: Int? = 0,
        @JsonProperty("month") var month: Int? = 0,
        @JsonProperty("note") var note: String? = null
) : ProfileFeature (), Serializable {

    // Identity covers the shared profile fields plus year and month; note is left out.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Surgery) return false
        if (name != other.name) return false
        if (status != other.status) return false
        if (uuid != other.uuid) return false
        if (year != other.year) return false
        if (month != other.month) return false
        if (user_uuid != other.user_uuid) return false
        return this.other == other.other
    }

    override fun hashCode(): Int {
        // Uses the same fields equals compares, so equal surgeries always hash alike. A null year
        // or month counts as 0 here, although equals still tells null apart from 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + (year ?: 0)
        result = 31 * result + (month ?: 0)
        result = 31 * result + (user_uuid?.hashCode() ?: 0)
        result = 31 * result + other.hashCode()
        return result
    }

    /**
     * Shows only the surgery's own fields; the shared profile fields and extra keys are left out.
     */
    override fun toString(): String {
        return "Surgery(year=$year, month=$month, note=$note)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            // Each nullable int is written as a presence flag and then the value. For example,
            // year 2019 writes 1 then 2019, and a null year writes only 0, which createFromParcel
            // reads back as null.
            year?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: kotlin.run {
                parcel.writeInt(0)
            }

            month?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: kotlin.run {
                parcel.writeInt(0)
            }

            writeString(note)
        }
        // Shared fields go last, matching the readFeature call in createFromParcel.
        writeFeature(parcel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Surgery> {
        override fun createFromParcel(parcel: Parcel): Surgery {
            // The reads must follow the write order exactly: year flag and value, month flag and
            // value, note, then the shared fields. Any change to writeToParcel has to be matched
            // here.
            return Surgery(
                year = if (parcel.readInt() != 0) parcel.readInt() else null,
                month = if (parcel.readInt() != 0) parcel.readInt() else null,
                note = parcel.readString()
            ).apply { readFeature(parcel) }
        }

        override fun newArray(size: Int): Array<Surgery?> {
            return arrayOfNulls(size)
        }
    }
}
