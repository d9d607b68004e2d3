/*
 * Writes a HealthQuestionsScreenData as GraphQL variables whose answers field is an array of
 * nested answer objects.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.HealthQuestionsScreenData

public object HealthQuestionsScreenData_InputAdapter :
    Adapter<HealthQuestionsScreenData> {
  // Input types are only ever written, never read back.
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HealthQuestionsScreenData {
    throw IllegalStateException("Input type used in output position")
  }

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HealthQuestionsScreenData,
  ) {
    writer.name("answers")
    // IntakeAnswerInput_InputAdapter fills in each answer's fields, obj() adds the braces around
    // each answer, and list() adds the array brackets. Three answers give "answers": [{…}, {…},
    // {…}], and an empty list writes [].
    IntakeAnswerInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.answers)
  }
}
