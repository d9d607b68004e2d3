/*
 * Maps VerifyOTPResult to and from a JSON string. fromJson passes the string it reads to
 * safeValueOf, and toJson writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VerifyOTPResult

public object VerifyOTPResult_ResponseAdapter : Adapter<VerifyOTPResult> {
  /**
   * A JSON null fails at the !! before safeValueOf is reached.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VerifyOTPResult = VerifyOTPResult.safeValueOf(
        reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VerifyOTPResult,
  ) {
    writer.value(value.rawValue)
  }
}
