/*
 * Where an appointment was started from, each constant with a fixed integer code from 1 to 10.
 */
package com.solrador.android.patient.model;

public enum AppointmentOrigin implements BaseEnum<Integer> {
    MY_APPOINTMENTS(1), PROVIDER_SECTION(2), FAVORITES(3), VISIT_DETAILS(4), CONVERTED_FROM_ON_DEMAND_INTAKE_OPTIONAL(5), CONVERTED_FROM_ON_DEMAND_INTAKE_REQUIRED(6), CONVERTED_FROM_WAITING_ROOM_OPTIONAL(7), CONVERTED_FROM_WAITING_ROOM_REQUIRED(8), CONVERTED_FROM_ON_DEMAND_INTAKE_OVERNIGHT_COVERAGE(9), CONVERTED_FROM_ON_DEMAND_INTAKE_NO_DOCTORS_AVAILABLE(10);

    private final int value;

    AppointmentOrigin(int value) {
        this.value = value;
    }

    @Override
    public Integer value() {
        return value;
    }

    /**
     * Linear scan over all ten constants; a code outside 1 to 10 returns null, so callers must
     * handle a missing origin.
     */
    public static AppointmentOrigin fromValue(int value) {
        for (AppointmentOrigin type : AppointmentOrigin.values()) {
            if (type.value() == value) {
                return type;
            }
        }
        return null;
    }

}
