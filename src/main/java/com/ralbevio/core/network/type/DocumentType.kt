/*
 * Maps document kinds to raw string values, with UNKNOWN__ as the fallback for any string outside
 * the known set. safeValueOf scans every entry, UNKNOWN__ included, while knownValues and the
 * EnumType name list both leave UNKNOWN__ out.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each rawValue equals its constant's name, so the string and the entry name always match.
 */
enum class DocumentType(val rawValue: String) {
  UNSPECIFIED("UNSPECIFIED"),
  RECORD_COLLECTION("RECORD_COLLECTION"),
  RELEASE_FORM("RELEASE_FORM"),
  CLAIMS_SUPPORT_MEDICAL_RELEASE_FORM("CLAIMS_SUPPORT_MEDICAL_RELEASE_FORM"),
  VIRTUAL_CARE_REFERRALS_RELEASE_FORM("VIRTUAL_CARE_REFERRALS_RELEASE_FORM"),
  INBOUND_FAX("INBOUND_FAX"),
  LAB_RESULT("LAB_RESULT"),
  IMAGING("IMAGING"),
  EXPERT_MEDICAL_OPINION("EXPERT_MEDICAL_OPINION"),
  TERMS_OF_SERVICE("TERMS_OF_SERVICE"),
  OTHER("OTHER"),
  ADMIN_TYPE("ADMIN_TYPE"),
  ADMIN_INSURANCE_APPROVAL_NOTIFICATION_TYPE("ADMIN_INSURANCE_APPROVAL_NOTIFICATION_TYPE"),
  ADMIN_MEDICAL_RECORDS_REQUEST_TYPE("ADMIN_MEDICAL_RECORDS_REQUEST_TYPE"),
  CLINICAL_TYPE("CLINICAL_TYPE"),
  PATIENT_UPLOAD("PATIENT_UPLOAD"),
  ADMIN_UPLOAD("ADMIN_UPLOAD"),
  FAXED_DOCUMENT("FAXED_DOCUMENT"),
  SYSTEM_UPLOAD("SYSTEM_UPLOAD"),
  /**
   * Returned by safeValueOf for a raw value that matches no other entry
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the nineteen raw values in declaration order, excluding UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "DocumentType",
      listOf("UNSPECIFIED", "RECORD_COLLECTION", "RELEASE_FORM", "CLAIMS_SUPPORT_MEDICAL_RELEASE_FORM", "VIRTUAL_CARE_REFERRALS_RELEASE_FORM", "INBOUND_FAX", "LAB_RESULT", "IMAGING", "EXPERT_MEDICAL_OPINION", "TERMS_OF_SERVICE", "OTHER", "ADMIN_TYPE", "ADMIN_INSURANCE_APPROVAL_NOTIFICATION_TYPE", "ADMIN_MEDICAL_RECORDS_REQUEST_TYPE", "CLINICAL_TYPE", "PATIENT_UPLOAD", "ADMIN_UPLOAD", "FAXED_DOCUMENT", "SYSTEM_UPLOAD")
    )

    /**
     * Exact, case-sensitive match: "LAB_RESULT" returns LAB_RESULT, "lab_result" returns
     * UNKNOWN__, and "UNKNOWN__" matches UNKNOWN__ directly.
     */
    fun safeValueOf(rawValue: String): DocumentType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Same entries as values() minus UNKNOWN__; a new entry must be added here and to the EnumType
     * list by hand.
     */
    fun knownValues(): Array<DocumentType> = arrayOf(UNSPECIFIED, RECORD_COLLECTION, RELEASE_FORM,
        CLAIMS_SUPPORT_MEDICAL_RELEASE_FORM, VIRTUAL_CARE_REFERRALS_RELEASE_FORM, INBOUND_FAX,
        LAB_RESULT, IMAGING, EXPERT_MEDICAL_OPINION, TERMS_OF_SERVICE, OTHER, ADMIN_TYPE,
        ADMIN_INSURANCE_APPROVAL_NOTIFICATION_TYPE, ADMIN_MEDICAL_RECORDS_REQUEST_TYPE,
        CLINICAL_TYPE, PATIENT_UPLOAD, ADMIN_UPLOAD, FAXED_DOCUMENT, SYSTEM_UPLOAD)
  }
}
