/*
 * Writes a RequestOTPInput as a single object field, LDODaccountID, and rejects any attempt to
 * read one from JSON.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RequestOTPInput

@StabilityInferred(parameters = 1)
internal object RequestOTPInput_InputAdapter : Adapter<RequestOTPInput> {
  /**
   * Always throws IllegalStateException, because the type is used only as a request variable.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestOTPInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestOTPInput) {
    // The key is written with exactly this spelling and case, so changing the string here changes
    // what the server receives.
    writer.name("LDODaccountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.LDODaccountID)
  }
}
