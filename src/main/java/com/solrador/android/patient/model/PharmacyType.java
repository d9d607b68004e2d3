/*
 * Pharmacy kinds with integer codes 1 to 4; fromValue scans the constants and returns null for any
 * other code.
 */
package com.solrador.android.patient.model;

public enum PharmacyType implements BaseEnum<Integer> {
    RETAIL(1), MAIL_ORDER(2), LONG_TERM_CARE(3), SPECIALTY(4);

    private final int value;

    PharmacyType(int value) {
        this.value = value;
    }

    @Override
    public Integer value() {
        return value;
    }

    public static PharmacyType fromValue(int value) {
        for(PharmacyType _enum : PharmacyType.values()) {
            if(_enum.value() == value) {
                return _enum;
            }
        }

        return null;
    }
}
