/*
 * Holds the int result codes 17 and 18 for the employer select and policy holder update subflows,
 * plus an empty Result marker annotation.
 */
package com.solrador.android.patient.model.request;

public final class Subflow {
    public static final int EMPLOYER_SELECT_ACTIVITY_RESULT = 17;
    public static final int POLICY_HOLDER_UPDATE_RESULT = 18;

    public @interface Result {}
}
