/*
 * Jackson writes the public api_version field under "api_version", with a default of 11 unless
 * reassigned.
 */
package com.solrador.android.patient.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Base2RequestV11 {
    @JsonProperty("api_version")
    public int api_version = 11;
}
