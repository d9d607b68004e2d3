package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RecordsGuidanceNotesEntryInput
import l2.c_2

/**
 * Write-only adapter: fromJson always throws. name and facility are always written; the other four
 * fields appear only when their value is an Optional.Present.
 */
object RecordsGuidanceNotesEntryInput_InputAdapter : Adapter<RecordsGuidanceNotesEntryInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecordsGuidanceNotesEntryInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecordsGuidanceNotesEntryInput) {
        writer.a0("name")
        c_2.a.toJson(writer, customScalarAdapters, value.name)
        writer.a0("facility")
        c_2.a.toJson(writer, customScalarAdapters, value.facility)
        // Otherwise both the key and the value are skipped, so the field is absent from the output
        // rather than present as null.
        if (value.dateStart is Optional.Present) {
          writer.a0("dateStart")
          c_2.d(c_2.i).c(writer, customScalarAdapters, value.dateStart)
        }
        if (value.dateEnd is Optional.Present) {
          writer.a0("dateEnd")
          c_2.d(c_2.i).c(writer, customScalarAdapters, value.dateEnd)
        }
        if (value.notes is Optional.Present) {
          writer.a0("notes")
          c_2.d(c_2.i).c(writer, customScalarAdapters, value.notes)
        }
        if (value.orgAddress is Optional.Present) {
          writer.a0("orgAddress")
          c_2.d(c_2.b(c_2.c(ProviderAddressInput_InputAdapter,
              false))).c(writer, customScalarAdapters, value.orgAddress)
        }
      }
  }
