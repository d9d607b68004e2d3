/*
 * Response model holding a single app_token string in a private field.
 */
package com.solrador.android.patient.model;

public class UpdateTokenResponse {
    private String app_token;
}
