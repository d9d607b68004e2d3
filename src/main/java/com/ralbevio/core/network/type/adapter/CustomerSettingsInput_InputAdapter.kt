/*
 * Writes a CustomerSettingsInput as JSON object fields for a GraphQL request, with six optional
 * keys that each hold a list of SettingInput objects. Each key goes through the same adapter chain
 * and is skipped entirely when its Optional is Absent, so an input with nothing set serializes to
 * an empty object. Keys are written in alphabetical order, and parsing the type back from JSON
 * throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CustomerSettingsInput
import com.apollographql.apollo3.api.Optional.Present

/**
 * Adapter for [CustomerSettingsInput]
 */
public object CustomerSettingsInput_InputAdapter : Adapter<CustomerSettingsInput> {
   public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerSettingsInput {
      throw IllegalStateException("Input type used in output position")
   }

   public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerSettingsInput,
   ) {
      if (value.casePlanSettings is Present) {
        writer.name("casePlanSettings")
        // Read the chain inside out: obj() writes each SettingInput as an object, nullable() lets
        // list elements be null, list() writes the JSON array, the second nullable() lets the
        // whole list be null, and present() unwraps the Optional. So Present(listOf(s, null))
        // becomes [{...}, null] and Present(null) becomes null.
        SettingInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.casePlanSettings)
      }
      if (value.contentSettings is Present) {
        writer.name("contentSettings")
        SettingInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.contentSettings)
      }
      if (value.emailSettings is Present) {
        writer.name("emailSettings")
        SettingInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.emailSettings)
      }
      if (value.featureSettings is Present) {
        writer.name("featureSettings")
        SettingInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.featureSettings)
      }
      if (value.surveySettings is Present) {
        writer.name("surveySettings")
        SettingInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.surveySettings)
      }
      if (value.themeSettings is Present) {
        writer.name("themeSettings")
        SettingInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.themeSettings)
      }
   }
}
