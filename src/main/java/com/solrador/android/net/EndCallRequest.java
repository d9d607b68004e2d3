package com.solrador.android.net;

/** A call's end, as the member's or the doctor's app saw it (members.end_call, doctors.end_call). */
public class EndCallRequest {
	public int call_id;
	public long duration;
	public long start_time;
	public long end_time;
	public int segment_count;
	public int end_status;
}
