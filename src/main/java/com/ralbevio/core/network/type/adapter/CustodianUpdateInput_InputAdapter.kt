/*
 * Writes a CustodianUpdateInput as exactly two required string fields, accountId then
 * custodianAccountId, inside an already-open JSON object, and throws on any attempt to read one.
 * There are no Optional checks, so both keys appear in every request.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CustodianUpdateInput

@StabilityInferred(parameters = 1)
object CustodianUpdateInput_InputAdapter :
    Adapter<CustodianUpdateInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CustodianUpdateInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: CustodianUpdateInput) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.name("custodianAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.custodianAccountId)
  }
}
