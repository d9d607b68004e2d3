/*
 * Holds one call or visit record as it is deserialized from JSON through Jackson property names,
 * then derives display and routing values from the raw fields and carries the whole record between
 * Android components as a Parcelable. Most derived getters branch on callType, which depends only
 * on psychologist_id and isPsychiatrist, so those two fields decide provider id, name, favorite
 * flag, visit type and care type together. A secondary constructor builds a partial record from an
 * Encounters object. writeToParcel and the nested Creator have to move every field in the same
 * positional order as the primary constructor's parameter list.
 */
package com.solrador.android.patient.model.call

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.solrador.android.patient.model.AppointmentStatusInt
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.PharmacyResult
import com.solrador.android.patient.model.Prescription
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.ProviderType
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.lab.FollowUpRequest
import com.solrador.android.patient.model.response.PatientProfile
import com.fasterxml.jackson.annotation.JsonProperty
import com.solrador.android.util.DateParser
import com.solrador.android.util.StringUtils

/**
 * Every field has a default, so Jackson or a caller can leave out any key. The Int time fields go
 * through DateParser.parseTime and DateParser.formatTime elsewhere in this class, and 0 is treated
 * as "not set" by visitHistoryTime and isAppointment.
 */
@Deprecated("legacy call object", ReplaceWith("CallDetails"))
data class CallV2(
    @JsonProperty("creation_time") val creationTime: Int = 0,
    @JsonProperty("chart_signed") val isChartSigned: Boolean = false,
    @JsonProperty("review_of_systems") val reviewOfSystems: ReviewOfSystems? = null,
    @JsonProperty("feedback") val feedback: Feedback? = null,
    @JsonProperty("reviewed_profile") val reviewedProfile: PatientProfile? = null,
    @JsonProperty("doctor_id") val doctorId: Int = 0,
    @JsonProperty("psychologist_id") val psychologist_id: Int = 0,
    @JsonProperty("scope_id") var scopeId: String? = null,
    @JsonProperty("segment") val segment: PricingSegment? = null,
    @JsonProperty("scheduled_doctor_id") val scheduledDoctorId: Int = 0,
    @JsonProperty("prescriptions") val prescriptions: ArrayList<Prescription>? = null,
    @JsonProperty("provider_addlive_video_sink_id") val providerAddliveVideoSinkId: String? = null,
    @JsonProperty("selected_pharmacy") val selectedPharmacy: PharmacyResult? = null,
    @JsonProperty("patient_instructions") val patientInstructions: String? = null,
    @JsonProperty("custodial_member_name") val custodialMemberName: String? = null,
    @JsonProperty("custodial_member_birthdate") val custodialMemberBirthDate: String? = null,
    @JsonProperty("is_followup") val isFollowup: Boolean = false,
    @JsonProperty("call_id") val callId: Int = 0,
    @JsonProperty("provider_bio") val providerBio: ProviderBio? = null,
    @JsonProperty("start_time") val startTime: Int = 0,
    @JsonProperty("user_id") val userId: Int = 0,
    @JsonProperty("is_transferable") val isTransferable: Boolean = false,
    @JsonProperty("provider_in_call") val providerInCall: Boolean = false,
    @JsonProperty("provider_pic_url") var providerPicUrl: String? = null,
    @JsonProperty("paid_extension_request_active") val paidExtensionRequestActive: Boolean = false,
    @JsonProperty("end_status") val endStatus: Int = 0,
    @JsonProperty("wait_time_display") val waitTimeDisplay: String? = null,
    @JsonProperty("so_notes") val soNotes: String? = null,
    @JsonProperty("abort_time_limit") val abortTimeLimit: Int = 0,
    @JsonProperty("custodial_member_id") val custodialMemberId: Int = 0,
    @JsonProperty("custodial_member_user_uuid") val custodialMemberUserUuid: String? = null,
    @JsonProperty("doctor_available_by_appointment") val doctorAvailableByAppointment: Boolean = false,
    @JsonProperty("doctor_is_favorite") val isDoctorFavorite: Boolean = false,
    @JsonProperty("psychologist_is_favorite") val isPsychologistFavorite: Boolean = false,
    @JsonProperty("provider_missed_call_seconds") val providerMissedCallSeconds: Int = 0,
    @JsonProperty("duration") val duration: Int = 0,
    @JsonProperty("follow_up_date") val followUpDate: String? = null,
    @JsonProperty("doctor_callable") val doctorCallable: Boolean = false,
    @JsonProperty("seconds_remaining") val secondsRemaining: Int = 0,
    @JsonProperty("video_client_type") val videoClientType: Int = 0,
    @JsonProperty("provider_addlive_user_id") val providerAddliveUserId: Int = 0,
    @JsonProperty("followup_call_id") val followupCallId: Int = 0,
    @JsonProperty("ap_notes") val apNotes: String? = null,
    @JsonProperty("psychologist_name") val psychologistName: String? = null,
    @JsonProperty("doctor_name") val doctorName: String? = null,
    @JsonProperty("pre_call_questionnaire") val preCallQuestionnaire: PreCallQuestionnaire? = null,
    @JsonProperty("current_time") val currentTime: Double = 0.0,
    @JsonProperty("member_id") val memberId: Int = 0,
    @JsonProperty("member_user_uuid") val member_user_uuid: String? = null,
    @JsonProperty("member_location") val memberLocation: String? = null,
    @JsonProperty("total_price") val totalPrice: String? = null,
    @JsonProperty("segment_length") val segmentLength: Int = 0,
    @JsonProperty("end_time") val endTime: Int = 0,
    @JsonProperty("wait_time_estimate") val waitTimeEstimate: Int = 0,
    @JsonProperty("is_psychiatrist") val isPsychiatrist: Boolean = false,
    @JsonProperty("appointment_status") val apptStatus: Int = 0,
    @JsonProperty("appointment_time") val appointmentTime: Int = 0,
    @JsonProperty("followup_request") var followupRequest: FollowUpRequest? = null,
    @JsonProperty("free_cancellation") var freeCancellation: Boolean = false,
    @JsonProperty("missed_appointment_fee") var missed_appointment_fee: String? = null,
    @JsonProperty("late_cancellation_fee") var late_cancellation_fee: String? = null,
    @JsonProperty("encounters") var encounters: Encounters? = null
) : Parcelable {
    // This runs after whichever constructor built the object, including the Encounters constructor
    // and the parcel Creator, so a URL read back from a parcel is passed through
    // StringUtils.normalizeUrl again.
    init {
        providerPicUrl = StringUtils.normalizeUrl(providerPicUrl)
    }

    // Delegates to the primary constructor with named arguments, so every other field keeps its
    // default. The name is taken from patient_name only when custodian_name is non-null and
    // StringUtils.nonBlankOrNull returns non-null for it. custodialMemberId becomes
    // patient_member_id when custodian_member_id is above 0, and 0 otherwise or when either id is
    // null. creationTime, startTime and appointmentTime all parse the same start_time, so
    // isAppointment is true whenever that parse gives a positive value.
    constructor(encounters: Encounters) : this(
        patientInstructions = encounters.patient_instructions,
        creationTime = DateParser.parseTime(encounters.start_time),
        startTime = DateParser.parseTime(encounters.start_time),
        memberId = encounters.patient_member_id ?: 0,
        isChartSigned = true,
        custodialMemberName = if (encounters.custodian_name?.let { StringUtils.nonBlankOrNull(it) } != null) encounters.patient_name else null,
        callId = encounters.related_call_id ?: 0,
        custodialMemberId = encounters.custodian_member_id?.let { if (it.toInt() > 0) encounters.patient_member_id else 0 } ?: 0,
        providerBio = encounters.getProviderBio(),
        endTime = 1,
        appointmentTime = DateParser.parseTime(encounters.start_time)
    )

    // Picks the id that matches callType: psychologist_id 42 gives PSYCH or PSYCHIATRIST, which
    // returns 42; psychologist_id 0 gives MD, which returns doctorId.
    val providerId: Int
    get() =
        when (callType) {
            CallType.PSYCH,
            CallType.PSYCHIATRIST -> psychologist_id
            else -> doctorId
        }

    // A positive custodialMemberId wins over memberId. For example, custodialMemberId 7 and
    // memberId 3 give 7, while 0 and 3 give 3.
    val memberIdForCall: Int
        get() =
            if (custodialMemberId > 0) 
                custodialMemberId 
            else 
                memberId

    // psychologist_id alone separates behavioral-health calls from MD. isPsychiatrist is only read
    // when psychologist_id is positive, so isPsychiatrist true with psychologist_id 0 still yields
    // MD.
    val callType: CallType
        get() =
            if (psychologist_id > 0)
                if (isPsychiatrist)
                    CallType.PSYCHIATRIST
                else
                    CallType.PSYCH
            else
                CallType.MD

    // Prefers the bio's salutationAndName, but only when the bio has a salutation that
    // StringUtils.nonBlankOrNull returns as non-null and salutationAndName itself is non-null.
    // Otherwise it falls back to the name field that matches callType, which may be null.
    val providerName: String?
        get() {

            providerBio?.let { bio ->
                val hasProviderNamePref =
                    bio.salutation?.let { StringUtils.nonBlankOrNull(it) } != null
                if(hasProviderNamePref) {
                    // This return leaves the whole getter from inside the let lambda, so the
                    // callType branch below is skipped.
                    bio.salutationAndName?.let { return it }
                }
            }
            return when (callType) {
                CallType.PSYCHIATRIST, CallType.PSYCH -> psychologistName
                else -> doctorName
            }
        }

    // A startTime of 0 means the call has no start recorded, so history falls back to
    // creationTime. For example, startTime 0 with creationTime 1000 gives 1000.
    val visitHistoryTime: Int
        get() =
            if (startTime == 0)
                creationTime
            else
                startTime

    // The segment's own minute length takes priority when positive. Otherwise the raw
    // segmentLength is divided by 60 with integer division: 1800 gives 30, and 90 gives 1.
    val segmentLengthInMinutes: Int
        get() {
         val bioLength = segment?.segmentLengthInMinutes ?: 0
            return if (bioLength > 0)
                segment?.segmentLengthInMinutes ?: 0 
            else segmentLength / 60

        }

    // Without this annotation Kotlin would expose an "is"-prefixed property to Java as
    // isProviderFavorite(). The annotation makes the Java getter getIsProviderFavorite().
    @get:JvmName("getIsProviderFavorite")
    val isProviderFavorite: Boolean
    get() = when(callType) {
        CallType.PSYCHIATRIST, CallType.PSYCH -> isPsychologistFavorite
        else -> isDoctorFavorite
    }

    // This is a plain difference of the two Int times, so it is negative when endTime is 0 and
    // startTime is set.
    val visitDuration: Int
        get() = endTime - startTime

    // A new CallSummary is built on every access. The time fields are formatted back to strings
    // through DateParser.formatTime, and a null member_user_uuid is sent as an empty string.
    val callSummary: CallSummary
        get() = CallSummary(
            call_id = callId,
            call_type = callType.value(),
            member_id = memberId,
            member_user_uuid = member_user_uuid ?: "",
            creation_time = DateParser.formatTime(creationTime),
            start_time = DateParser.formatTime(startTime),
            end_time = DateParser.formatTime(endTime),
            end_status = endStatus,
            custodial_member_id = custodialMemberId,
            custodial_member_uuid = custodialMemberUserUuid,
            custodial_member_name = custodialMemberName,
            scheduled_start_time = DateParser.formatTime(appointmentTime),
            provider_bio = providerBio,
            followup_request = followupRequest
        )

    val providerType: ProviderType
        get() = callType.toProviderType()

    // callType here only ever produces MD, PSYCH or PSYCHIATRIST, so each call maps to one of the
    // three named visit types.
    val visitType: VisitType
        get() = when (callType) {
            CallType.MD -> VisitType.Medical
            CallType.PSYCH -> VisitType.Psychology
            CallType.PSYCHIATRIST -> VisitType.Psychiatry
            else -> VisitType.Unknown
        }

    // The appointment case depends only on appointmentTime being positive. For example,
    // appointmentTime 500 with psychologist_id 9 gives BH_APPOINTMENT, while appointmentTime 0
    // gives ON_DEMAND_VISIT whatever the provider is.
    val careType: CareType
        get() = if (this.isAppointment) {
            when (this.callType) {
                CallType.PSYCHIATRIST,
                CallType.PSYCH -> CareType.BH_APPOINTMENT
                else -> CareType.MEDICAL_APPOINTMENT
            }
        } else {
            CareType.ON_DEMAND_VISIT
        }

    val appointmentStatus: AppointmentStatusInt
        get() = AppointmentStatusInt.fromValue(apptStatus)

    // This function shares its name with the endStatus Int property and wraps it in
    // CallEndStatus.fromValue. Kotlin lets both exist because one is a property and the other is a
    // function.
    fun endStatus(): CallEndStatus = CallEndStatus.fromValue(endStatus)

    val isAppointment: Boolean
        get() = appointmentTime > 0

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order is a contract with Creator.createFromParcel, which reads positionally into
    // the primary constructor. Adding, removing or reordering a field here, in the reader, or in
    // the constructor's parameter list without matching the other two corrupts every value read
    // after that point. Booleans are written as 1 or 0 ints.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(creationTime)
        dest.writeInt(if (isChartSigned) 1 else 0)
        // Each nullable nested object is preceded by a 1 or 0 presence flag so the reader knows
        // whether to call that type's creator or to use null.
        if (reviewOfSystems != null) {
            dest.writeInt(1)
            reviewOfSystems.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (feedback != null) {
            dest.writeInt(1)
            feedback.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (reviewedProfile != null) {
            dest.writeInt(1)
            reviewedProfile.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(doctorId)
        dest.writeInt(psychologist_id)
        dest.writeString(scopeId)
        if (segment != null) {
            dest.writeInt(1)
            segment.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(scheduledDoctorId)
        // The list gets a presence flag and then its size. The reader uses that count to know how
        // many Prescription objects to read back.
        if (prescriptions != null) {
            dest.writeInt(1)
            dest.writeInt(prescriptions.size)
            prescriptions.forEach { it.writeToParcel(dest, 0) }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(providerAddliveVideoSinkId)
        if (selectedPharmacy != null) {
            dest.writeInt(1)
            selectedPharmacy.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(patientInstructions)
        dest.writeString(custodialMemberName)
        dest.writeString(custodialMemberBirthDate)
        dest.writeInt(if (isFollowup) 1 else 0)
        dest.writeInt(callId)
        // Unlike the other nested objects, providerBio uses writeParcelable, which records the
        // class itself. The reader therefore uses readParcelable with a class loader instead of a
        // presence flag.
        dest.writeParcelable(providerBio, flags)
        dest.writeInt(startTime)
        dest.writeInt(userId)
        dest.writeInt(if (isTransferable) 1 else 0)
        dest.writeInt(if (providerInCall) 1 else 0)
        dest.writeString(providerPicUrl)
        dest.writeInt(if (paidExtensionRequestActive) 1 else 0)
        dest.writeInt(endStatus)
        dest.writeString(waitTimeDisplay)
        dest.writeString(soNotes)
        dest.writeInt(abortTimeLimit)
        dest.writeInt(custodialMemberId)
        dest.writeString(custodialMemberUserUuid)
        dest.writeInt(if (doctorAvailableByAppointment) 1 else 0)
        dest.writeInt(if (isDoctorFavorite) 1 else 0)
        dest.writeInt(if (isPsychologistFavorite) 1 else 0)
        dest.writeInt(providerMissedCallSeconds)
        dest.writeInt(duration)
        dest.writeString(followUpDate)
        dest.writeInt(if (doctorCallable) 1 else 0)
        dest.writeInt(secondsRemaining)
        dest.writeInt(videoClientType)
        dest.writeInt(providerAddliveUserId)
        dest.writeInt(followupCallId)
        dest.writeString(apNotes)
        dest.writeString(psychologistName)
        dest.writeString(doctorName)
        if (preCallQuestionnaire != null) {
            dest.writeInt(1)
            preCallQuestionnaire.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeDouble(currentTime)
        dest.writeInt(memberId)
        dest.writeString(member_user_uuid)
        dest.writeString(memberLocation)
        dest.writeString(totalPrice)
        dest.writeInt(segmentLength)
        dest.writeInt(endTime)
        dest.writeInt(waitTimeEstimate)
        dest.writeInt(if (isPsychiatrist) 1 else 0)
        dest.writeInt(apptStatus)
        dest.writeInt(appointmentTime)
        // Copying the var into a local gives the null check and the write a single stable value,
        // which Kotlin needs before it can smart-cast a mutable property.
        val request = followupRequest
        if (request != null) {
            dest.writeInt(1)
            request.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (freeCancellation) 1 else 0)
        dest.writeString(missed_appointment_fee)
        dest.writeString(late_cancellation_fee)
        // This is the same local-copy pattern as followupRequest, because encounters is also a
        // var.
        val callEncounters = encounters
        if (callEncounters != null) {
            dest.writeInt(1)
            callEncounters.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    // Creates CallV2 instances for Android's Parcel machinery. CREATOR below exposes one shared
    // instance of it.
    class Creator : Parcelable.Creator<CallV2> {
        /**
         * The arguments are positional and follow the primary constructor's parameter order
         * exactly. Each read consumes the next value that writeToParcel wrote, with presence flags
         * checked before every nullable nested object.
         */
        override fun createFromParcel(parcel: Parcel): CallV2 {
            return CallV2(
            parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcelableCreator<ReviewOfSystems>().createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Feedback.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) PatientProfile.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) PricingSegment.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt(),
                if (parcel.readInt() != 0) {
                    // The count written before the items decides how many Prescription reads
                    // happen. A count of 0 gives an empty list rather than null.
                    val length = parcel.readInt()
                    val list = mutableListOf<Prescription>()
                    for (i in 0 until length) {
                        val prescription = Prescription.CREATOR.createFromParcel(parcel)
                        list.add(prescription)
                    }
                    // The constructor parameter is typed ArrayList, so the mutable list is copied
                    // into one.
                    ArrayList(list)
                } else null,
                parcel.readString(),
                if (parcel.readInt() != 0) PharmacyResult.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readParcelable(CallV2::class.java.classLoader),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(), 
                parcel.readInt(), 
                parcel.readInt(), 
                parcel.readInt(), 
                parcel.readString(), 
                parcel.readString(), 
                parcel.readString(), 
                if (parcel.readInt() != 0) PreCallQuestionnaire.CREATOR.createFromParcel(parcel) else null,
                parcel.readDouble(), 
                parcel.readInt(),
                parcel.readString(), 
                parcel.readString(), 
                parcel.readString(), 
                parcel.readInt(), 
                parcel.readInt(), 
                parcel.readInt(), 
                parcel.readInt() != 0, 
                parcel.readInt(), 
                parcel.readInt(), 
                if (parcel.readInt() != 0) FollowUpRequest.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0, 
                parcel.readString(), 
                parcel.readString(), 
                if (parcel.readInt() != 0) Encounters.CREATOR.createFromParcel(parcel) else null)
        }

        /**
         * Android uses this for typed arrays of this Parcelable, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<CallV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up a static field named CREATOR by reflection. JvmField publishes this
         * property as that plain static field instead of hiding it behind a companion getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CallV2> = Creator()
    }
}
