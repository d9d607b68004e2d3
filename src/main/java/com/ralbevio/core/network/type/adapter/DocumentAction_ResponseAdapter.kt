/*
 * Converts the DocumentAction enumeration to and from its JSON string form. Reading takes the next
 * string token and resolves it through safeValueOf, and writing emits the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DocumentAction

@StabilityInferred(parameters = 1)
object DocumentAction_ResponseAdapter : Adapter<DocumentAction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentAction {
    // The !! turns a null result from nextString into a NullPointerException instead of passing
    // null on to safeValueOf.
    val rawValue = reader.nextString()!!
    return DocumentAction.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DocumentAction,
  ) {
    writer.value(value.rawValue)
  }
}
