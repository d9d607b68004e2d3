/*
 * Holds optional matching criteria (gender, location and an age range) and tests a candidate's
 * values against them, with each null criterion matching anything. When parcelled, a presence flag
 * is written before each nullable age so the reader knows whether an int follows.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

data class Rules(
        var gender: String? = null,
        var location: String? = null,
        var minAge: Int? = null,
        var maxAge: Int? = null
) : Parcelable {

    /**
     * If either bound is missing, the age check passes entirely; otherwise both bounds are
     * inclusive, so minAge 18 and maxAge 30 accept 18 and 30 but reject 31.
     */
    fun matchesAge(thierAge: Int): Boolean {
        if (minAge == null || maxAge == null) {
            return true
        }

        return !(thierAge < minAge ?: 0 || thierAge > maxAge ?: 100)

    }

    fun matchesGender(thierGender: String?): Boolean {
        // Both sides go through Gender.fromValue, so differing strings match when they map to the
        // same Gender.
        return gender == null || (Gender.fromValue(gender) == Gender.fromValue(thierGender))
    }

    fun matchesLocation(locationString: String?): Boolean {
        return location == null || (location == locationString)
    }

    /**
     * Each age is read as a flag int and then, only if the flag is nonzero, the value, mirroring
     * writeToParcel; changing the order on one side alone would misread the parcel.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) source.readInt() else null as Int?,
            if (source.readInt() != 0) source.readInt() else null as Int?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(gender)
        writeString(location)
        writeInt(if (minAge != null) 1 else 0) //required for null values
        if(minAge != null) writeInt(minAge!!)
        writeInt(if (maxAge != null) 1 else 0) //required for null values
        if(maxAge != null) writeInt(maxAge!!)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rules> = object : Parcelable.Creator<Rules> {
            override fun createFromParcel(source: Parcel): Rules = Rules(source)
            override fun newArray(size: Int): Array<Rules?> = arrayOfNulls(size)
        }
    }
}
