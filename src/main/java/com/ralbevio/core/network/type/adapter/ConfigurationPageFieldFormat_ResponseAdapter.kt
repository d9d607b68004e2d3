/*
 * Converts ConfigurationPageFieldFormat to and from its GraphQL form, a single JSON string:
 * fromJson reads the next string and resolves it with safeValueOf, and toJson writes the value's
 * rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ConfigurationPageFieldFormat

@StabilityInferred(parameters = 1)
public object ConfigurationPageFieldFormat_ResponseAdapter : Adapter<ConfigurationPageFieldFormat> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfigurationPageFieldFormat {
    // The !! turns a null from the reader into a NullPointerException, so safeValueOf never
    // receives null.
    val rawValue = reader.nextString()!!

    return ConfigurationPageFieldFormat.safeValueOf(rawValue)
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ConfigurationPageFieldFormat) {
    writer.value(value.rawValue)
  }
}
