// Members of Apollo Kotlin 3's runtime (com.apollographql.apollo3.api: JsonWriter.name/value, JsonReader.nextString, Adapter.toJson, CustomScalarAdapters.responseAdapterFor, Optional.Absent) under the short names that the recovered files of this package call.
@file:Suppress("unused", "NOTHING_TO_INLINE", "FunctionName")

package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// JsonWriter.name / value, JsonReader.nextString
internal inline fun JsonWriter.a0(name: String): JsonWriter = name(name)
internal inline fun JsonWriter.B(value: String): JsonWriter = value(value)
internal inline fun JsonReader.k(): String = nextString()!!

// Adapter.toJson, as the built app calls it: the value's static type was erased (`value.x as r0_2`), so it is cast back here
@Suppress("UNCHECKED_CAST")
internal inline fun <T> Adapter<T>.b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) = toJson(writer, customScalarAdapters, value as T)
@Suppress("UNCHECKED_CAST")
internal inline fun <T> Adapter<T>.c(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) = toJson(writer, customScalarAdapters, value as T)
@Suppress("UNCHECKED_CAST")
internal inline fun <T> Adapter<T>.write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) = toJson(writer, customScalarAdapters, value as T)
/** Writes the value inside an Optional.Present with this adapter. */
@Suppress("UNCHECKED_CAST")
internal inline fun <T> Adapter<T>.writePresent(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) =
  toJson(writer, customScalarAdapters, (value as Optional.Present<*>).value as T)

// CustomScalarAdapters.responseAdapterFor
internal inline fun CustomScalarAdapters.f(customScalar: CustomScalarType): Adapter<Any> = responseAdapterFor(customScalar)

// Optional.Absent
internal inline val Optional.Absent.a: Optional.Absent get() = Optional.Absent
internal inline val Optional.Absent.absent: Optional.Absent get() = Optional.Absent
