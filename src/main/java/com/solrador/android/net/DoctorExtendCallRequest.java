package com.solrador.android.net;

/** The doctor's answer to a member's extension request (doctors.extend_call_response). */
public class DoctorExtendCallRequest {
	public int call_id;
	public boolean accept_extension;
}
