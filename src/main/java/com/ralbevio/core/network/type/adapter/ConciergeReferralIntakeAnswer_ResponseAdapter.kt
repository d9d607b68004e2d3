/*
 * Reads and writes ConciergeReferralIntakeAnswer as a JSON string. Parsing maps the text through
 * ConciergeReferralIntakeAnswer.safeValueOf, and serializing writes the enum's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ConciergeReferralIntakeAnswer

@StabilityInferred(parameters = 1)
object ConciergeReferralIntakeAnswer_ResponseAdapter : Adapter<ConciergeReferralIntakeAnswer> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConciergeReferralIntakeAnswer {
    // A null token makes the !! throw NullPointerException, so nullable answers need this adapter
    // wrapped with nullable() by the caller.
    val rawValue = reader.nextString()!!
    return ConciergeReferralIntakeAnswer.safeValueOf(rawValue)
  }

  /**
   * Writes only the bare string, with no field name, so it can serve as an object field value or
   * as an array element.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConciergeReferralIntakeAnswer) {
    writer.value(value.rawValue)
  }
}
