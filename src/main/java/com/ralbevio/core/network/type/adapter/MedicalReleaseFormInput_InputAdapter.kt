/*
 * Writes a MedicalReleaseFormInput as JSON fields: a required version number, the nested
 * authorizations object and the signature string, all of which are always sent; parsing always
 * throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.MedicalReleaseFormInput

@StabilityInferred(parameters = 1)
object MedicalReleaseFormInput_InputAdapter : Adapter<MedicalReleaseFormInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MedicalReleaseFormInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MedicalReleaseFormInput) {
    writer.name("version")
    IntAdapter.toJson(writer, customScalarAdapters, value.version)
    writer.name("authorizations")
    // obj() opens and closes a nested object around the four flags written by
    // MedicalReleaseFormAuthorizations_InputAdapter, giving "authorizations": {"hiv": ...,
    // "substance": ..., ...}. Without it, the flags would not be nested under the authorizations
    // key.
    MedicalReleaseFormAuthorizations_InputAdapter.obj().toJson(writer, customScalarAdapters, value.authorizations)
    writer.name("signature")
    StringAdapter.toJson(writer, customScalarAdapters, value.signature)
  }
}
