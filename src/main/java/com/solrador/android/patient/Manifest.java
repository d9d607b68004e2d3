/*
 * Declares the app's custom permission name strings for C2D and ADM messaging as constants.
 */
package com.solrador.android.patient;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.solrador.android.patient.permission.C2D_MESSAGE";
        public static final String RECEIVE_ADM_MESSAGE="com.solrador.android.patient.permission.RECEIVE_ADM_MESSAGE";
    }
}
