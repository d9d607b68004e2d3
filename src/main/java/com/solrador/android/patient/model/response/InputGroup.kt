/*
 * Models a group of intake-flow inputs that Jackson reads from JSON, adds derived text and a card
 * check, and makes the group Parcelable. writeToParcel and CREATOR.createFromParcel work as a
 * pair: the input count comes first, then each input as a Serializable, then six strings in a
 * fixed order. Any field that is added or reordered must therefore change on both sides together.
 */
package com.solrador.android.patient.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class InputGroup(
    @JsonProperty("inputs")
    val inputs: List<IntakeFlowInput>,
    @JsonProperty("type")
    var type: String?,
    @JsonProperty("title")
    val title: String?,
    @JsonProperty("text")
    val text: List<String>?,
    @JsonProperty("api")
    val api: String = "",
    @JsonProperty("method")
    val method: String?,
    @JsonProperty("name")
    val name: String
) : Parcelable {

    /**
     * Joins the paragraphs with a blank line, so ["Hi", "Bye"] gives "Hi\n\nBye"; the result is
     * null when text is null.
     */
    val description: String?
        get() = text?.joinToString("\n\n")

    /**
     * Kotlin's null-safe equals is used here, so a null type gives false.
     */
    val isCard: Boolean
        get() = type.equals(TYPE_CARD)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(inputs.size)
        for (input in inputs) {
            parcel.writeSerializable(input)
        }

        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeStringList(text)
        parcel.writeString(api)
        parcel.writeString(method)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val TYPE_CARD = "card"

        const val METHOD_PATCH = "PATCH"
        const val METHOD_POST = "POST"

        @JvmField
        val CREATOR = object : Parcelable.Creator<InputGroup> {
            override fun createFromParcel(parcel: Parcel?): InputGroup {
                val inputs = mutableListOf<IntakeFlowInput>()
                // The count is read once to bound the loop, and each read here must mirror the
                // order used in writeToParcel.
                for (x in 0 until parcel!!.readInt()) {
                    inputs.add(parcel.readSerializable() as IntakeFlowInput)
                }
                return InputGroup(
                    inputs,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<InputGroup?> {
                return arrayOfNulls(size)
            }

        }
    }

}
