/*
 * Writes a TestPopulationInput as name, customerId and benefits, in that order. There are no
 * Optional checks, so every population that is sent carries all three keys.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.TestPopulationInput

object TestPopulationInput_InputAdapter : Adapter<TestPopulationInput> {
  /**
   * Populations are input-only, so reading one from a response throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TestPopulationInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TestPopulationInput,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("customerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.customerId)

    writer.name("benefits")
    // Benefits is a non-null list of non-null objects, so an empty list writes [] under the key
    // rather than leaving the key out.
    TestBenefitInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.benefits)
  }
}
