package com.solrador.android.net;

/** A call's log, from the member's or the doctor's app (members.save_call_log, doctors.save_call_log). */
public class SaveLogRequest {
	public int call_id;
	public String log;
}
