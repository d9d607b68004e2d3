/*
 * Request body asking for one psychologist's available appointments. The constructor wraps the
 * single id in a one-element psychologist_ids array. NON_DEFAULT inclusion drops
 * custodial_member_id, patient_age and appointment_hold_id from the JSON when they are 0, and
 * is_psychiatrist when it is false.
 */
package com.solrador.android.patient.model;

import com.fasterxml.jackson.annotation.JsonInclude;

public class PsychGetProviderAvailableAppointmentsRequest extends BaseRequest {
    private int[] psychologist_ids;
    private int requested_appointment_length;
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    private int custodial_member_id;
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    private int patient_age;
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    private int appointment_hold_id;
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    private boolean is_psychiatrist;

    public PsychGetProviderAvailableAppointmentsRequest() {}

    /**
     * Passing 0 or false for an optional argument leaves that field out of the JSON entirely. For
     * example, patient_age 0 sends no age at all, rather than an age of zero.
     */
    public PsychGetProviderAvailableAppointmentsRequest(int psychologist_id, int requested_appointment_length,
                                                        int custodial_member_id, int patient_age,
                                                        int appointment_hold_id, boolean is_psychiatrist) {
        this.psychologist_ids = new int[]{psychologist_id};
        this.requested_appointment_length = requested_appointment_length;
        this.custodial_member_id = custodial_member_id;
        this.patient_age = patient_age;
        this.appointment_hold_id = appointment_hold_id;
        this.is_psychiatrist = is_psychiatrist;
    }
}
