/*
 * Writes a CptCodeConfigurationListPageInput as JSON for request variables, and parsing throws.
 * All three fields are optional strings, so an input with every field Absent produces no keys,
 * leaving an empty object once the caller closes it.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CptCodeConfigurationListPageInput

internal object CptCodeConfigurationListPageInput_InputAdapter :
        Adapter<CptCodeConfigurationListPageInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CptCodeConfigurationListPageInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CptCodeConfigurationListPageInput
    ) {
      // Only fields wrapped in Optional.Present reach the writer; for example, cptCode =
      // present("X") alone yields just "cptCode":"X".
      if (value.athenaInsurancePackageId is Optional.Present) {
        writer.name("athenaInsurancePackageId")
        // present() unwraps the Optional, and NullableStringAdapter then writes either null or the
        // string.
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.athenaInsurancePackageId)
      }
      if (value.athenaFeeScheduleId is Optional.Present) {
        writer.name("athenaFeeScheduleId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.athenaFeeScheduleId)
      }
      if (value.cptCode is Optional.Present) {
        writer.name("cptCode")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cptCode)
      }
    }
  
}
