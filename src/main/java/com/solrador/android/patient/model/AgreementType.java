package com.solrador.android.patient.model;

/**
 * Enum the Value for agreement
 */
public enum AgreementType {

    /**
     * No explicit codes, so any use of name() or ordinal() depends on this spelling and order.
     */
    TERMS, EDUCATION, HEALTH, HIPPA, SITE_POLICY, FREE_VISIT;

	
}
