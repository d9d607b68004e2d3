/*
 * Turns JSON strings into ClinicalDocumentCategory through safeValueOf and writes the type back
 * out as its rawValue string. No state is kept, so the single object serves every call.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClinicalDocumentCategory

@StabilityInferred(parameters = 1)
public object ClinicalDocumentCategory_ResponseAdapter :
    Adapter<ClinicalDocumentCategory> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClinicalDocumentCategory {
    // A null token throws at the !! before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return ClinicalDocumentCategory.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClinicalDocumentCategory,
  ) {
    writer.value(value.rawValue)
  }
}
