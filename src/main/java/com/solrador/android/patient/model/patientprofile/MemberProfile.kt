/*
 * Groups a member's medications, allergies, conditions, surgeries and family conditions as five
 * optional lists and moves them through an Android Parcel. writeToParcel and the Parcel
 * constructor walk the lists in the same fixed order, and each item uses its own type's parcel
 * code, so the whole profile is one sequential stream. Null and empty lists are written
 * differently, so hasNoItems and isEmpty can still tell them apart after a round trip.
 */
package com.solrador.android.patient.model.patientprofile

import android.os.Parcel
import android.os.Parcelable

class MemberProfile(
    val medications: List<Medication>? = null,
    val allergies: List<Allergy>? = null,
    val conditions: List<Condition>? = null,
    val surgeries: List<Surgery>? = null,
    val familyConditions: List<Condition>? = null
) : Parcelable {

    /**
     * True only when every list is null; an empty medications list with the rest null gives false
     * here but true from isEmpty.
     */
    fun hasNoItems() : Boolean {
        return medications == null && allergies == null && conditions == null && surgeries == null && familyConditions == null
    }

    /**
     * True when each list is either null or has no elements.
     */
    fun isEmpty() : Boolean {
        return medications.isNullOrEmpty() && allergies.isNullOrEmpty() && conditions.isNullOrEmpty() && surgeries.isNullOrEmpty() && familyConditions.isNullOrEmpty()
    }

    // Each list is read as a presence flag, then its size, then its items
    constructor(parcel: Parcel):
        this (
            parcel.readInt().let {
                // A zero flag means the list was null; any other value means a size follows, and a
                // size of 0 gives an empty list, not null.
                if (it != 0) {
                    // The Array initializer runs for indexes 0 upward, so items are read in the
                    // order they were written.
                    Array<Medication>(parcel.readInt()) {
                        Medication.CREATOR.createFromParcel(
                            parcel
                        )
                    }.toList()
                } else null
            },
            parcel.readInt().let {
                if (it != 0) {
                    Array<Allergy>(parcel.readInt()) {
                        Allergy.CREATOR.createFromParcel(
                            parcel
                        )
                    }.toList()
                } else null
            },
            parcel.readInt().let {
                if (it != 0) {
                    Array<Condition>(parcel.readInt()) {
                        Condition.CREATOR.createFromParcel(
                            parcel
                        )
                    }.toList()
                } else null
            },
            parcel.readInt().let {
                if (it != 0) {
                    Array<Surgery>(parcel.readInt()) {
                        Surgery.CREATOR.createFromParcel(
                            parcel
                        )
                    }.toList()
                } else null
            },
            parcel.readInt().let {
                // Family conditions reuse the Condition creator, which matches the type written
                // for them.
                if (it != 0 ) {
                    Array<Condition>(parcel.readInt()) { Condition.CREATOR.createFromParcel(parcel)}.toList()
                } else null
            }
        )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match the constructor: medications, allergies, conditions, surgeries,
     * family conditions; moving one block shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        medications?.let {
            // Flag 1 marks a list that is present; for two medications the stream is 1, then 2,
            // then each medication's parcel data in turn.
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        allergies?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        conditions?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        surgeries?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        familyConditions?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MemberProfile> = object : Parcelable.Creator<MemberProfile> {

            override fun newArray(size: Int): Array<MemberProfile?> {
                return arrayOfNulls(size)
            }

            // Hands the parcel to the secondary constructor, which reads the whole stream.
            override fun createFromParcel(parcel: Parcel): MemberProfile {
                return MemberProfile(
                    parcel
                )
            }
        }
    }
}
