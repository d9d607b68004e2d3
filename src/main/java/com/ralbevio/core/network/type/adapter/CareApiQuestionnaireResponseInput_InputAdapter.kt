package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CareApiQuestionnaireResponseInput
import l2.Adapters
import com.apollographql.apollo3.api.Optional

public object CareApiQuestionnaireResponseInput_InputAdapter :
    Adapter<CareApiQuestionnaireResponseInput> {
  /**
   * Input types are only sent, never read, so this always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CareApiQuestionnaireResponseInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareApiQuestionnaireResponseInput,
  ) {
    // patientAccountId, questionnaireId and authored are required and always written. The
    // remaining fields are written only when Present.
    writer.name("patientAccountId")
    Adapters.IdAdapter.toJson(writer, customScalarAdapters, value.patientAccountId)
    writer.name("questionnaireId")
    Adapters.IdAdapter.toJson(writer, customScalarAdapters, value.questionnaireId)
    writer.name("authored")
    // authored goes through the DateTime scalar adapter rather than a plain string adapter.
    Adapters.DateTimeAdapter.toJson(writer, customScalarAdapters, value.authored)
    if (value.responses is Optional.Present) {
      writer.name("responses")
      // When Present, the responses list itself must be non-null. Each item is written by its own
      // input adapter.
      Adapters.OptionalAdapter(Adapters.NonNullAdapter(Adapters.ListAdapter(Adapters.ObjectAdapter(CareApiQuestionnaireResponseItemInput_InputAdapter, false)))).toJson(writer, customScalarAdapters, value.responses)
    }
    if (value.authorID is Optional.Present) {
      writer.name("authorID")
      Adapters.OptionalAdapter(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.authorID)
    }
    if (value.authorType is Optional.Present) {
      writer.name("authorType")
      Adapters.OptionalAdapter(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.authorType)
    }
    if (value.related is Optional.Present) {
      writer.name("related")
      Adapters.OptionalAdapter(Adapters.NonNullAdapter(Adapters.ListAdapter(Adapters.ObjectAdapter(QuestionnaireResponseRelatedInput_InputAdapter, false)))).toJson(writer, customScalarAdapters, value.related)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      // If Present, status must be non-null and is written as the enum's raw string.
      Adapters.OptionalAdapter(Adapters.NonNullAdapter(QuestionnaireResponseStatus_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.status)
    }
    if (value.questionnaireResponseId is Optional.Present) {
      writer.name("questionnaireResponseId")
      Adapters.OptionalAdapter(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.questionnaireResponseId)
    }
  }
}
