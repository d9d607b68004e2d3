/*
 * Writes a NeedSilentReEnrollmentInput as a single required accountID string field inside an
 * already open GraphQL input object; reading one from JSON is unsupported and throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.NeedSilentReEnrollmentInput

object NeedSilentReEnrollmentInput_InputAdapter : Adapter<NeedSilentReEnrollmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NeedSilentReEnrollmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NeedSilentReEnrollmentInput,
  ) {
    // The key is spelled accountID with a capital D, unlike accountId in MxRequestServiceInput,
    // and must match the schema field name exactly.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
