/*
 * Holds a patient's medication, allergy and condition lists, which come from Jackson JSON, from
 * the nested Builder or from an Android Parcel. Each list goes into a parcel as a presence flag,
 * then a count, then each item through its own writeToParcel. The Parcel constructor reads them
 * back in the same medication, allergy, condition order, so any change to the layout on one side
 * must be made on the other too.
 */
package com.solrador.android.patient.model.patient

import android.os.Parcel
import android.os.Parcelable

import com.solrador.android.patient.model.patientprofile.Allergy
import com.solrador.android.patient.model.patientprofile.Condition
import com.solrador.android.patient.model.patientprofile.Medication
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

data class Profile(
        @JsonProperty("medications")
        var medications: List<Medication>? = null,
        @JsonProperty("allergies")
        var allergies: List<Allergy>? = null,
        @JsonProperty("conditions")
        var conditions: List<Condition>? = null
) : Parcelable {

    /**
     * For each list a zero flag gives null; otherwise the next int is the count, and a count of 0
     * makes the range 1..0 empty, giving an empty list rather than null.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                (1..parcel.readInt()).map { Medication.CREATOR.createFromParcel(parcel) }.toList()
            } else null,
            if (parcel.readInt() != 0) {
                (1..parcel.readInt()).map { Allergy.CREATOR.createFromParcel(parcel) }.toList()
            } else null,
            if (parcel.readInt() != 0) {
                (1..parcel.readInt()).map { Condition.CREATOR.createFromParcel(parcel) }.toList()
            } else null
    )

    // A missing list does not count as empty
    @JsonIgnore
    fun isEmpty(): Boolean {
        // True only when all three lists are present and empty, so empty allergies and medications
        // with null conditions give false.
        return allergies?.isEmpty() == true && medications?.isEmpty() == true && conditions?.isEmpty() == true
    }

    /**
     * build() hands these same list objects to the Profile, so calling medications() or
     * allergies() after build() also changes the lists of the profile already built.
     */
    class Builder(
            var medications: ArrayList<Medication>? = arrayListOf(),
            var allergies: ArrayList<Allergy>? = arrayListOf(),
            var conditions: List<Condition>? = listOf()) {

        /**
         * Copies the items into the builder's own list, and adds nothing if that list has been set
         * to null.
         */
        fun medications(medications: Collection<Medication>): Builder {
            this.medications?.clear()
            this.medications?.addAll(medications)
            return this
        }

        fun allergies(allergies: Collection<Allergy>): Builder {
            this.allergies?.clear()
            this.allergies?.addAll(allergies)
            return this
        }

        fun conditions(list: List<Condition>): Builder {
            // Keeps the caller's list itself, where medications() and allergies() copy into the
            // builder's list.
            this.conditions = list
            return this
        }

        fun build(): Profile {
            val p = Profile()
            p.allergies = allergies
            p.medications = medications
            p.conditions = conditions
            return p
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as the single flag 0, which the Parcel constructor reads back as
        // null.
        if (medications != null) {
            parcel.writeInt(1)
            parcel.writeInt(medications!!.size)
            medications!!.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (allergies != null) {
            parcel.writeInt(1)
            parcel.writeInt(allergies!!.size)
            allergies!!.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (conditions != null) {
            parcel.writeInt(1)
            parcel.writeInt(conditions!!.size)
            conditions!!.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = object : Parcelable.Creator<Profile> {
            override fun createFromParcel(parcel: Parcel): Profile {
                return Profile(parcel)
            }

            override fun newArray(size: Int): Array<Profile?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }
}
