/*
 * Serializes a GetHubAccountInput, made of two optional ID strings, into the caller's open JSON
 * object. Keys are written in the order salesforceAccountID, then accountID. fromJson throws, so
 * the type can only be sent.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object GetHubAccountInput_InputAdapter : Adapter<com.ralbevio.core.network.type.GetHubAccountInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ralbevio.core.network.type.GetHubAccountInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.ralbevio.core.network.type.GetHubAccountInput
  ) {
    // The two IDs are checked independently, so either key, both or neither may be written,
    // depending on which is an Optional.Present.
    if (value.salesforceAccountID is Optional.Present) {
      writer.name("salesforceAccountID")
      // present() unwraps the Optional, so Present(null) sends an explicit "salesforceAccountID":
      // null rather than leaving the key out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.salesforceAccountID)
    }
    if (value.accountID is Optional.Present) {
      writer.name("accountID")
      // With salesforceAccountID Absent and accountID = Present("a1"), the output is just
      // {"accountID":"a1"}.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.accountID)
    }
  }
}
