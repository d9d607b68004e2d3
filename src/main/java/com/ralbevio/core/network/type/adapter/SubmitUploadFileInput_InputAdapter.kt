package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SubmitUploadFileInput
import com.apollographql.apollo3.api.Optional.Present

/**
 * Serializes SubmitUploadFileInput as name/value pairs only; the caller opens and closes the
 * enclosing JSON object.
 */
public object SubmitUploadFileInput_InputAdapter : Adapter<SubmitUploadFileInput> {
  /**
   * Input types are only ever sent, never read, so this always throws.
   */
  public override fun fromJson(reader: JsonReader,
                               customScalarAdapters: CustomScalarAdapters): SubmitUploadFileInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitUploadFileInput) {
    writer.a0("externalId")
    StringAdapter.toJson(writer, customScalarAdapters, value.externalId)
    // Optional fields get a key only when Present; otherwise the key is left out entirely.
    if (value.jarvisCustomerId is Present) {
      writer.a0("jarvisCustomerId")
      NullableStringAdapter.present().c(writer,
          customScalarAdapters, value.jarvisCustomerId)
    }
    if (value.relatedInsurancePlan is Present) {
      writer.a0("relatedInsurancePlan")
      NullableStringAdapter.present().c(writer,
          customScalarAdapters, value.relatedInsurancePlan)
    }
    if (value.relatedMedicalCarrier is Present) {
      writer.a0("relatedMedicalCarrier")
      NullableStringAdapter.present().c(writer,
          customScalarAdapters, value.relatedMedicalCarrier)
    }
    if (value.knowledgeContentType is Present) {
      writer.a0("knowledgeContentType")
      NullableStringAdapter.present().c(writer,
          customScalarAdapters, value.knowledgeContentType)
    }
    if (value.documentType is Present) {
      writer.a0("documentType")
      NullableStringAdapter.present().c(writer,
          customScalarAdapters, value.documentType)
    }
    writer.a0("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.a0("contentBody")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentBody)
    if (value.contentSummary is Present) {
      writer.a0("contentSummary")
      NullableStringAdapter.present().c(writer,
          customScalarAdapters, value.contentSummary)
    }
    // spaceId and categoryId use IntAdapter, not StringAdapter like the other required fields, and
    // are always written.
    writer.a0("spaceId")
    IntAdapter.toJson(writer, customScalarAdapters, value.spaceId)
    writer.a0("categoryId")
    IntAdapter.toJson(writer, customScalarAdapters, value.categoryId)
  }
}
