// R8 outlines of Apollo Kotlin 3's generated adapters (Kotlin's parameter checks, then com.apollographql.apollo3.api.json.JsonReader.nextString() or an IllegalStateException), under the names of the recovered app.
@file:Suppress("unused", "UNUSED_PARAMETER", "ClassName")

package il

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/** Reads an enum's raw value: the generated `reader.nextString()!!`. */
fun readRawValue(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String): String =
  reader.nextString()!!

/** The generated `IllegalStateException(message)` that an input adapter's fromJson throws. */
fun inputPositionError(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String): IllegalStateException =
  IllegalStateException(message)

fun JsonReader.readRequiredString(): String = nextString()!!

object f0_2 {
  fun k(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String): String =
    reader.nextString()!!
  fun f(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String): IllegalStateException =
    IllegalStateException(message)

  // The same two outlines under the other names the recovered sources call them by
  fun readString(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String) = k(reader, readerName, customScalarAdapters, adaptersName)
  fun readRawValue(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String) = k(reader, readerName, customScalarAdapters, adaptersName)
  fun readStringField(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String) = k(reader, readerName, customScalarAdapters, adaptersName)
  fun readStringOrThrow(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String) = k(reader, readerName, customScalarAdapters, adaptersName)
  fun readStringValue(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String) = k(reader, readerName, customScalarAdapters, adaptersName)
  fun readNonNullString(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String) = k(reader, readerName, customScalarAdapters, adaptersName)
  fun readStringChecked(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String) = k(reader, readerName, customScalarAdapters, adaptersName)
  fun requireValue(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String) = k(reader, readerName, customScalarAdapters, adaptersName)
  fun nextString(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String) = k(reader, readerName, customScalarAdapters, adaptersName)
  fun checkedNextString(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String) = k(reader, readerName, customScalarAdapters, adaptersName)
  fun checkAndReadString(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String) = k(reader, readerName, customScalarAdapters, adaptersName)
  fun checkNotNullAndReadString(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String) = k(reader, readerName, customScalarAdapters, adaptersName)
  fun checkParamsAndReadString(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String) = k(reader, readerName, customScalarAdapters, adaptersName)
  fun checkParamsAndNextString(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String) = k(reader, readerName, customScalarAdapters, adaptersName)

  fun createError(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun createException(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun createInputTypeError(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun buildException(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun newException(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun checkedException(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun checkAndCreateError(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun checkNotNullAndCreateError(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun checkParamsAndCreateError(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun checkParamsAndCreateException(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun error(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun fail(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun illegalState(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun inputInOutputError(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun inputInOutputPosition(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun inputInOutputPositionError(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun inputNotAllowed(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun inputOnlyError(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun inputOutputError(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun inputPositionError(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun inputTypeError(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun invalidInput(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun outputPositionError(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun unexpectedInput(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun unsupportedInput(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun unsupportedInputError(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun unsupportedOutput(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun unsupportedOutputError(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
  fun unsupportedPosition(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String) = f(reader, readerName, customScalarAdapters, adaptersName, message)
}
typealias ErrorLogger = f0_2
