/*
 * Reads and writes PersonReferenceSystem values as plain JSON strings. Decoding hands the token to
 * PersonReferenceSystem.safeValueOf, and encoding emits rawValue, so both directions work only on
 * the enum's string form.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PersonReferenceSystem

@StabilityInferred(parameters = 1)
object PersonReferenceSystem_ResponseAdapter : Adapter<PersonReferenceSystem> {
  /**
   * Throws NullPointerException on a JSON null token, so nullable fields must wrap this adapter
   * with nullable().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonReferenceSystem {
    return PersonReferenceSystem.safeValueOf(reader.nextString()!!)
  }

  /**
   * Writes a bare value with no name, so the caller must already have written the field name or be
   * inside an array.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonReferenceSystem,
  ) {
    writer.value(value.rawValue)
  }
}
