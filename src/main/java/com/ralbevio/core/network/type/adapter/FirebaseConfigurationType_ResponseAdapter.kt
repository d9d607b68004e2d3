/*
 * Maps FirebaseConfigurationType to and from the JSON string held in its rawValue, for parsing
 * responses and for writing values back.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.FirebaseConfigurationType

/**
 * Reads and writes FirebaseConfigurationType as its raw string; unknown strings read as UNKNOWN__.
 */
object FirebaseConfigurationType_ResponseAdapter : Adapter<FirebaseConfigurationType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirebaseConfigurationType {
    // The !! makes a null string fail here, before the lookup.
    val rawValue = reader.nextString()!!
    // A string that matches no constant's rawValue yields UNKNOWN__ instead of an exception.
    return FirebaseConfigurationType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FirebaseConfigurationType,
  ) {
    writer.value(value.rawValue)
  }
}
