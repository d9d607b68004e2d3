/*
 * Converts the response of the archived-wizard-sequence creation mutation between JSON and its
 * models, and writes the mutation's variables. The response nests as Data, then the mutation
 * payload, then the created sequence. Each level may be null down to the sequence itself, which
 * must have an id but may lack a uid. The variables adapter only writes: it emits the single input
 * value and refuses to read.
 */
package com.ralbevio.grandrounds.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.grandrounds.CreateArchivedWizardSequenceMutation
import com.ralbevio.core.network.type.adapter.CreateArchivedWizardSequenceInput_InputAdapter

object CreateArchivedWizardSequenceMutation_ResponseAdapter {
  object Data : Adapter<CreateArchivedWizardSequenceMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createArchivedWizardSequence")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateArchivedWizardSequenceMutation.Data {
      var _createArchivedWizardSequence: CreateArchivedWizardSequenceMutation.CreateArchivedWizardSequence? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null mutation result is accepted here and leaves the property null instead of
          // failing the parse.
          0 -> _createArchivedWizardSequence = CreateArchivedWizardSequence.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateArchivedWizardSequenceMutation.Data(createArchivedWizardSequence = _createArchivedWizardSequence)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateArchivedWizardSequenceMutation.Data) {
      writer.name("createArchivedWizardSequence")
      CreateArchivedWizardSequence.obj().nullable().toJson(writer, customScalarAdapters, value.createArchivedWizardSequence)
    }
  }

  object CreateArchivedWizardSequence : Adapter<CreateArchivedWizardSequenceMutation.CreateArchivedWizardSequence> {
    val RESPONSE_NAMES: List<String> = listOf("archivedWizardSequence")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateArchivedWizardSequenceMutation.CreateArchivedWizardSequence {
      var _archivedWizardSequence: CreateArchivedWizardSequenceMutation.ArchivedWizardSequence? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _archivedWizardSequence = ArchivedWizardSequence.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateArchivedWizardSequenceMutation.CreateArchivedWizardSequence(archivedWizardSequence = _archivedWizardSequence)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateArchivedWizardSequenceMutation.CreateArchivedWizardSequence) {
      writer.name("archivedWizardSequence")
      ArchivedWizardSequence.obj().nullable().toJson(writer, customScalarAdapters, value.archivedWizardSequence)
    }
  }

  object ArchivedWizardSequence : Adapter<CreateArchivedWizardSequenceMutation.ArchivedWizardSequence> {
    /**
     * Index 0 is id and index 1 is uid in the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "uid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateArchivedWizardSequenceMutation.ArchivedWizardSequence {
      var _id: String? = null
      var _uid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // uid goes through NullableStringAdapter, so both a JSON null and a missing key leave it
          // null, unlike id.
          1 -> _uid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is required. checkFieldNotMissing throws when the id key never appeared, which
      // guarantees the !! on the next line.
      checkFieldNotMissing(_id, "id")
      return CreateArchivedWizardSequenceMutation.ArchivedWizardSequence(id = _id!!, uid = _uid)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateArchivedWizardSequenceMutation.ArchivedWizardSequence) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // uid is always written, as null when the model has none, so the output keeps both keys.
      writer.name("uid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uid)
    }
  }

}

/**
 * Serialises the mutation's variables; unlike the response adapters it has no RESPONSE_NAMES and
 * reads no JSON.
 */
object CreateArchivedWizardSequenceMutation_VariablesAdapter : Adapter<CreateArchivedWizardSequenceMutation> {
  /**
   * Reading variables back is not supported, so every call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateArchivedWizardSequenceMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateArchivedWizardSequenceMutation) {
    // Writes only the "input" name and value, so the enclosing variables object must already be
    // open on the writer when this runs.
    writer.name("input")
    // obj() brackets the input adapter's fields in their own JSON object, giving "input": {...}.
    CreateArchivedWizardSequenceInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
