/*
 * Request body asking for one provider's available appointments. The constructor wraps the single
 * lc_id in a one-element lc_ids array, and NON_DEFAULT inclusion leaves appointment_hold_id out of
 * the JSON when it is 0.
 */
package com.solrador.android.patient.model;

import com.fasterxml.jackson.annotation.JsonInclude;

public class LcGetProviderAvailableAppointmentsRequest extends BaseRequest {
    private int[] lc_ids;
    private int requested_appointment_length;
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    private int appointment_hold_id;

    public LcGetProviderAvailableAppointmentsRequest() {}

    public LcGetProviderAvailableAppointmentsRequest(int lc_id, int requested_appointment_length, int appointment_hold_id) {
        // A single id of 42 becomes lc_ids = [42].
        this.lc_ids = new int[]{lc_id};
        this.requested_appointment_length = requested_appointment_length;
        this.appointment_hold_id = appointment_hold_id;
    }
}
