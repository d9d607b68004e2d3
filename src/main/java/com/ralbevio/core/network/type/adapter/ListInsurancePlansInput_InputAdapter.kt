/*
 * Writes ListInsurancePlansInput as request JSON, emitting populationId, insurancePlanIds,
 * pageSize and pageToken in that order, and only the fields that are Present. An input with all
 * four Absent writes no pairs at all. fromJson is not supported for this input type and throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ListInsurancePlansInput

public object ListInsurancePlansInput_InputAdapter : Adapter<ListInsurancePlansInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListInsurancePlansInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListInsurancePlansInput,
  ) {
    // Each guard pairs writer.name with the value write, and skipping both together keeps the JSON
    // from holding a dangling key.
    if (value.populationId is Optional.Present) {
      writer.name("populationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.populationId)
    }

    if (value.insurancePlanIds is Optional.Present) {
      writer.name("insurancePlanIds")
      // An empty list is still Present and is written as []; only Absent drops the key.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.insurancePlanIds)
    }

    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      // pageSize goes through NullableIntAdapter, so Present(20) writes 20 and Present(null)
      // writes null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.pageSize)
    }

    if (value.pageToken is Optional.Present) {
      writer.name("pageToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.pageToken)
    }
  }
}
