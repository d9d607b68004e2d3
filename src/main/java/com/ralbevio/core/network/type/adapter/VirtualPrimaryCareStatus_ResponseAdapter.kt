/*
 * Reads and writes VirtualPrimaryCareStatus as a JSON string, converting with safeValueOf on input
 * and rawValue on output.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VirtualPrimaryCareStatus

public object VirtualPrimaryCareStatus_ResponseAdapter :
    Adapter<VirtualPrimaryCareStatus> {
  /**
   * A JSON null fails at the !! as a NullPointerException, before safeValueOf is called, so no
   * enum value is produced for it.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VirtualPrimaryCareStatus = VirtualPrimaryCareStatus.safeValueOf(
        reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VirtualPrimaryCareStatus,
  ) {
    writer.value(value.rawValue)
  }
}
