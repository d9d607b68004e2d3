/*
 * Medication adds dosage, duration, ordered and date-added text to the fields it inherits from
 * ProfileFeature, and can be carried as JSON, by Java serialization or in an Android Parcel.
 * Equality and hashing are written by hand so they cover the inherited name, status, uuid and
 * user_uuid as well as the four own fields, which the generated data-class versions would leave
 * out. Parcel writing and reading both handle the own fields first, then call writeFeature and
 * readFeature.
 */
package com.solrador.android.patient.model.patientprofile

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class Medication(
    @JsonProperty("dosage")
    var dosage : String? = null,
    @JsonProperty("duration")
    var duration: String? = null,
    @JsonProperty("ordered")
    var ordered: String? = null,
    @JsonProperty("date_added")
    var date_added: String? = null
): ProfileFeature(), Serializable, Parcelable {

    /**
     * Two medications with identical own fields but different uuids compare unequal; keep this
     * field set the same as hashCode's so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Medication) return false

        if (name != other.name) return false
        if (status != other.status) return false
        if (uuid != other.uuid) return false
        if (user_uuid != other.user_uuid) return false
        if (dosage != other.dosage) return false
        if (duration != other.duration) return false
        if (ordered != other.ordered) return false
        if (date_added != other.date_added) return false

        return true
    }

    /**
     * Folds the same eight fields as equals with the usual multiplier of 31, counting a null field
     * as 0.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + (user_uuid?.hashCode() ?: 0)
        result = 31 * result + (dosage?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (ordered?.hashCode() ?: 0)
        result = 31 * result + (date_added?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The four constructor fields, then the shared ones, in the order createFromParcel reads them
     * back. Keep both orders in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dosage)
        parcel.writeString(duration)
        parcel.writeString(ordered)
        parcel.writeString(date_added)
        writeFeature(parcel)
    }

    /**
     * Shows only the four own fields; inherited ones such as name and uuid are left out.
     */
    override fun toString(): String {
        return "Medication(dosage=$dosage, duration=$duration, ordered=$ordered, date_added=$date_added)"
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Medication> = object : Parcelable.Creator<Medication> {

            override fun newArray(size: Int): Array<Medication?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): Medication {
                // Kotlin evaluates arguments left to right, so the four reads return dosage,
                // duration, ordered and date_added in the order they were written, before
                // readFeature reads the rest.
                return Medication(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                ).apply { readFeature(parcel) }
            }
        }
    }
}
