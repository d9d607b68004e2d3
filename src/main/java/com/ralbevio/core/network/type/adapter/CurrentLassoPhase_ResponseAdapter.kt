package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CurrentLassoPhase
import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
object CurrentLassoPhase_ResponseAdapter :
    a_2<CurrentLassoPhase> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: r): CurrentLassoPhase {
    // The value arrives as a plain string and is mapped through safeValueOf.
    val `value` = reader.nextString()!!
    return CurrentLassoPhase.safeValueOf(value)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: r,
      `value`: CurrentLassoPhase) {
    // Writes rawValue, the string form, rather than the Kotlin constant name.
    writer.B(value.rawValue)
  }
}
