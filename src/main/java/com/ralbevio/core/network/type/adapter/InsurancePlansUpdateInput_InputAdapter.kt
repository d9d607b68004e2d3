/*
 * Writes an InsurancePlansUpdateInput as object members, nesting one InsurancePlanUpdateInput
 * object per list entry; reading it back throws IllegalStateException. Only clientMutationId is
 * optional and is left out when Optional.Absent; customerId, customerName and insurancePlans are
 * written on every call.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.InsurancePlansUpdateInput
import com.apollographql.apollo3.api.Optional

internal object InsurancePlansUpdateInput_InputAdapter : Adapter<InsurancePlansUpdateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InsurancePlansUpdateInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InsurancePlansUpdateInput,
  ) {
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.name("customerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.customerId)
    writer.name("customerName")
    StringAdapter.toJson(writer, customScalarAdapters, value.customerName)
    writer.name("insurancePlans")
    // Unlike providerNetworks, this list is neither Optional nor nullable, but its elements are:
    // obj() puts braces around each plan and nullable() sits inside list(), so listOf(p, null)
    // writes [{...p}, null].
    InsurancePlanUpdateInput_InputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters,
        value.insurancePlans)
  }
}
