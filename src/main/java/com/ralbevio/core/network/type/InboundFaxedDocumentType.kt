/*
 * Decodes raw document-type strings for inbound faxed documents into seven named constants, with
 * UNKNOWN__ as the fallback. The type and knownValues members list those seven in declaration
 * order and leave the fallback out.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class InboundFaxedDocumentType(val rawValue: String) {
  PATIENT_UPLOAD("PATIENT_UPLOAD"),
  ADMIN_UPLOAD("ADMIN_UPLOAD"),
  RECORD_COLLECTION("RECORD_COLLECTION"),
  FAXED_DOCUMENT("FAXED_DOCUMENT"),
  RELEASE_FORM("RELEASE_FORM"),
  CLAIMS_SUPPORT_MEDICAL_RELEASE_FORM("CLAIMS_SUPPORT_MEDICAL_RELEASE_FORM"),
  INBOUND_FAX("INBOUND_FAX"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "InboundFaxedDocumentType",
      listOf(
        "PATIENT_UPLOAD",
        "ADMIN_UPLOAD",
        "RECORD_COLLECTION",
        "FAXED_DOCUMENT",
        "RELEASE_FORM",
        "CLAIMS_SUPPORT_MEDICAL_RELEASE_FORM",
        "INBOUND_FAX"
      )
    )

    fun knownValues(): Array<InboundFaxedDocumentType> = arrayOf(
      PATIENT_UPLOAD,
      ADMIN_UPLOAD,
      RECORD_COLLECTION,
      FAXED_DOCUMENT,
      RELEASE_FORM,
      CLAIMS_SUPPORT_MEDICAL_RELEASE_FORM,
      INBOUND_FAX
    )

    /**
     * Scans values() in declaration order and compares exactly, so an unlisted or differently
     * cased string such as "inbound_fax" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): InboundFaxedDocumentType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
