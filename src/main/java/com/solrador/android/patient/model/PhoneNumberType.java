/*
 * Phone kinds with the integer codes 1, 7 and 4, which are not consecutive, so fromValue scans by
 * code rather than by ordinal and returns null when none matches.
 */
package com.solrador.android.patient.model;

public enum PhoneNumberType implements BaseEnum<Integer> {
    CELL(1), HOME(7), WORK(4);

    private final int value;

    PhoneNumberType(int i) {
        value = i;
    }

    @Override
    public Integer value() {
        return value;
    }

    public static PhoneNumberType fromValue(int value) {
        for(PhoneNumberType _enum : PhoneNumberType.values()) {
            if(_enum.value() == value) {
                return _enum;
            }
        }

        return null;
    }

}
