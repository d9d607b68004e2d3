/*
 * Pairs an optional goal text with an optional FocusArea, writes both to a parcel and derives a
 * display name from whichever is present. The goal is written as a string and the focus area
 * follows a 1/0 presence flag. The private Parcel constructor, reachable only through CREATOR,
 * reads them back in the same order.
 */
package com.solrador.android.patient.model.patientprofile

import android.os.Parcel
import android.os.Parcelable

import com.solrador.android.patient.model.FocusArea

class BHTriageFlowItem(
        val goal: String? = null,
        val focusArea: FocusArea? = null) : Parcelable {

    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) FocusArea.CREATOR.createFromParcel(parcel) else null)

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(goal)
        if (focusArea != null) {
            parcel.writeInt(1)
            focusArea.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BHTriageFlowItem> = object : Parcelable.Creator<BHTriageFlowItem> {
            override fun createFromParcel(parcel: Parcel): BHTriageFlowItem {
                return BHTriageFlowItem(parcel)
            }

            override fun newArray(i: Int): Array<BHTriageFlowItem?> {
                return arrayOfNulls(i)
            }
        }
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is BHTriageFlowItem) return false

        val that = o as BHTriageFlowItem?

        if (if (goal != null) goal != that!!.goal else that!!.goal != null) return false
        return focusArea == that.focusArea

    }

    override fun hashCode(): Int {
        var result = goal?.hashCode() ?: 0
        result = 31 * result + (focusArea?.hashCode() ?: 0)
        return result
    }

    val name: String?
        get() = if (goal != null) {
            goal
        } else if (focusArea != null) {
            focusArea.name
        } else {
            null
        }
}
