/*
 * Converts the upsertLatestAuthorizedBrand mutation's response between JSON and its Data model,
 * and writes the mutation's variables. Data reads the top-level field and hands its nested object
 * to UpsertLatestAuthorizedBrand, which in turn hands latestAuthorizedBrand to
 * UIBrand_ResponseAdapter. Each toJson walks the same chain downward. The variables adapter only
 * writes, and emits input only when the caller supplied it.
 */
package com.ralbevio.core.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.checkFieldNotMissing
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.UpsertLatestAuthorizedBrandMutation
import com.ralbevio.core.network.type.UIBrand
import com.ralbevio.core.network.type.adapter.UIBrand_ResponseAdapter
import com.ralbevio.core.network.type.adapter.UpsertLatestAuthorizedBrandInput_InputAdapter

object UpsertLatestAuthorizedBrandMutation_ResponseAdapter {
  object Data : Adapter<UpsertLatestAuthorizedBrandMutation.Data> {
    /**
     * selectName returns the position of the matched name in this list, so 0 stands for
     * upsertLatestAuthorizedBrand; any other result leaves the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("upsertLatestAuthorizedBrand")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsertLatestAuthorizedBrandMutation.Data {
      var _upsertLatestAuthorizedBrand: UpsertLatestAuthorizedBrandMutation.UpsertLatestAuthorizedBrand? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the adapter so the nested JSON object is entered before its fields are
          // read and left afterwards.
          0 -> _upsertLatestAuthorizedBrand = UpsertLatestAuthorizedBrand.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws when the field never appeared, so the !! below is reached only with a value.
      checkFieldNotMissing(_upsertLatestAuthorizedBrand, "upsertLatestAuthorizedBrand")
      return UpsertLatestAuthorizedBrandMutation.Data(upsertLatestAuthorizedBrand = _upsertLatestAuthorizedBrand!!)
    }

    /**
     * Writes only the name and value; opening and closing the surrounding object is left to the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpsertLatestAuthorizedBrandMutation.Data) {
      writer.name("upsertLatestAuthorizedBrand")
      // obj() opens and closes the nested object around the fields that
      // UpsertLatestAuthorizedBrand writes.
      UpsertLatestAuthorizedBrand.obj().toJson(writer, customScalarAdapters, value.upsertLatestAuthorizedBrand)
    }
  }

  object UpsertLatestAuthorizedBrand : Adapter<UpsertLatestAuthorizedBrandMutation.UpsertLatestAuthorizedBrand> {
    /**
     * Here 0 from selectName stands for latestAuthorizedBrand.
     */
    val RESPONSE_NAMES: List<String> = listOf("latestAuthorizedBrand")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsertLatestAuthorizedBrandMutation.UpsertLatestAuthorizedBrand {
      var _latestAuthorizedBrand: UIBrand? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // UIBrand_ResponseAdapter is called without obj(), so no object is entered around it
          // here.
          0 -> _latestAuthorizedBrand = UIBrand_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same guard as in Data: a response lacking latestAuthorizedBrand fails here instead of
      // building a model.
      checkFieldNotMissing(_latestAuthorizedBrand, "latestAuthorizedBrand")
      return UpsertLatestAuthorizedBrandMutation.UpsertLatestAuthorizedBrand(latestAuthorizedBrand = _latestAuthorizedBrand!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpsertLatestAuthorizedBrandMutation.UpsertLatestAuthorizedBrand) {
      writer.name("latestAuthorizedBrand")
      UIBrand_ResponseAdapter.toJson(writer, customScalarAdapters, value.latestAuthorizedBrand)
    }
  }
}

object UpsertLatestAuthorizedBrandMutation_VariablesAdapter : Adapter<UpsertLatestAuthorizedBrandMutation> {
  /**
   * Variables are only sent, never read back, so reading them always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsertLatestAuthorizedBrandMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpsertLatestAuthorizedBrandMutation) {
    // $input is nullable and optional: written only when present
    if (value.input is Optional.Present) {
      writer.name("input")
      // obj() writes the input object's braces, nullable() lets a null inside be written as JSON
      // null, and present() unwraps the Optional: Present(null) gives "input": null, while Absent
      // writes nothing at all.
      UpsertLatestAuthorizedBrandInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.input)
    }
  }
}
