/*
 * Maps ReferralReason enum values to and from the bare JSON string held in their rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ReferralReason

object ReferralReason_ResponseAdapter : Adapter<ReferralReason> {
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ReferralReason {
      // A null string from the reader fails at !! with NullPointerException; any non-null text is
      // handed to safeValueOf for the conversion.
      val rawValue = reader.nextString()!!
      return ReferralReason.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value: ReferralReason) {
      // Writes a scalar string rather than an object, so the caller places it directly after a key
      // name.
      writer.value(value.rawValue)
    }
  }
