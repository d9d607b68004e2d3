/*
 * Represents one visit or appointment with a provider and passes it between Android components as
 * a Parcelable. The provider's id, name and favorite flag live in separate fields per role;
 * getCallType infers the role from which id is positive, and getProviderName, getProviderId and
 * getIsProviderFavorite route through it. writeToParcel and the Parcel constructor must list
 * fields in the same order. The wait-time fields, seconds_remaining, the three maps, the extension
 * flag and the provider video ids are not parcelled, so they come back as null, 0 or false.
 */
package com.solrador.android.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class Call implements Parcelable {
	public String getWait_time_display() {
		return wait_time_display;
	}

	public int getWait_time_estimate() {
		return wait_time_estimate;
	}

	private String wait_time_display;
	private int wait_time_estimate;

	private int seconds_remaining;

	public int getRemainingSeconds() {
		return seconds_remaining;
	}

	private boolean is_transferable;

	public boolean isIs_psychiatrist() {
		return is_psychiatrist;
	}

	private boolean is_psychiatrist;
	private int creation_time;
	private String doctor_name;
	private String psychologist_name;
	private String custodial_member_name;
	private int duration;
	private String ap_notes;
	private String so_notes;
	private int call_id;
	private int end_status;
	private int appointment_status;
	private int abort_time_limit;
	private int start_time;
	private String scope_id;
	private int segment_length;
	private int doctor_id;
	private int end_time;
	private boolean doctor_is_favorite;
	private boolean lc_is_favorite;
	private boolean psychologist_is_favorite;
	private String patient_instructions;
	private int appointment_segment_length;
	private int appointment_time;
	private int psychologist_id;
	private int lc_id;
	private String lc_name;
	private boolean chart_signed;
	private boolean free_cancellation;
	private CallSegment segment;
	private boolean doctor_available_by_appointment;
	private boolean paid_extension_request_active;
	/**
	 * Raw Maps with no declared key or value types; their getters return them unchanged.
	 */
	private Map review_of_systems;
	private Map pre_call_questionnaire;

	private DoctorBio provider_bio;
	private String provider_pic_url;
	private int provider_addlive_user_id;
	private String provider_addlive_video_sink_id;

	private Map feedback;

	/**
	 * Stores the enum's int value, so getAppointmentStatus converts it back through
	 * AppointmentStatusInt.Companion.fromValue on every read.
	 */
	public void updateAppointmentStatus(AppointmentStatusInt AppointmentStatus) {
		appointment_status = AppointmentStatus.getValue();
	}

	public AppointmentStatusInt getAppointmentStatus() {
		return AppointmentStatusInt.Companion.fromValue(appointment_status);
	}

	public boolean isChart_signed() {
		return chart_signed;
	}

	public boolean isFree_cancellation() {
		return free_cancellation;
	}

	public String getPatient_instructions() {
		return patient_instructions;
	}

	public Map getPre_call_questionnaire() {
		return pre_call_questionnaire;
	}

	public boolean isDoctorFavorite() {
		return doctor_is_favorite;
	}

	public CallSegment getSegment() {
		return segment;
	}

	public Map getFeedback() {
		return feedback;
	}

	public int getCreation_time() {
		return creation_time;
	}

	public Map getReview_of_systems() {
		return review_of_systems;
	}

	/**
	 * Picks the name field for the role given by getCallType: PSYCHIATRIST and PSYCH share the
	 * psychologist fields, while MD and any other type use doctor_name. For example, with
	 * psychologist_id 0 and lc_id 3 it returns lc_name.
	 */
	public String getProviderName() {
		switch (getCallType()) {
		case MD:
			return doctor_name;
		case PSYCHIATRIST:
		case PSYCH:
			return psychologist_name;
		case LC:
			return lc_name;
		default:
			return doctor_name;
		}
	}

	public int getDuration() {
		return duration;
	}

	public String getAp_notes() {
		return ap_notes;
	}

	public String getSo_notes() {
		return so_notes;
	}

	public int getCall_id() {
		return call_id;
	}

	/**
	 * Converts the stored code on each call; a code that matches no CallEndStatus constant reads
	 * as NOT_ENDED.
	 */
	public CallEndStatus getEndStatus() {
		return CallEndStatus.fromValue(end_status);
	}

	public int getAbort_time_limit() {
		return abort_time_limit;
	}

	public int getStart_time() {
		return start_time;
	}

	public String getScope_id() {
		return scope_id;
	}

	public int getSegment_length() {
		return segment_length;
	}

	public int getProviderId() {
		switch (getCallType()) {
		case MD:
			return doctor_id;
		case PSYCHIATRIST:
		case PSYCH:
			return psychologist_id;
		case LC:
			return lc_id;
		default:
			return doctor_id;
		}
	}

	/**
	 * Uses the same routing as getProviderName and getProviderId, so the favorite flag always
	 * belongs to the provider those methods report.
	 */
	public boolean getIsProviderFavorite() {
		switch (getCallType()) {
		case MD:
			return doctor_is_favorite;
		case PSYCHIATRIST:
		case PSYCH:
			return psychologist_is_favorite;
		case LC:
			return lc_is_favorite;
		default:
			return doctor_is_favorite;
		}
	}

	public int getEnd_time() {
		return end_time;
	}

	public int getAppointment_segment_length() {
		return appointment_segment_length;
	}

	public int getAppointment_time() {
		return appointment_time;
	}

	public boolean isDoctor_available_by_appointment() {
		return doctor_available_by_appointment;
	}

	public boolean isIs_transferable() {
		return is_transferable;
	}

	public Call() {
	}

	/**
	 * Builds a call from scheduling data; fields this constructor doesn't take keep their defaults
	 * of 0, null or false.
	 */
	public Call(int appointmentStatus, int appointmentTime,
			int appointmentSegmentLength, String providername,
			boolean ispsychiatrist, int callId, boolean isTransferable, CallType calltype, int providerId,
			boolean freeCancellation, DoctorBio providerBio, String providerPicUrl) {
		appointment_status = appointmentStatus;
		appointment_time = appointmentTime;
		appointment_segment_length = appointmentSegmentLength;
		provider_bio = providerBio;
		call_id = callId;
		provider_pic_url = providerPicUrl;
		free_cancellation = freeCancellation;
		// Must follow the assignment of appointment_segment_length, which it reads. The threshold
		// is the segment length plus 900 (15 × 60), so a segment length of 1800 gives 2700.
		provider_missed_call_seconds = appointment_segment_length + 15 * 60;

		// Each call type keeps the provider id and name in its own fields, and PSYCHIATRIST and
		// PSYCH keep ispsychiatrist.
		// getCallType ignores calltype, so a call with providerId <= 0 later reports as MD.
		switch (calltype) {
		case MD:
			doctor_id = providerId;
			doctor_name = providername;
			break;
		case LC:
			lc_id = providerId;
			lc_name = providername;
			break;
		case PSYCHIATRIST:
		case PSYCH:
			// A PSYCHIATRIST call type sets is_psychiatrist even when ispsychiatrist is false, so
			// getCallType later reports PSYCHIATRIST rather than PSYCH whenever providerId is
			// positive.
			is_psychiatrist = ispsychiatrist || calltype == CallType.PSYCHIATRIST;
			psychologist_name = providername;
			psychologist_id = providerId;
			break;
		default:
			break;
		}
		is_transferable = isTransferable;
	}

	private int provider_missed_call_seconds;

	public int getProviderMissedCallThreshold() {
		return provider_missed_call_seconds;
	}

	public int getProvider_addlive_user_id() {
		return provider_addlive_user_id;
	}

	public String getProvider_addlive_video_sink_id() {
		return provider_addlive_video_sink_id;
	}

	/**
	 * Returns segment only while paid_extension_request_active is true and null otherwise, so
	 * callers test the result for null.
	 */
	public CallSegment getPaidExtensionRequestActive() {
		return paid_extension_request_active ? segment : null;
	}

	/**
	 * Builds a minimal instance. All provider ids stay 0, so getCallType reports MD and
	 * getProviderName returns name; the missed-call threshold is fixed at 1800 rather than derived
	 * from a segment length.
	 */
	public static Call testCall(int aCallId, String name,
			boolean free_cancellation) {
		Call c = new Call();
		c.call_id = aCallId;
		c.doctor_name = name;
		c.free_cancellation = free_cancellation;
		c.provider_missed_call_seconds = 30 * 60;
		return c;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is the wire format: Call(Parcel) reads the same fields in the same
		// sequence, so an added field must go in at the same position in both methods. Booleans
		// are written as 1 or 0 and read back as != 0.
		dest.writeInt(creation_time);
		dest.writeString(doctor_name);
		dest.writeInt(duration);
		dest.writeString(ap_notes);
		dest.writeString(so_notes);
		dest.writeInt(call_id);
		dest.writeInt(end_status);
		dest.writeInt(abort_time_limit);
		dest.writeInt(start_time);
		dest.writeString(scope_id);
		dest.writeInt(segment_length);
		dest.writeInt(doctor_id);
		dest.writeInt(end_time);
		dest.writeByte((byte) (doctor_is_favorite ? 1 : 0));
		dest.writeByte((byte) (psychologist_is_favorite ? 1 : 0));
		dest.writeByte((byte) (lc_is_favorite ? 1 : 0));
		dest.writeString(patient_instructions);
		dest.writeInt(appointment_segment_length);
		dest.writeInt(appointment_time);
		dest.writeInt(psychologist_id);
		dest.writeInt(lc_id);
		dest.writeString(psychologist_name);
		dest.writeString(lc_name);
		dest.writeString(custodial_member_name);
		dest.writeByte((byte) (chart_signed ? 1 : 0));
		dest.writeByte((byte) (free_cancellation ? 1 : 0));
		// writeValue tags the value's type and accepts null, so a missing segment survives the
		// round trip; readValue needs CallSegment's class loader to rebuild it.
		dest.writeValue(segment);
		dest.writeByte((byte) (doctor_available_by_appointment ? 1 : 0));
		dest.writeByte((byte) (is_psychiatrist ? 1 : 0));
		dest.writeByte((byte) (is_transferable ? 1 : 0));
		// Paired with readParcelable using DoctorBio's class loader; a null bio is written and
		// read back as null.
		dest.writeParcelable(provider_bio, 0);
		dest.writeString(provider_pic_url);
		dest.writeInt(provider_missed_call_seconds);
		dest.writeInt(appointment_status);
	}

	public static final Parcelable.Creator<Call> CREATOR = new Parcelable.Creator<Call>() {
		@Override
		public Call createFromParcel(Parcel in) {
			return new Call(in);
		}

		@Override
		public Call[] newArray(int y) {
			return new Call[y];
		}
	};

	/**
	 * Mirrors writeToParcel field for field; any mismatch shifts every later read onto the wrong
	 * value.
	 */
	protected Call(Parcel in) {
		creation_time = in.readInt();
		doctor_name = in.readString();
		duration = in.readInt();
		ap_notes = in.readString();
		so_notes = in.readString();
		call_id = in.readInt();
		end_status = in.readInt();
		abort_time_limit = in.readInt();
		start_time = in.readInt();
		scope_id = in.readString();
		segment_length = in.readInt();
		doctor_id = in.readInt();
		end_time = in.readInt();
		doctor_is_favorite = in.readByte() != 0;
		psychologist_is_favorite = in.readByte() != 0;
		lc_is_favorite = in.readByte() != 0;
		patient_instructions = in.readString();
		appointment_segment_length = in.readInt();
		appointment_time = in.readInt();
		psychologist_id = in.readInt();
		lc_id = in.readInt();
		psychologist_name = in.readString();
		lc_name = in.readString();
		custodial_member_name = in.readString();
		chart_signed = in.readByte() != 0;
		free_cancellation = in.readByte() != 0;
		segment = (CallSegment) in.readValue(CallSegment.class.getClassLoader());
		doctor_available_by_appointment = in.readByte() != 0;
		is_psychiatrist = in.readByte() != 0;
		is_transferable = in.readByte() != 0;
		provider_bio = in.readParcelable(DoctorBio.class.getClassLoader());
		provider_pic_url = in.readString();
		provider_missed_call_seconds = in.readInt();
		appointment_status = in.readInt();
	}

	/**
	 * Derives the type from the ids rather than from a stored type. A positive psychologist_id
	 * wins over a positive lc_id, and is_psychiatrist then chooses between PSYCHIATRIST and PSYCH.
	 * When psychologist_id and lc_id are both 0, it returns MD.
	 */
	public CallType getCallType() {
		if (psychologist_id > 0) {
			return is_psychiatrist ? CallType.PSYCHIATRIST : CallType.PSYCH;
		} else if (lc_id > 0) {
			return CallType.LC;
		} else {
			return CallType.MD;
		}
	}

	public String getProviderPicUrl() {
		return provider_pic_url;
	}

	public DoctorBio getProviderBio() {
		return provider_bio;
	}

	public String getCustodialMemberName() {
		return custodial_member_name;
	}

	/**
	 * Uses start_time when it is non-zero and falls back to creation_time otherwise; for example,
	 * start_time 0 with creation_time 500 gives 500.
	 */
	public int getVisitHistoryTime() {
		return start_time == 0 ? creation_time : start_time;
	}

}
