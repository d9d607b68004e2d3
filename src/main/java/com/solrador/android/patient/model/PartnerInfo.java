package com.solrador.android.patient.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The partner (employer, practice or pharmacy) who referred the member, as the back end describes it: whether its
 * members are asked to agree to the use of their health information.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerInfo {
    private boolean use_of_health;

    public boolean isUse_of_health() {
        return use_of_health;
    }

    public void setUse_of_health(boolean use_of_health) {
        this.use_of_health = use_of_health;
    }
}
