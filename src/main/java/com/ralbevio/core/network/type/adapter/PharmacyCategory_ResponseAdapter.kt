/*
 * Converts PharmacyCategory to and from its string form: the incoming token is resolved by
 * PharmacyCategory.safeValueOf, and the outgoing value is rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PharmacyCategory

@StabilityInferred(parameters = 1)
object PharmacyCategory_ResponseAdapter : Adapter<PharmacyCategory> {
  /**
   * The !! rejects a null from nextString, so a nullable field must use nullable() around this
   * adapter.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PharmacyCategory =
      PharmacyCategory.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PharmacyCategory,
  ) {
    writer.value(value.rawValue)
  }
}
