package com.ralbevio.grandrounds.data.remote.util

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.gson.Gson

/**
 * Reads an operation's response object into [type] field by field by name, the way the app already
 * stores these models (Gson); fields the class does not declare are skipped.
 */
class GsonResponseAdapter<T : Any>(private val type: Class<T>) : Adapter<T> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
    gson.fromJson(gson.toJsonTree(AnyAdapter.fromJson(reader, customScalarAdapters)), type)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
    AnyAdapter.toJson(writer, customScalarAdapters, gson.fromJson(gson.toJsonTree(value), Map::class.java))
  }

  private companion object {
    val gson = Gson()
  }
}
