/*
 * Holds one referral or reschedule request that Jackson reads from snake_case JSON keys, and lets
 * it pass between Android components as a Parcelable. The integer provider type is mapped to a
 * CallType, and the care type and visit type are both derived from that result. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so any change to one
 * must be mirrored in the other.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A member's internal referral or reschedule request.
 * requestType indicates which of the two this is.
 */


data class ScheduleRequest(
    @JsonProperty("uuid") val uuid: String,
    @JsonProperty("member_id") val member_id: Int,
    // Time the ScheduleRequest was created
    @JsonProperty("created_datetime") val createdDatetime: String,
    // Time the ScheduleRequest was declined
    @JsonProperty("decline_datetime") val declineDatetime: String? = null,
    @JsonProperty("decline_reason") val declineReason: String? = null,
    @JsonProperty("due_datetime") val dueDatetime: String,
    @JsonProperty("focus_areas") val focusAreas: List<FocusArea>,
    // Call the ScheduleRequest was created from
    @JsonProperty("original_call") val originalCall: ScheduleRequestResponseShortCall,
    // Why the request was created
    @JsonProperty("reason") val reason: String,
    // Bio of the original provider. May be null
    @JsonProperty("original_provider_bio") val originalProviderBio: ProviderBio? = null,
    // Matched against the CallType values
    @JsonProperty("provider_type") val requestProviderType: Int,
    @JsonProperty("provider_type_display") val requestProviderTypeDisplay: String,
    // Allows us to know what this Schedule Request represents
    @JsonProperty("request_type") val requestType: RequestType,
    @JsonProperty("request_type_display") val requestTypeDisplay: String,
    // The call that was scheduled for this request. May be null
    @JsonProperty("scheduled_call") val scheduledCall: ScheduleRequestResponseShortCall? = null,
    @JsonProperty("urgency") val urgency: String,
    @JsonProperty("urgency_display") val urgencyDisplay: String,
    @JsonProperty("status") val status: String,
    @JsonProperty("status_display") val status_display: String
) : Parcelable {

    /**
     * Jackson maps the JSON strings to these constants through their annotations, while parcels
     * store the constant name and read it back with valueOf.
     */
    enum class RequestType {
        @JsonProperty("internal_referral")
        INTERNAL_REFERRAL,

        @JsonProperty("reschedule")
        RESCHEDULE
    }

    /**
     * Compares the integer against each known CallType value in turn, and any integer that matches
     * none of MD, PSYCH or PSYCHIATRIST yields UNKNOWN.
     */
    fun getCallType() : CallType {
        // what kind of call is this? the CallType whose value matches requestProviderType
        var requestType: CallType = CallType.MD
        if (requestProviderType == CallType.MD.value()) {
            requestType = CallType.MD
        } else if (requestProviderType == CallType.PSYCH.value()) {
            requestType = CallType.PSYCH
        } else if (requestProviderType == CallType.PSYCHIATRIST.value()) {
            requestType = CallType.PSYCHIATRIST
        } else {
            requestType = CallType.UNKNOWN
        }
        return requestType
    }

    /**
     * UNKNOWN lands in the else branch, so an unrecognised provider type counts as a behavioral
     * health appointment here.
     */
    fun getCareType(): CareType {
        // medical calls are medical appointments, everything else behavioral health
        return when (getCallType()) {
            CallType.MD -> CareType.MEDICAL_APPOINTMENT
            else -> CareType.BH_APPOINTMENT
        }
    }

    /**
     * Unlike getCareType, UNKNOWN falls through to Medical here, so an unrecognised provider type
     * is behavioral for care but Medical for visit.
     */
    fun getVisitType(): VisitType {
        // what kind of visit is this? derived from the call type
        return when (getCallType()) {
            CallType.PSYCH -> VisitType.Psychology
            CallType.PSYCHIATRIST -> VisitType.Psychiatry
            else -> VisitType.Medical
        }
    }

    /**
     * The non-null String fields use !!, so a parcel holding null in one of those slots throws
     * during construction; focusAreas reads a count and then that many records, and scheduledCall
     * reads a presence flag first.
     */
    constructor(parcel: Parcel) : this(
        uuid = parcel.readString()!!,
        member_id = parcel.readInt(),
        createdDatetime = parcel.readString()!!,
        declineDatetime = parcel.readString(),
        declineReason = parcel.readString(),
        dueDatetime = parcel.readString()!!,
        focusAreas = List(parcel.readInt()) { FocusArea.CREATOR.createFromParcel(parcel) as FocusArea },
        originalCall = ScheduleRequestResponseShortCall.CREATOR.createFromParcel(parcel) as ScheduleRequestResponseShortCall,
        reason = parcel.readString()!!,
        originalProviderBio = parcel.readParcelable(ScheduleRequest::class.java.classLoader),
        requestProviderType = parcel.readInt(),
        requestProviderTypeDisplay = parcel.readString()!!,
        requestType = RequestType.valueOf(parcel.readString()!!),
        requestTypeDisplay = parcel.readString()!!,
        scheduledCall = if (parcel.readInt() != 0) ScheduleRequestResponseShortCall.CREATOR.createFromParcel(parcel) as ScheduleRequestResponseShortCall else null,
        urgency = parcel.readString()!!,
        urgencyDisplay = parcel.readString()!!,
        status = parcel.readString()!!,
        status_display = parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeInt(member_id)
        parcel.writeString(createdDatetime)
        parcel.writeString(declineDatetime)
        parcel.writeString(declineReason)
        parcel.writeString(dueDatetime)
        // The size prefix tells the reader how many records follow; with two areas this writes 2
        // and then two FocusArea records back to back.
        parcel.writeInt(focusAreas.size)
        for (area in focusAreas) {
            area.writeToParcel(parcel, 0)
        }
        // The original call is non-null, so it is written inline with no presence marker.
        originalCall.writeToParcel(parcel, 0)
        parcel.writeString(reason)
        // writeParcelable records the class along with the data, so a null bio can be written and
        // read back without a separate flag.
        parcel.writeParcelable(originalProviderBio, flags)
        parcel.writeInt(requestProviderType)
        parcel.writeString(requestProviderTypeDisplay)
        // The reader rebuilds the enum with valueOf, so a renamed constant cannot be read from a
        // parcel written under the old name.
        parcel.writeString(requestType.name)
        parcel.writeString(requestTypeDisplay)
        // A 1 or 0 flag comes before the optional call, because the constructor checks this flag
        // to decide whether a call record follows.
        parcel.writeInt(if (scheduledCall != null) 1 else 0)
        scheduledCall?.writeToParcel(parcel, 0)
        parcel.writeString(urgency)
        parcel.writeString(urgencyDisplay)
        parcel.writeString(status)
        parcel.writeString(status_display)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ScheduleRequest> {
        override fun createFromParcel(parcel: Parcel): ScheduleRequest {
            return ScheduleRequest(parcel)
        }

        /**
         * The framework fills the null slots itself after creating the array.
         */
        override fun newArray(size: Int): Array<ScheduleRequest?> {
            return arrayOfNulls(size)
        }
    }

}
