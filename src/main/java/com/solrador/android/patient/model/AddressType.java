/*
 * Address kinds with the integer codes MySerializer writes; fromValue scans the constants and
 * returns null for a code that matches none, such as 0.
 */
package com.solrador.android.patient.model;

public enum AddressType implements BaseEnum<Integer> {
    BILLING(1), MAILING(2);

    private final int value;

    AddressType(int value) {
        this.value = value;
    }

    @Override
    public Integer value() {
        return value;
    }

    public static AddressType fromValue(int value) {
        for(AddressType _enum : AddressType.values()) {
            if(_enum.value() == value) {
                return _enum;
            }
        }

        return null;
    }
}
