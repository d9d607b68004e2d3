/*
 * Converts QuestionnaireStatus to and from a single JSON string: reading hands the string to
 * safeValueOf and writing emits rawValue, so both directions go through that raw string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.QuestionnaireStatus

public object QuestionnaireStatus_ResponseAdapter : Adapter<QuestionnaireStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionnaireStatus {
    // A null string fails here with a NullPointerException.
    val rawValue = reader.nextString()!!
    return QuestionnaireStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestionnaireStatus
  ) {
    writer.value(value.rawValue)
  }
}
