/*
 * Holds the buttons of an intake flow input, read from JSON and passed through an Android Parcel.
 * writeToParcel writes the button count and then each button, and createFromParcel reads them back
 * in that same order, so the two must change together.
 */
package com.solrador.android.patient.model.response

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class IntakeFlowInputButtons(@JsonProperty("buttons") val buttons: List<IntakeFlowButton>): Parcelable {
    override fun describeContents(): Int {
        return 0;
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(buttons.size)
        buttons.forEach { button ->
            button.writeToParcel(out, 0)
        }
    }

    class Creator(): Parcelable.Creator<IntakeFlowInputButtons> {
        override fun createFromParcel(`in`: Parcel): IntakeFlowInputButtons {

            val buttonCountInParcel = `in`.readInt()
            val allButtons = mutableListOf<IntakeFlowButton>()
            // Runs once per stored count, so a count of 3 reads three buttons and a count of 0
            // gives an empty list.
            for (i in buttonCountInParcel downTo 1) {
                allButtons.add(IntakeFlowButton.CREATOR.createFromParcel(`in`))
            }

            return IntakeFlowInputButtons(allButtons)
        }
        override fun newArray(size: Int): Array<IntakeFlowInputButtons?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField val CREATOR = Creator()
    }
}
