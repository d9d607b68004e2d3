/*
 * Writes WizardLaunchProtoParameters as a GraphQL input object with the string keys proto and
 * schemaPath, in that order and both always present, while fromJson always throws because the type
 * is only sent. WizardLaunchParameters_InputAdapter nests it under its own proto key, so the JSON
 * holds a proto key inside a proto object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WizardLaunchProtoParameters

object WizardLaunchProtoParameters_InputAdapter :
    Adapter<WizardLaunchProtoParameters> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WizardLaunchProtoParameters {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WizardLaunchProtoParameters,
  ) {
    writer.name("proto")
    StringAdapter.toJson(writer, customScalarAdapters, value.proto)
    writer.name("schemaPath")
    StringAdapter.toJson(writer, customScalarAdapters, value.schemaPath)
  }
}
