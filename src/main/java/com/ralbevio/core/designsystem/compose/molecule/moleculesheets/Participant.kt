/*
 * Parcelable holder for a participant's name, account id and optional subtitle, written and read
 * as three strings in one fixed order.
 */
package com.ralbevio.core.designsystem.compose.molecule.moleculesheets

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class Participant(val name: String, val accountId: String, val subtitle: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(accountId)
        dest.writeString(subtitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Participant> =
            object : Parcelable.Creator<Participant> {
                // name and accountId are asserted non-null on read to match their types, while
                // subtitle may come back null because writeString accepts null.
                override fun createFromParcel(source: Parcel): Participant =
                    Participant(
                        name = source.readString()!!,
                        accountId = source.readString()!!,
                        subtitle = source.readString(),
                    )

                override fun newArray(size: Int): Array<Participant?> =
                    arrayOfNulls(size)
            }
    }
}
