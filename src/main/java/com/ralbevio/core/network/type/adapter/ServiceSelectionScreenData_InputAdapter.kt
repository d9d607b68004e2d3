/*
 * Writes the screen-data input as a single answer entry inside the object its caller has begun,
 * and refuses to decode one because input types only travel outward.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.ServiceSelectionScreenData

public object ServiceSelectionScreenData_InputAdapter : Adapter<ServiceSelectionScreenData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServiceSelectionScreenData {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ServiceSelectionScreenData
  ) {
    // answer has no Optional.Present check, so it is always written, through IntakeAnswerInput_InputAdapter.
    writer.name("answer")
    // obj() brackets the nested adapter's pairs with beginObject and endObject, producing
    // "answer": {...}, because the input adapter itself writes only names and values.
    IntakeAnswerInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.answer)
  }
}
