/*
 * Writes a VerifyOTPInput as four required fields of a JSON object opened by the caller:
 * accountID, to, channel and OTP. The strings go through StringAdapter, while channel is handed to
 * ContactChannel_ResponseAdapter to write that enum's JSON form. Reading an input back throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VerifyOTPInput

public object VerifyOTPInput_InputAdapter : Adapter<VerifyOTPInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VerifyOTPInput,
  ) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("to")
    StringAdapter.toJson(writer, customScalarAdapters, value.to)
    // The enum adapter writes only a value, so the key must be named first, as here.
    writer.name("channel")
    ContactChannel_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)
    writer.name("OTP")
    StringAdapter.toJson(writer, customScalarAdapters, value.OTP)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VerifyOTPInput {
    // Only toJson is meaningful for an input type.
    throw IllegalStateException("Input type used in output position")
  }
}
