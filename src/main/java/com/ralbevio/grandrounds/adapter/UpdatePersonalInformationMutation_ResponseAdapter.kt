/*
 * Holds two groups of adapters for a personal-information update mutation. The response adapters
 * turn the returned JSON into UpdatePersonalInformationMutation.Data and back. The variables
 * adapter only writes the mutation's input argument. On the response path, Data reads an optional
 * updatePersonalInformation object, and UpdatePersonalInformation then reads an optional id
 * string. Serializing the variables hands the mutation's input to
 * UpdatePersonalInformationInput_InputAdapter wrapped in obj().
 */
package com.ralbevio.grandrounds.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.adapter.UpdatePersonalInformationInput_InputAdapter
import com.ralbevio.grandrounds.UpdatePersonalInformationMutation

object UpdatePersonalInformationMutation_ResponseAdapter {
  object Data : Adapter<UpdatePersonalInformationMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updatePersonalInformation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePersonalInformationMutation.Data {
      var _updatePersonalInformation: UpdatePersonalInformationMutation.UpdatePersonalInformation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updatePersonalInformation = UpdatePersonalInformation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePersonalInformationMutation.Data(updatePersonalInformation = _updatePersonalInformation)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePersonalInformationMutation.Data) {
      writer.name("updatePersonalInformation")
      UpdatePersonalInformation.obj().nullable().toJson(writer, customScalarAdapters, value.updatePersonalInformation)
    }
  }

  object UpdatePersonalInformation : Adapter<UpdatePersonalInformationMutation.UpdatePersonalInformation> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * Nothing in this object is required. id is read with NullableStringAdapter and never checked,
     * so a missing id and a JSON null id both give id = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePersonalInformationMutation.UpdatePersonalInformation {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePersonalInformationMutation.UpdatePersonalInformation(id = _id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePersonalInformationMutation.UpdatePersonalInformation) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}

object UpdatePersonalInformationMutation_VariablesAdapter : Adapter<UpdatePersonalInformationMutation> {
  /**
   * Variables are only ever written here, never parsed, so reading always throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePersonalInformationMutation =
    throw IllegalStateException("Input type used in output position")

  /**
   * Writes only the "input" name and its object value, without opening an enclosing object, so the
   * caller must already have begun the JSON object that holds the variables.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePersonalInformationMutation) {
    writer.name("input")
    UpdatePersonalInformationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
