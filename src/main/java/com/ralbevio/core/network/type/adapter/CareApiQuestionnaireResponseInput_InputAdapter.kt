/*
 * Turns a CareApiQuestionnaireResponseInput into GraphQL variable JSON. patientAccountId,
 * questionnaireId and authored are always written. The other six fields are written only when they
 * are Optional.Present, and Present(null) becomes an explicit null. The nested item and related
 * lists reuse their own input adapters, wrapped by obj() and list(), and status goes through the
 * QuestionnaireResponseStatus enum adapter. Decoding is refused.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CareApiQuestionnaireResponseInput
import com.apollographql.apollo3.api.Optional

public object CareApiQuestionnaireResponseInput_InputAdapter :
    Adapter<CareApiQuestionnaireResponseInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CareApiQuestionnaireResponseInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareApiQuestionnaireResponseInput,
  ) {
    writer.name("patientAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.patientAccountId)
    writer.name("questionnaireId")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionnaireId)
    writer.name("authored")
    // AnyAdapter writes authored according to its runtime type, so the field takes whatever JSON
    // shape the caller's value has.
    AnyAdapter.toJson(writer, customScalarAdapters, value.authored)
    if (value.responses is Optional.Present) {
      writer.name("responses")
      // The adapters compose inside out. obj() writes each item as its own JSON object, list()
      // wraps the items in an array, nullable() allows the whole list to be null, and present()
      // unwraps the Optional. For example, Present(listOf(a, b)) writes "responses": [{...},
      // {...}].
      CareApiQuestionnaireResponseItemInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.responses)
    }
    if (value.authorID is Optional.Present) {
      writer.name("authorID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.authorID)
    }
    if (value.authorType is Optional.Present) {
      writer.name("authorType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.authorType)
    }
    if (value.related is Optional.Present) {
      writer.name("related")
      QuestionnaireResponseRelatedInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.related)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      // The enum status is written as its raw string, or as null when it is Present(null).
      QuestionnaireResponseStatus_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.status)
    }
    if (value.questionnaireResponseId is Optional.Present) {
      writer.name("questionnaireResponseId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.questionnaireResponseId)
    }
  }
}
