/*
 * Practice options keyed by string codes; fromValue needs an exact, case-sensitive match, and an
 * unknown or null code returns null.
 */
package com.solrador.android.patient.model;

public enum MulticarePractice implements BaseEnum<String> {
    YES("multicare_yes"), NO("multicare_no"), WEGMANS("wegmans");

    private final String value;

    MulticarePractice(String value) {
        this.value = value;
    }

    @Override
    public String value() {
        return value;
    }

    public static MulticarePractice fromValue(String value) {
        for (MulticarePractice _enum : MulticarePractice.values()) {
            if (_enum.value().equals(value)) {
                return _enum;
            }
        }
        return null;
    }
}
