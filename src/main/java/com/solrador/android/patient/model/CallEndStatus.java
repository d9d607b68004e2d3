/*
 * Maps each call end reason to its integer code, 0 to 20 in declaration order. Unlike the other
 * enums here, fromValue never returns null: an unmatched code falls back to NOT_ENDED, so code 0
 * and an unknown code such as 99 both read as NOT_ENDED.
 */
package com.solrador.android.patient.model;

public enum CallEndStatus implements BaseEnum<Integer> {

    NOT_ENDED(0),
    NORMAL(1),
    CONNECT_FAILED(2),
    RECONNECT_TIMEOUT(3),
    RECONNECT_CANCELLED(4),
    MEMBER_CANCELLED(5),
    MATCH_FAILURE(6),
    TIMER_ENDED(7),
    ABORT(8),
    FAVORITE_NOT_CALLABLE(9),
    FAVORITE_MISSED(10),
    FAVORITE_DECLINED(11),
    AUTHORIZATION_FAILED(12),
    CHARGED_APPOINTMENT_CANCELLATION(13),
    FREE_APPOINTMENT_CANCELLATION(14),
    SERVER_APPOINTMENT_CANCELLATION(15),
    MEMBER_MISSED_APPOINTMENT(16),
    PROVIDER_MISSED_APPOINTMENT(17),
    PROVIDER_CANCELED_APPOINTMENT(18),
    POC_APPOINTMENT_CANCELLATION(19),
    CONVERTED_TO_APPOINTMENT(20);
    

    CallEndStatus(int s) {
        value = s;
    }

    private final int value;

    public Integer value() {
        return value;
    }

    public static CallEndStatus fromValue(int v) {
        for (CallEndStatus c: CallEndStatus.values()) {
            if (c.value == v) {
                return c;
            }
        }
        return NOT_ENDED;
    }
}
