/*
 * Serializes RaceEthnicityInfoInputOption for GraphQL requests by writing its one optional field,
 * value, as a nested object through RaceEthnicityInfoInput_InputAdapter; fromJson refuses to read
 * and throws IllegalStateException. toJson writes only names and values, so the enclosing braces
 * come from the caller.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.RaceEthnicityInfoInputOption

public object RaceEthnicityInfoInputOption_InputAdapter :
    Adapter<RaceEthnicityInfoInputOption> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RaceEthnicityInfoInputOption
  ) {
    // The "value" key is written only when the field is an Optional.Present. Otherwise nothing is written and
    // the object stays empty.
    if (value.value is Optional.Present) {
      writer.name("value")
      // obj() wraps the nested fields in their own braces, nullable() lets a Present(null) come
      // out as a JSON null, and present() unwraps the Optional.
      RaceEthnicityInfoInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.value)
    }
  }

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): RaceEthnicityInfoInputOption = throw
      IllegalStateException("Input type used in output position")
}
