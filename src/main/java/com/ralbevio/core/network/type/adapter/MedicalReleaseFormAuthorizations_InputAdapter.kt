/*
 * Writes the four MedicalReleaseFormAuthorizations flags as JSON fields. Every flag is required,
 * so all four keys are always sent, and parsing always throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MedicalReleaseFormAuthorizations

@StabilityInferred(parameters = 1)
object MedicalReleaseFormAuthorizations_InputAdapter : Adapter<MedicalReleaseFormAuthorizations> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MedicalReleaseFormAuthorizations {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits only the name/value pairs with no braces, so callers must wrap this adapter with obj(),
   * as MedicalReleaseFormInput_InputAdapter does. Keys come out in the order hiv, substance,
   * psychiatric, genetic.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MedicalReleaseFormAuthorizations) {
    writer.name("hiv")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hiv)
    writer.name("substance")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.substance)
    writer.name("psychiatric")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.psychiatric)
    writer.name("genetic")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.genetic)
  }
}
