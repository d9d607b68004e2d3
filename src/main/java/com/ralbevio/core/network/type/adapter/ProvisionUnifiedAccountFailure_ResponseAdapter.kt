/*
 * Translates ProvisionUnifiedAccountFailure to and from its JSON string form. Reading hands the
 * string to safeValueOf, and writing emits rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ProvisionUnifiedAccountFailure

public object ProvisionUnifiedAccountFailure_ResponseAdapter :
    Adapter<ProvisionUnifiedAccountFailure> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProvisionUnifiedAccountFailure {
    // The !! throws a NullPointerException when the reader returns a null string, so nullability
    // has to be handled by a wrapping adapter.
    val rawValue = reader.nextString()!!
    return ProvisionUnifiedAccountFailure.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProvisionUnifiedAccountFailure,
  ) {
    writer.value(value.rawValue)
  }
}
