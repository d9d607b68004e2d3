/*
 * Serializes a SubmitUploadFileInput into the JSON object of a GraphQL request's variables. toJson
 * only writes name/value pairs, in the fixed order of the code, and the enclosing braces are left
 * to the caller. Required fields are always written. Each Optional field is written only when it
 * is Present, so an Absent field leaves its key out entirely, while a Present(null) writes an
 * explicit JSON null.
 */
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

public object SubmitUploadFileInput_InputAdapter : Adapter<SubmitUploadFileInput> {
  /**
   * Input objects are only ever sent, never read from a response, so reading one back is rejected
   * outright with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader,
                               customScalarAdapters: CustomScalarAdapters): SubmitUploadFileInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitUploadFileInput) {
    writer.name("externalId")
    StringAdapter.toJson(writer, customScalarAdapters, value.externalId)
    // The Present check, not present(), decides whether the key appears at all; present() then
    // unwraps the Optional, so a Present(null) is written as null rather than skipped.
    if (value.jarvisCustomerId is Present) {
      writer.name("jarvisCustomerId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.jarvisCustomerId)
    }
    if (value.relatedInsurancePlan is Present) {
      writer.name("relatedInsurancePlan")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.relatedInsurancePlan)
    }
    if (value.relatedMedicalCarrier is Present) {
      writer.name("relatedMedicalCarrier")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.relatedMedicalCarrier)
    }
    if (value.knowledgeContentType is Present) {
      writer.name("knowledgeContentType")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.knowledgeContentType)
    }
    if (value.documentType is Present) {
      writer.name("documentType")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.documentType)
    }
    // title and contentBody are required and are written unconditionally, between the optional
    // documentType and contentSummary.
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("contentBody")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentBody)
    if (value.contentSummary is Present) {
      writer.name("contentSummary")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.contentSummary)
    }
    // spaceId and categoryId use IntAdapter, not StringAdapter like the other required fields, and
    // are always written.
    writer.name("spaceId")
    IntAdapter.toJson(writer, customScalarAdapters, value.spaceId)
    writer.name("categoryId")
    IntAdapter.toJson(writer, customScalarAdapters, value.categoryId)
  }
}
