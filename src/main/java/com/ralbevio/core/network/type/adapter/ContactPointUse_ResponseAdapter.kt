/*
 * Converts ContactPointUse between the enum and a JSON string: fromJson resolves the next string
 * with safeValueOf, and toJson writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ContactPointUse

@StabilityInferred(parameters = 1)
public object ContactPointUse_ResponseAdapter : Adapter<ContactPointUse> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactPointUse {
    // The reader must be positioned at a string value; the !! rejects a null result with a
    // NullPointerException.
    val rawValue = reader.nextString()!!

    return ContactPointUse.safeValueOf(rawValue)
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContactPointUse) {
    writer.value(value.rawValue)
  }
}
