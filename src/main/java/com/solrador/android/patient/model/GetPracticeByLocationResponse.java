/*
 * Holds a practice lookup result, keeping the practice as a raw string and converting it with
 * MulticarePractice.fromValue each time getPractice is called.
 */
package com.solrador.android.patient.model;

public class GetPracticeByLocationResponse {
    private String practice;
    private boolean multicare_location;

    public boolean isMulticare_location() {
        return multicare_location;
    }

    public MulticarePractice getPractice() {
        return MulticarePractice.fromValue(practice);
    }
}
