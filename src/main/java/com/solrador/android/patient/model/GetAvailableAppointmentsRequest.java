/*
 * Request body asking for available appointments, giving latitude and longitude as strings and an
 * is_minor flag. Jackson's NON_DEFAULT inclusion drops practice_only and by_provider from the JSON
 * when they are false, and appointment_hold_id when it is 0. The no-argument constructor leaves
 * all three at those defaults.
 */
package com.solrador.android.patient.model;

import com.fasterxml.jackson.annotation.JsonInclude;

public class GetAvailableAppointmentsRequest extends BaseRequest {
    private String latitude;
    private String longitude;
    private boolean is_minor;

    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    private boolean practice_only;

    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    private long appointment_hold_id;

    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    private boolean by_provider;

    public GetAvailableAppointmentsRequest() {}

    /**
     * Passing 0 for appointment_hold_id, or false for practice_only or by_provider, produces a
     * request in which that field does not appear at all, rather than one that sends the value
     * explicitly.
     */
    public GetAvailableAppointmentsRequest(String latitude,
                                           String longitude,
                                           boolean is_minor,
                                           boolean practice_only,
                                           long appointment_hold_id,
                                           boolean by_provider) {
        super();
        this.latitude = latitude;
        this.longitude = longitude;
        this.is_minor = is_minor;
        this.practice_only = practice_only;
        this.appointment_hold_id = appointment_hold_id;
        this.by_provider = by_provider;
    }
}
