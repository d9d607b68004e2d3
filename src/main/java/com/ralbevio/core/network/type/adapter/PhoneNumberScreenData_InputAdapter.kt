/*
 * Serializes a PhoneNumberScreenData input object that carries one phone number string; fromJson
 * refuses to read it.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PhoneNumberScreenData

@StabilityInferred(parameters = 1)
object PhoneNumberScreenData_InputAdapter : Adapter<PhoneNumberScreenData> {
  /**
   * As with other input types, meeting this object in a response is treated as an error.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneNumberScreenData {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PhoneNumberScreenData,
  ) {
    // phoneNumber is not wrapped in Optional, so it is always written. StringAdapter takes a
    // non-null String, so this field can never be sent as JSON null.
    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
  }
}
