/*
 * Writes one CareApiQuestionnaireResponseItemInput. questionnaireItemId, refusedToAnswer and
 * answerType are always sent, while answers is sent only when Optional.Present. The questionnaire
 * response input wraps this element adapter with obj() and list(), so it writes fields only into
 * an object that wrapper has opened. Decoding throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CareApiQuestionnaireResponseItemInput
import com.apollographql.apollo3.api.Optional

public object CareApiQuestionnaireResponseItemInput_InputAdapter :
    Adapter<CareApiQuestionnaireResponseItemInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CareApiQuestionnaireResponseItemInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareApiQuestionnaireResponseItemInput,
  ) {
    writer.name("questionnaireItemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionnaireItemId)
    writer.name("refusedToAnswer")
    // refusedToAnswer is a required Boolean and is written even when it is false.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.refusedToAnswer)
    if (value.answers is Optional.Present) {
      // writes the "answers" field name and returns the list adapter for its value
      writer.name("answers")
      // With answers = Present(null) the output is "answers": null. With Absent the key is
      // skipped, and answerType is still written after it.
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.answers)
    }
    writer.name("answerType")
    CareApiAnswerType_ResponseAdapter.toJson(writer, customScalarAdapters, value.answerType)
  }
}
