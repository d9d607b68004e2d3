/*
 * Writes VerificationFieldAnswer as GraphQL variable JSON: a field key followed by a value key.
 * Both are always present because neither property is Optional. fromJson throws because the type
 * is only sent.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VerificationFieldAnswer

@StabilityInferred(parameters = 1)
object VerificationFieldAnswer_InputAdapter : Adapter<VerificationFieldAnswer> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerificationFieldAnswer {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerificationFieldAnswer,
  ) {
    writer.name("field")
    // The nested field goes through UIVerificationField_ResponseAdapter, and the answer goes
    // through StringAdapter, which requires a non-null String.
    UIVerificationField_ResponseAdapter.toJson(writer, customScalarAdapters, value.field)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
