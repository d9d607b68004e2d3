/*
 * Holds intake-flow body paragraphs read from JSON and carries them through a Parcel as a single
 * string list.
 */
package com.solrador.android.patient.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class IntakeFlowBodyText(@JsonProperty("text") val text: List<String>?) : Parcelable {

    val bodyText: String
        get() {
            // Paragraphs are joined with a blank line, and null or empty text gives "". For
            // example, ["a", "b"] gives "a\n\nb", but ["", "b"] gives "b", because an empty result
            // so far is replaced rather than extended.
            var finaltext = ""
            text?.forEach { s ->
                finaltext = if (finaltext.isEmpty()) s else "$finaltext\n\n$s"
            }
            return finaltext
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IntakeFlowBodyText> {
            override fun createFromParcel(parcel: Parcel?): IntakeFlowBodyText {
                return IntakeFlowBodyText(parcel!!.createStringArrayList())
            }

            override fun newArray(size: Int): Array<IntakeFlowBodyText?> {
                return arrayOfNulls(size)
            }
        }
    }

}
