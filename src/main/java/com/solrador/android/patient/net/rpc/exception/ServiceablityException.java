/*
 * Unchecked exception that carries a serviceability response, so whoever catches it can read that
 * response through the public field.
 */
package com.solrador.android.patient.net.rpc.exception;

import com.solrador.android.patient.model.GetServiceabilityResponse;

public class ServiceablityException extends IllegalStateException {

	public GetServiceabilityResponse response;

	public ServiceablityException(GetServiceabilityResponse response){
		this.response = response;
	}
}
