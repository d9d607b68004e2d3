package com.solrador.android.net;

/** The member's request to extend a call (members.extend_call). */
public class ExtendCallRequest {
	public int call_id;
}
