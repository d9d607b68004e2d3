/*
 * Converts the result of the upload-URL mutation between JSON and typed objects. Data reads the
 * single "GenerateUploadURL" field, which may be null, and hands it to the GenerateUploadURL
 * adapter. That adapter requires both "url" and "expires". It keeps "expires" as an untyped value
 * decoded by AnyAdapter, so the caller has to interpret its JSON shape. toJson writes the same two
 * levels back in the same field order.
 */
package com.ralbevio.grandrounds.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.checkFieldNotMissing
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.ralbevio.grandrounds.GenerateUploadURLMutation

object GenerateUploadURLMutation_ResponseAdapter {
  object Data : Adapter<GenerateUploadURLMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("GenerateUploadURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateUploadURLMutation.Data {
      var _GenerateUploadURL: GenerateUploadURLMutation.GenerateUploadURL? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The response key here begins with an upper-case letter, so it must match
          // RESPONSE_NAMES exactly, because selectName compares the names as they are.
          0 -> _GenerateUploadURL = GenerateUploadURL.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GenerateUploadURLMutation.Data(GenerateUploadURL = _GenerateUploadURL)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenerateUploadURLMutation.Data) {
      writer.name("GenerateUploadURL")
      GenerateUploadURL.obj().nullable().toJson(writer, customScalarAdapters, value.GenerateUploadURL)
    }
  }

  object GenerateUploadURL : Adapter<GenerateUploadURLMutation.GenerateUploadURL> {
    val RESPONSE_NAMES: List<String> = listOf("url", "expires")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateUploadURLMutation.GenerateUploadURL {
      var _url: String? = null
      // expires is declared as Any, so whatever JSON value arrives is kept as AnyAdapter decoded
      // it, with no conversion to a date or number type here.
      var _expires: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _expires = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are mandatory. If either key is absent, checkFieldNotMissing throws before the
      // object is built, and a partial result is never returned.
      checkFieldNotMissing(_url, "url")
      checkFieldNotMissing(_expires, "expires")
      return GenerateUploadURLMutation.GenerateUploadURL(url = _url!!, expires = _expires!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenerateUploadURLMutation.GenerateUploadURL) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("expires")
      // AnyAdapter writes back the same kind of untyped value it read, so a value that round-trips
      // keeps its JSON shape.
      AnyAdapter.toJson(writer, customScalarAdapters, value.expires)
    }
  }

}
