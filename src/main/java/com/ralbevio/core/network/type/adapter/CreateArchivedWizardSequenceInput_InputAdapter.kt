/*
 * Writes a CreateArchivedWizardSequenceInput as name/value pairs inside a JSON object the caller
 * has already opened. The required attributes are nested as an object, and clientMutationId is
 * added only when it is Present.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateArchivedWizardSequenceInput

public object CreateArchivedWizardSequenceInput_InputAdapter :
    Adapter<CreateArchivedWizardSequenceInput> {

  /**
   * Parsing is refused because this input type is only sent, never received.
   */
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CreateArchivedWizardSequenceInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: CreateArchivedWizardSequenceInput) {
    writer.name("archivedWizardSequenceAttributes")
    // obj(false) wraps ArchivedWizardSequence_InputAdapter so that its fields land in a nested
    // object under this key, and the key is written on every call.
    ArchivedWizardSequence_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.archivedWizardSequenceAttributes)
    if (value.clientMutationId is Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.clientMutationId)
    }
  }
}
