/*
 * Public-field request body for a call's chart; days_till_follow_up is an Integer, so unlike the
 * other numbers it may be null.
 */
package com.solrador.android.net;

import java.util.List;

/** The doctor's chart of a call (doctors.save_chart). */
public class SaveNotesRequest {
	public int call_id;
	public int dod_rating;
	public String so_notes;
	public String ap_notes;
	public String patient_instructions;
	public List<Boolean> chart_responses;
	public boolean would_see_patient_again;
	public Integer days_till_follow_up;
}
