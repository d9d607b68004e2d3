/*
 * Request body for a serviceability check, carrying the location as strings along with is_minor
 * and auto_hold_appointment flags. Jackson's NON_DEFAULT inclusion leaves latitude and longitude
 * out of the JSON when they are unset.
 */
package com.solrador.android.patient.model;

import com.fasterxml.jackson.annotation.JsonInclude;

public class GetServiceabilityRequest extends BaseRequest {
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    String latitude;

    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    String longitude;
    boolean is_minor;
    boolean auto_hold_appointment;

    public GetServiceabilityRequest() {}

    public GetServiceabilityRequest(String latitude, String longitude, boolean is_minor,
                                    boolean auto_hold_appointment) {
        super();
        // Runs after super(), so it replaces any api_version the superclass constructor assigned.
        // The no-argument constructor does not set it.
        api_version = 4;
        this.latitude = latitude;
        this.longitude = longitude;
        this.is_minor = is_minor;
        this.auto_hold_appointment = auto_hold_appointment;
    }
}
