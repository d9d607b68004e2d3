/*
 * Describes one patient allergy by its reaction and date added, along with the fields it inherits
 * from ProfileFeature. It writes its own two strings to the parcel first and then leaves the
 * inherited fields to writeFeature and readFeature. It compares and hashes by its own fields
 * together with name, status, uuid, user_uuid and other.
 */
package com.solrador.android.patient.model.patientprofile

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class Allergy(
        @JsonProperty("reaction")
        var reaction: String? = null,
        @JsonProperty("date_added")
        var date_added: String? = null) : ProfileFeature(), Serializable {

    /**
     * Reads reaction then date_added, the order writeToParcel writes them, then the shared
     * fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
        readFeature(parcel)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reaction)
        parcel.writeString(date_added)
        writeFeature(parcel)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Allergy> = object : Parcelable.Creator<Allergy> {
            override fun createFromParcel(parcel: Parcel): Allergy {
                return Allergy(parcel)
            }

            override fun newArray(size: Int): Array<Allergy?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Rejects null and any object that is not an Allergy, so the later !! on allergy cannot
        // throw.
        if (o !is Allergy) return false

        val allergy = o as Allergy?

        if (name != allergy!!.name) return false
        if (status != allergy.status) return false
        if (uuid != allergy.uuid) return false
        if (reaction != allergy.reaction) return false
        if (date_added != allergy.date_added) return false
        if (user_uuid != allergy.user_uuid) return false
        return this.other == allergy.other

    }

    override fun hashCode(): Int {
        // Combines the same fields that equals compares, in the same order, with multiplier 31, so
        // equal allergies hash equally. With every nullable field null, each step stays 0 and the
        // result is just other.hashCode().
        var result = if (name != null) name!!.hashCode() else 0
        result = 31 * result + if (status != null) status!!.hashCode() else 0
        result = 31 * result + if (uuid != null) uuid!!.hashCode() else 0
        result = 31 * result + if (reaction != null) reaction!!.hashCode() else 0
        result = 31 * result + if (date_added != null) date_added!!.hashCode() else 0
        result = 31 * result + if (user_uuid != null) user_uuid!!.hashCode() else 0
        result = 31 * result + other.hashCode()
        return result
    }
}
