/*
 * Request body that holds an appointment, carrying an appointment time and length, a hold id and
 * an lc_id. Its only constructor requires all four values.
 */
package com.solrador.android.patient.model;

public class LCHoldAppointmentRequest extends BaseRequest {
    private int appointment_time;
    private int appointment_length;
    private long appointment_hold_id;
    private int lc_id;

    public LCHoldAppointmentRequest(int appointment_time, int appointment_length, long appointment_hold_id, int lc_id) {
        super();
        this.appointment_time = appointment_time;
        this.appointment_length = appointment_length;
        this.appointment_hold_id = appointment_hold_id;
        this.lc_id = lc_id;
    }
}
