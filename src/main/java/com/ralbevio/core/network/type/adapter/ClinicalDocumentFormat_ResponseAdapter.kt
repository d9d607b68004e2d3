package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClinicalDocumentFormat
import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
public object ClinicalDocumentFormat_ResponseAdapter :
    a_2<ClinicalDocumentFormat> {
  /**
   * Conversion from the raw string is left to safeValueOf, including any format value this enum
   * does not list.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): ClinicalDocumentFormat {
    val rawValue = reader.nextString()!!
    return ClinicalDocumentFormat.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: ClinicalDocumentFormat,
  ) {
    // rawValue is written as is, matching what safeValueOf reads on decode.
    writer.B(value.rawValue)
  }
}
