/*
 * Holds eight optional text fields bound by Jackson from snake_case JSON keys.
 */
package com.solrador.android.patient.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every parameter defaults to null, so a key missing from the JSON leaves that field null rather
 * than failing. As a data class it gets equals, hashCode, toString and copy over all eight fields.
 */
data class GetTermsResponse constructor(@param:JsonProperty("use_of_health") val use_of_health: String? = null,
                                                      @param:JsonProperty("terms_and_conditions") val terms_and_conditions: String? = null,
                                                      @param:JsonProperty("member_education") val member_education: String? = null,
                                                      @param:JsonProperty("hipaa_privacy_practices") val hipaa_privacy_practices: String? = null,
                                                      @param:JsonProperty("site_privacy_policy") val site_privacy_policy: String? = null,
                                                      @param:JsonProperty("informed_consent_agreement") val informed_consent_agreement: String? = null,
                                                      @param:JsonProperty("terms_of_use") val terms_of_use: String? = null,
                                                      @param:JsonProperty("free_visit_terms_and_conditions") val free_visit_terms_and_conditions: String? = null)
