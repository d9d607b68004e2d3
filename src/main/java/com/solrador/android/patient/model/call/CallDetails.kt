/*
 * CallDetails holds one visit's details as Jackson reads them from JSON, keyed by the snake_case
 * names in each JsonProperty, and it can travel between Android components as a Parcel. The Parcel
 * constructor and writeToParcel have to read and write the fields in the same order. Before each
 * nullable non-string field they put a 1 or 0 presence flag. The derived properties parse the time
 * strings into epoch seconds through DateParser and map the data onto the CallV2 and CallSummary
 * models.
 */
package com.solrador.android.patient.model.call

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.PharmacyResult
import com.solrador.android.patient.model.Prescription
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.ProviderType
import com.solrador.android.patient.model.VoiceOnly
import com.solrador.android.patient.model.lab.FollowUpRequest
import com.solrador.android.patient.model.response.PatientProfile
import com.fasterxml.jackson.annotation.JsonProperty
import com.solrador.android.util.DateParser

/**
 * The primary-constructor properties are what equals, hashCode, copy and the parcel format cover,
 * so a new field must be added to both parcel methods in matching positions.
 */
data class CallDetails(
        @JsonProperty("call_id") val call_id: Int,
        @JsonProperty("call_type") val call_type: Int,
        @JsonProperty("member_location") val member_location: String,
        @JsonProperty("member_id") val member_id: Int,
        @JsonProperty("member_user_uuid") val member_user_uuid: String?,
        @JsonProperty("custodial_member_id") val custodial_member_id: Int?,
        @JsonProperty("custodial_member_uuid") val custodial_member_uuid: String?,
        @JsonProperty("custodial_member_name") val custodial_member_name: String?,
        @JsonProperty("creation_time") val creation_time: String,
        @JsonProperty("scheduled_start_time") val scheduled_start_time: String?,
        @JsonProperty("start_or_scheduled_time") val start_or_scheduled_time: String?,
        @JsonProperty("start_time") val start_time: String?,
        @JsonProperty("end_time") val end_time: String?,
        @JsonProperty("is_followup") val is_followup: Boolean,
        @JsonProperty("voice_only") val voice_only: VoiceOnly?,
        @JsonProperty("end_status") val end_status: Int,
        @JsonProperty("doctor_is_favorite") val doctor_is_favorite: Boolean?,
        @JsonProperty("psychologist_is_favorite") val psychologist_is_favorite: Boolean?,
        @JsonProperty("doctor_available_by_appointment") val doctor_available_by_appointment: Boolean,
        @JsonProperty("appointment_info") val appointment_info: AppointmentInfo?,
        @JsonProperty("followup_request") val followup_request: FollowUpRequest?,
        @JsonProperty("segment") val segment: PricingSegment,
        @JsonProperty("provider_bio") val provider_bio: ProviderBio?,
        @JsonProperty("chart") val chart: Chart?,
        @JsonProperty("prescriptions") val prescriptions: List<Prescription>?,
        @JsonProperty("reschedule_requested") val reschedule_requested: Boolean,
        @JsonProperty("selected_pharmacy") val selected_pharmacy: PharmacyResult?,
        @JsonProperty("reviewed_profile") val reviewed_profile: PatientProfile?,
        @JsonProperty("current_profile") val current_profile: PatientProfile?,
        @JsonProperty("cancellation_reason") val cancellation_reason: String?,
        @JsonProperty("cancellation_reason_copy") val cancellation_reason_copy: String?): Parcelable {

    // This flag sits outside the primary constructor, so equals, hashCode and copy ignore it, and
    // writeToParcel never writes it. An instance rebuilt from a Parcel always starts with it
    // false.
    var isMockVisit: Boolean = false

    // Each read mirrors a write in writeToParcel. Strings need no flag because writeString and
    // readString carry null themselves. The `!!` on member_location and creation_time holds
    // because those non-null properties are always written as strings. If any read gets out of
    // step with the write order, every later field decodes from the wrong bytes.
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcelableCreator<VoiceOnly>().createFromParcel(parcel) else null,
            parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcelableCreator<AppointmentInfo>().createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) parcelableCreator<FollowUpRequest>().createFromParcel(parcel) else null,
            parcelableCreator<PricingSegment>().createFromParcel(parcel),
            parcel.readParcelable(CallDetails::class.java.classLoader),
            if (parcel.readInt() != 0) parcelableCreator<Chart>().createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) {
                // Prescriptions are stored as the presence flag, then the count, then each item.
                // For example, two prescriptions are written as 1, 2, item, item, and `repeat(2)`
                // reads both back in the same order.
                mutableListOf<Prescription>().apply {
                    repeat(parcel.readInt()) {
                        add(Prescription.createFromParcel(parcel))
                    }
                }
            } else null,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) PharmacyResult.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) PatientProfile.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) PatientProfile.createFromParcel(parcel) else null,
            parcel.readString(),
            parcel.readString()
    )

    // Returns 0 because the written fields contain no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write sequence here sets the exact layout that the Parcel constructor reads back, field
    // for field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(call_id)
        parcel.writeInt(call_type)
        parcel.writeString(member_location)
        parcel.writeInt(member_id)
        parcel.writeString(member_user_uuid)
        // A nullable Int takes one int for null (0) and two ints otherwise. For example, id 42 is
        // written as 1 then 42.
        if (custodial_member_id != null) {
            parcel.writeInt(1)
            parcel.writeInt(custodial_member_id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(custodial_member_uuid)
        parcel.writeString(custodial_member_name)
        parcel.writeString(creation_time)
        parcel.writeString(scheduled_start_time)
        parcel.writeString(start_or_scheduled_time)
        parcel.writeString(start_time)
        parcel.writeString(end_time)
        parcel.writeInt(if (is_followup) 1 else 0)
        if (voice_only != null) {
            parcel.writeInt(1)
            voice_only.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(end_status)
        // A nullable Boolean is encoded as null → 0, true → 1,1 and false → 1,0. The reader checks
        // the first int before it reads the second.
        if (doctor_is_favorite != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (doctor_is_favorite) { 1 } else { 0 })
        } else {
            parcel.writeInt(0)
        }
        if (psychologist_is_favorite != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (psychologist_is_favorite) { 1 } else { 0 })
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (doctor_available_by_appointment) 1 else 0)
        if (appointment_info != null) {
            parcel.writeInt(1)
            appointment_info.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (followup_request != null) {
            parcel.writeInt(1)
            followup_request.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // segment is non-null, so no flag comes first, and the reader calls the PricingSegment
        // creator directly.
        segment.writeToParcel(parcel, 0)
        // writeParcelable stores the class name along with the data and handles null itself, so
        // this field has no separate flag. It must stay paired with readParcelable on the read
        // side.
        parcel.writeParcelable(provider_bio, flags)
        if (chart != null) {
            parcel.writeInt(1)
            chart.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The count is written before the items because the reader needs it up front to know how
        // many items to decode.
        if (prescriptions != null) {
            parcel.writeInt(1)
            parcel.writeInt(prescriptions.count())
            prescriptions.forEach {
                    prescription -> prescription.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (reschedule_requested) 1 else 0)
        if (selected_pharmacy != null) {
            parcel.writeInt(1)
            selected_pharmacy.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (reviewed_profile != null) {
            parcel.writeInt(1)
            reviewed_profile.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (current_profile != null) {
            parcel.writeInt(1)
            current_profile.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cancellation_reason)
        parcel.writeString(cancellation_reason_copy)
    }

    // Android looks up this companion, named CREATOR, to rebuild instances. createFromParcel
    // delegates to the Parcel constructor, and newArray makes null-filled arrays.
    companion object CREATOR : Parcelable.Creator<CallDetails> {
        override fun createFromParcel(parcel: Parcel): CallDetails {
            return CallDetails(parcel)
        }

        override fun newArray(size: Int): Array<CallDetails?> {
            return arrayOfNulls(size)
        }
    }

    // This is recomputed from the raw call_type int through CallType.fromValueV2 on every access,
    // and the result is not cached.
    val callType: CallType
        get() = CallType.fromValueV2(call_type)

    // Maps these details onto the older CallV2 model; unused slots get null, 0 or false
    val legacyCall: CallV2
        get() {
            // creation_time is required, so this conversion always runs when legacyCall is read.
            val created = DateParser.toEpochSeconds(creation_time)
            val chartSign = chart?.chart_signed ?: false
            val reviewOfSystems = chart?.review_of_systems
            // The arguments are positional, so their order must match the CallV2 constructor
            // exactly. provider_type_id always fills the first provider slot and fills the second
            // only for a non-MD call. The provider name goes to the first name slot for MD calls
            // and to the second otherwise. The appointment time prefers the parsed
            // start_or_scheduled_time, then appointment_info.appointment_time, then 0.
            // Prescriptions are copied into a new ArrayList rather than shared.
            return CallV2(
                    created,
                    chartSign,
                    reviewOfSystems,
                    null,
                    reviewed_profile,
                    provider_bio?.provider_type_id ?: 0,
                    if (callType != CallType.MD) provider_bio?.provider_type_id ?: 0 else 0,
                    null,
                    segment,
                    0,
                    prescriptions?.let { ArrayList<Prescription>(it) },
                    null,
                    selected_pharmacy,
                    chart?.patient_instructions,
                    custodial_member_name,
                    null,
                    is_followup,
                    call_id,
                    provider_bio,
                    start_time?.run { DateParser.toEpochSeconds(this) } ?: 0,
                    0,
                    appointment_info?.is_transferable ?: false,
                    false,
                    provider_bio?.picUrl,
                    false,
                    end_status,
                    null,
                    null,
                    0,
                    custodial_member_id ?: 0,
                    custodial_member_uuid,
                    doctor_available_by_appointment,
                    doctor_is_favorite ?: false,
                    psychologist_is_favorite ?: false,
                    0,
                    0,
                    chart?.follow_up_date,
                    false,
                    0,
                    0,
                    0,
                    0,
                    null,
                    if (callType == CallType.MD) provider_bio?.name else null,
                    if (callType != CallType.MD) provider_bio?.name else null,
                    chart?.pre_call_questionnaire,
                    appointment_info?.current_time?.toDouble() ?: 0.0,
                    member_id,
                    member_user_uuid,
                    member_location,
                    null,
                    segment.length ?: 0,
                    end_time?.run { DateParser.toEpochSeconds(this) } ?: 0,
                    0,
                    (callType == CallType.PSYCHIATRIST),
                    appointment_info?.appointment_status?.value ?: 0,
                    start_or_scheduled_time?.let { DateParser.parseDateTime(it) }?.toEpochSecond()?.toInt()
                            ?: appointment_info?.appointment_time ?: 0,
                    followup_request,
                    appointment_info?.free_cancellation ?: false,
                    segment.missed_appointment_fee,
                    segment.late_cancellation_fee,
                    null
            )
        }

    // Builds a CallSummary from the same fields. A null member_user_uuid becomes an empty string
    // here, while the other nullable values pass through unchanged.
    val mockCallSummary: CallSummary
        get() {
            return CallSummary(
                    call_id,
                    call_type,
                    member_id,
                    member_user_uuid ?: "",
                    creation_time,
                    start_time,
                    end_time,
                    end_status,
                    custodial_member_id,
                    custodial_member_uuid,
                    custodial_member_name,
                    scheduled_start_time,
                    provider_bio,
                    followup_request
            )
        }

    // This is derived from callType on each access, so it follows any change in how call_type
    // values decode.
    val providerType: ProviderType
        get() = callType.toProviderType()

    // Returns 0 when start_time is null; otherwise the value comes from DateParser.toEpochSeconds.
    val startTimeInSeconds: Int
        get() = start_time?.run { DateParser.toEpochSeconds(this) } ?: 0

    // Missing end time or missing start time gives 0
    val visitDuration: Int
        get() {
            // The `?: return 0` exits the whole getter early, so the subtraction runs only when
            // both times exist. For example, a start of 1000 and an end of 1600 give 600.
            val end = end_time?.let { DateParser.toEpochSeconds(it) } ?: return 0
            val start = start_time?.let { DateParser.toEpochSeconds(it) } ?: return 0
            return end - start
        }

    // Falls back from start_or_scheduled_time to start_time, then to creation_time
    val visitHistoryTimeInSeconds: Int
        get() = (start_or_scheduled_time ?: start_time)?.run { DateParser.toEpochSeconds(this) }
                ?: DateParser.toEpochSeconds(creation_time)
}
