/*
 * Writes a CurrentLassoPhaseInput into an already-open JSON object for a GraphQL request, and
 * throws if used to read. All five fields are nullable strings sent through the same
 * NullableStringAdapter.present() chain, in the order iosAppVersion, androidAppVersion,
 * populationId, deviceID, accountID.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CurrentLassoPhaseInput

@StabilityInferred(parameters = 1)
object CurrentLassoPhaseInput_InputAdapter :
    Adapter<CurrentLassoPhaseInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CurrentLassoPhaseInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentLassoPhaseInput) {
    // All five fields are optional and independent. Each key appears only when its value is an
    // Optional.Present, so a value with only androidAppVersion as Optional.Present writes just that one key.
    if (value.iosAppVersion is Optional.Present) {
      writer.name("iosAppVersion")
      // present() writes whatever the Optional.Present holds, so Present(null) produces
      // "iosAppVersion": null.
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.iosAppVersion)
    }
    if (value.androidAppVersion is Optional.Present) {
      writer.name("androidAppVersion")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.androidAppVersion)
    }
    if (value.populationId is Optional.Present) {
      writer.name("populationId")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.populationId)
    }
    if (value.deviceID is Optional.Present) {
      writer.name("deviceID")
      // GraphQL field names are case-sensitive. These key strings go out exactly as written,
      // including the capital ID in deviceID and accountID, so they must match the schema
      // spelling.
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.deviceID)
    }
    if (value.accountID is Optional.Present) {
      writer.name("accountID")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.accountID)
    }
  }
}
