package com.solrador.android.net;

/** The doctor taking a call (doctors.accept_call), with the connection type it is taken on. */
public class AcceptCallRequest {
	public int call_id;
	public int connection_type;
}
