/*
 * Translates ClaimsViewPage between the type and a plain JSON string. fromJson passes the string
 * it reads to safeValueOf, and toJson writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClaimsViewPage

@StabilityInferred(parameters = 1)
public object ClaimsViewPage_ResponseAdapter : Adapter<ClaimsViewPage> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimsViewPage {
    // The !! makes a JSON null for this field throw NullPointerException while decoding.
    val rawValue = reader.nextString()!!
    return ClaimsViewPage.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClaimsViewPage,
  ) {
    writer.value(value.rawValue)
  }
}
