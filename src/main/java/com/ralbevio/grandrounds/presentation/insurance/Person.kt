/*
 * Carries a person's id, names, current-user flag and optional relationship type across Android
 * components through a hand-written Parcelable. createFromParcel must read the fields in exactly
 * the order writeToParcel writes them.
 */
package com.ralbevio.grandrounds.presentation.insurance

import android.os.Parcel
import android.os.Parcelable
import com.ralbevio.core.network.type.RelationshipTypesEnum

data class Person(
    var id: String,
    var firstName: String,
    var lastName: String,
    var isCurrentUser: Boolean = false,
    var relationshipType: RelationshipTypesEnum? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) = dest.run {
        writeString(id)
        writeString(firstName)
        writeString(lastName)
        // The flag is written as 1 or 0, and the reader treats any nonzero value as true.
        writeInt(if (isCurrentUser) 1 else 0)
        // The optional enum is written as a presence flag and then its name. When it is null, only
        // 0 is written, so the reader reads no name.
        relationshipType?.let {
            writeInt(1)
            writeString(it.name)
        } ?: run { writeInt(0) }
    }

    class Creator : Parcelable.Creator<Person> {
        override fun createFromParcel(parcel: Parcel): Person {
            // The !! calls rely on the writer always writing these strings. valueOf throws if the
            // stored name matches no enum constant.
            return Person(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt().takeIf { it != 0 }?.let { RelationshipTypesEnum.valueOf(parcel.readString()!!) },
            )
        }

        override fun newArray(size: Int): Array<Person?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Person> = Creator()
    }
}
