/*
 * Writes a RecordsGuidanceNotesEntryInput as JSON keys inside an object the caller has already
 * opened, mixing required strings with optional fields. Each optional field goes through
 * present(), whose adapter takes an Optional.Present, so the is-Optional.Present checks are what
 * let those calls compile and keep absent fields out.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.RecordsGuidanceNotesEntryInput

/**
 * Write-only adapter: fromJson always throws. name and facility are always written; the other four
 * fields appear only when their value is an Optional.Present.
 */
object RecordsGuidanceNotesEntryInput_InputAdapter : Adapter<RecordsGuidanceNotesEntryInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecordsGuidanceNotesEntryInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecordsGuidanceNotesEntryInput) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("facility")
        StringAdapter.toJson(writer, customScalarAdapters, value.facility)
        // An Optional.Present holding null still writes the key: dateStart =
        // Optional.Present(null) gives "dateStart": null, while Optional.Absent leaves the key
        // out.
        if (value.dateStart is Optional.Present) {
          writer.name("dateStart")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.dateStart)
        }
        if (value.dateEnd is Optional.Present) {
          writer.name("dateEnd")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.dateEnd)
        }
        if (value.notes is Optional.Present) {
          writer.name("notes")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notes)
        }
        if (value.orgAddress is Optional.Present) {
          writer.name("orgAddress")
          // The wrappers apply outside-in: present() unwraps the Optional, nullable() writes null
          // for a null address, and obj() puts the ProviderAddressInput fields inside their own
          // braces.
          ProviderAddressInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.orgAddress)
        }
      }
  }
