package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Input for submitting an upload file.
 */
data class SubmitUploadFileInput(
  val externalId: String,
  val jarvisCustomerId: OptionalInput<String?> = AbsentOptional,
  val relatedInsurancePlan: OptionalInput<String?> = AbsentOptional,
  val relatedMedicalCarrier: OptionalInput<String?> = AbsentOptional,
  val knowledgeContentType: OptionalInput<String?> = AbsentOptional,
  val documentType: OptionalInput<String?> = AbsentOptional,
  val title: String,
  val contentBody: String,
  val contentSummary: OptionalInput<String?> = AbsentOptional,
  val spaceId: Int,
  val categoryId: Int
)
