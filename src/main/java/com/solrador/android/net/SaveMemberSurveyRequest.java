package com.solrador.android.net;

/** The member's survey after a call (members.save_post_call_survey). */
public class SaveMemberSurveyRequest {
	public int call_id;
	public int doctor_rating;
	public String comments;
}
