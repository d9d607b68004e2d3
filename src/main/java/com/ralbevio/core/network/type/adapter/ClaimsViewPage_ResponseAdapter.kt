package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClaimsViewPage
import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
public object ClaimsViewPage_ResponseAdapter : a_2<ClaimsViewPage> {
  /**
   * The page is resolved from the raw string by safeValueOf, which decides how unlisted values are
   * handled.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): ClaimsViewPage {
    val rawValue = reader.nextString()!!
    return ClaimsViewPage.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: ClaimsViewPage,
  ) {
    // Writes rawValue so that fromJson can map it back through safeValueOf.
    writer.B(value.rawValue)
  }
}
