package com.ralbevio.core.network.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** The schema's custom scalars, registered on the app's ApolloClient (GraphqlModule). */

/** `Hash`: a JSON object, read as a map of its fields. */
class HashAdapter : Adapter<Map<String, Any?>> {
  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Map<String, Any?> =
    AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Map<String, Any?>) =
    AnyAdapter.toJson(writer, customScalarAdapters, value)
}

/** `AnyHash`: any JSON value (objects as maps, arrays as lists). */
class AnyHashAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
    AnyAdapter.fromJson(reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) =
    AnyAdapter.toJson(writer, customScalarAdapters, value)
}

/** `AnyScalar`: any JSON value. */
class AnyScalarAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
    AnyAdapter.fromJson(reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) =
    AnyAdapter.toJson(writer, customScalarAdapters, value)
}

/** `Date`: the date's string as the server writes it (the schema maps it to kotlin.String). */
class DateTypeAdapter : Adapter<String> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String = reader.nextString()!!

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String) {
    writer.value(value)
  }
}

/** `UUID`: read as a java.util.UUID (a malformed id fails the read); any value is written as its string. */
class UUIDAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
    java.util.UUID.fromString(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    writer.value(value.toString())
  }
}
