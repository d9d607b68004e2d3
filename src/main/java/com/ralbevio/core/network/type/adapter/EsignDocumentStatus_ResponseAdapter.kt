/*
 * Maps EsignDocumentStatus to and from its raw string in JSON, so unlike the input adapters it
 * works both ways. A null result from nextString makes the !! in fromJson throw.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EsignDocumentStatus

@StabilityInferred(parameters = 1)
public object EsignDocumentStatus_ResponseAdapter : Adapter<EsignDocumentStatus> {
  /**
   * The string read by nextString is turned into a value by safeValueOf, not by a direct
   * lookup.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EsignDocumentStatus =
      EsignDocumentStatus.safeValueOf(
          reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EsignDocumentStatus,
  ) {
    // A value written here and read back hands its rawValue string to safeValueOf.
    writer.value(value.rawValue)
  }
}
