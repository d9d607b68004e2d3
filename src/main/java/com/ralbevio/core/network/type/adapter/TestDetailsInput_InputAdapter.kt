/*
 * Writes a TestDetailsInput as GraphQL input JSON made of four optional string fields: service,
 * name, suite and traceId. Each field is emitted only when its Optional is Present, so the output
 * can range from an empty body to all four keys. Reading throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.TestDetailsInput
import com.apollographql.apollo3.api.Optional.Present

public object TestDetailsInput_InputAdapter : Adapter<TestDetailsInput> {
  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): TestDetailsInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TestDetailsInput,
  ) {
    // Absent omits the key. Present(null) writes "service": null. Present("x") writes "service":
    // "x".
    if (value.service is Present) {
      writer.name("service")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.service)
    }
    if (value.name is Present) {
      writer.name("name")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.name)
    }
    if (value.suite is Present) {
      writer.name("suite")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.suite)
    }
    // The fields are checked in a fixed order, so with only name and traceId Present the output
    // holds exactly those two keys, name first.
    if (value.traceId is Present) {
      writer.name("traceId")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.traceId)
    }
  }
}
