/*
 * Holds one intake flow step parsed from JSON by Jackson, and makes it Parcelable so it can be
 * passed between Android components. writeToParcel flattens the fields in constructor order, and
 * CREATOR.createFromParcel rebuilds them by reading the same sequence. Headers, input groups, body
 * text and buttons use their own Parcelable code, while body parts and inputs use Java
 * serialization. Any field that is added or reordered must change both methods in the same way.
 */
package com.solrador.android.patient.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class IntakeFlowResponse(
        @JsonProperty("type")
        val type: String,
        @JsonProperty("id")
        val id: Int,
        @JsonProperty("name")
        val name: String,
        @JsonProperty("header")
        val header: IntakeHeader?,
        @JsonProperty("dismiss")
        val dismiss: Boolean?,
        @JsonProperty("body")
        val body: List<IntakeFlowModalBodyPart>?,
        @JsonProperty("input_groups")
        val inputGroups: List<InputGroup>?,
        @JsonProperty("inputs")
        val inputs: List<IntakeFlowInput>?,
        @JsonProperty("body_text")
        val bodyText: IntakeFlowBodyText?,
        @JsonProperty("buttons")
        val inputScreenButtons: List<IntakeFlowInputButtons>?
): Parcelable{

    // Each nullable value is preceded by a presence flag (1 = present, 0 = null);
    // lists are additionally preceded by their size.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // type and name are non-null here, so the !! on their readString calls in createFromParcel
        // holds for parcels written by this method.
        parcel.writeString(type)
        parcel.writeInt(id)
        parcel.writeString(name)
        if( header != null ){
            parcel.writeInt(1)
            // The header writes its own fields right after the flag, and IntakeHeader.CREATOR
            // reads them back from that same position.
            header.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if( dismiss != null ){
            parcel.writeInt(1)
            // A non-null dismiss takes two ints: false becomes 1 then 0, and true becomes 1 then
            // 1; null is the single 0 in the else branch.
            parcel.writeInt(if(dismiss) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if( body != null ){
            parcel.writeInt( 1 )
            parcel.writeInt( body.size )
            // writeSerializable takes a Serializable, so the element type must implement it; the
            // reader restores each element with readSerializable and a cast.
            body.forEach { parcel.writeSerializable(it) }
        } else {
            parcel.writeInt( 0 )
        }
        if (inputGroups != null ){
            parcel.writeInt( 1 )
            parcel.writeInt( inputGroups.size )
            // Elements are non-null by type, so no per-element flag is written; the reader calls
            // InputGroup.CREATOR once for each counted element.
            inputGroups.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt( 0 )
        }
        if (inputs != null ){
            parcel.writeInt( 1 )
            parcel.writeInt( inputs.size )
            // Serialized like body parts, so the reader's cast to IntakeFlowInput must match what
            // was written here.
            inputs.forEach { parcel.writeSerializable( it ) }
        } else {
            parcel.writeInt( 0 )
        }
        if ( bodyText != null ){
            parcel.writeInt( 1 )
            bodyText.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt( 0 )
        }
        if ( inputScreenButtons != null ){
            parcel.writeInt( 1 )
            parcel.writeInt(inputScreenButtons.size)
            inputScreenButtons.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt( 0 )
        }
    }

    /**
     * No file descriptors are written, so the contents bitmask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Android framework can find it when unparcelling this
     * class.
     */
    companion object CREATOR : Parcelable.Creator<IntakeFlowResponse> {
        override fun createFromParcel(parcel: Parcel): IntakeFlowResponse {
            // Kotlin evaluates constructor arguments left to right, so each read below consumes
            // the parcel in exactly the order writeToParcel produced it.
            return IntakeFlowResponse(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else IntakeHeader.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if( parcel.readInt() == 0 ) null
                    else mutableListOf<IntakeFlowModalBodyPart>().apply {
                        // An empty list was written as flag 1 then size 0; 1..0 is an empty range,
                        // so it comes back as an empty list, not null. A size of 3 runs the loop
                        // three times.
                        val size = parcel.readInt()
                        (1..size).forEach { add(parcel.readSerializable() as IntakeFlowModalBodyPart) }
                    },
                    if (parcel.readInt() == 0) null
                    else mutableListOf<InputGroup>().apply {
                        val size = parcel.readInt()
                        (1..size).forEach { add(InputGroup.CREATOR.createFromParcel(parcel)) }
                    },
                    if (parcel.readInt() == 0) null
                    else mutableListOf<IntakeFlowInput>().apply {
                        val size = parcel.readInt()
                        (1..size).forEach { add(parcel.readSerializable() as IntakeFlowInput) }
                    },
                    if (parcel.readInt() == 0) null else IntakeFlowBodyText.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else mutableListOf<IntakeFlowInputButtons>().apply {
                        val size = parcel.readInt()
                        (1..size).forEach { add(IntakeFlowInputButtons.CREATOR.createFromParcel(parcel)) }
                    }
            )
        }

        /**
         * Lets the framework allocate typed arrays when it reads arrays of this class.
         */
        override fun newArray(size: Int): Array<IntakeFlowResponse?> {
            return arrayOfNulls(size)
        }
    }
}
