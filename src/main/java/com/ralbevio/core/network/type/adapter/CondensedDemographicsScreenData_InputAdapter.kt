/*
 * Serializes a demographics input object for a GraphQL request, writing up to three nested
 * objects, each through its own input adapter. toJson emits only name/value pairs and never opens
 * or closes an object, so the caller must already have begun the enclosing object, as obj() does
 * for nested inputs. fromJson always throws, so this adapter can only write.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CondensedDemographicsScreenData

@StabilityInferred(parameters = 1)
public object CondensedDemographicsScreenData_InputAdapter : Adapter<CondensedDemographicsScreenData> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CondensedDemographicsScreenData {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CondensedDemographicsScreenData) {
    // A field is handed to the writer only when it is an Optional.Present; otherwise neither its name nor its
    // value is written.
    if (value.namesData is Optional.Present) {
      writer.name("namesData")
      // obj() puts braces around the nested adapter's fields, nullable() writes JSON null for a
      // Present(null), and present() unwraps the Optional that the check above has shown to be
      // Present.
      NamesScreenData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.namesData)
    }
    if (value.dateOfBirthData is Optional.Present) {
      writer.name("dateOfBirthData")
      DateOfBirthScreenData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.dateOfBirthData)
    }
    if (value.phoneNumberData is Optional.Present) {
      writer.name("phoneNumberData")
      PhoneNumberScreenData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.phoneNumberData)
    }
  }
}
