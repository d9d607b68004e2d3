package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClinicalDocumentCategory
import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
public object ClinicalDocumentCategory_ResponseAdapter :
    a_2<ClinicalDocumentCategory> {
  /**
   * Maps the raw string through safeValueOf, so handling of categories this enum lacks lives
   * there.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): ClinicalDocumentCategory {
    val rawValue = reader.nextString()!!
    return ClinicalDocumentCategory.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: ClinicalDocumentCategory,
  ) {
    // Encodes rawValue, the form fromJson expects to read back.
    writer.B(value.rawValue)
  }
}
