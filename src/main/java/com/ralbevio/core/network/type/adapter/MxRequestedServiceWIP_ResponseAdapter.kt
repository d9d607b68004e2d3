/*
 * Converts the MxRequestedServiceWIP enum to and from its raw JSON string.
 * MxRequestServiceInput_InputAdapter also uses it to write the enum into request input, so it
 * serves both directions despite its name.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MxRequestedServiceWIP

object MxRequestedServiceWIP_ResponseAdapter : Adapter<MxRequestedServiceWIP> {
  /**
   * A JSON null makes the !! throw a NullPointerException rather than produce a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MxRequestedServiceWIP = MxRequestedServiceWIP.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MxRequestedServiceWIP,
  ) {
    writer.value(value.rawValue)
  }
}
