package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Input for submitting an upload file.
 */
data class SubmitUploadFileInput(
  val externalId: String,
  val jarvisCustomerId: Optional<String?> = Optional.Absent,
  val relatedInsurancePlan: Optional<String?> = Optional.Absent,
  val relatedMedicalCarrier: Optional<String?> = Optional.Absent,
  val knowledgeContentType: Optional<String?> = Optional.Absent,
  val documentType: Optional<String?> = Optional.Absent,
  val title: String,
  val contentBody: String,
  val contentSummary: Optional<String?> = Optional.Absent,
  val spaceId: Int,
  val categoryId: Int
)
