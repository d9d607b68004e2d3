/*
 * Writes a DateOption's single value key through whatever adapter the CustomScalarAdapters
 * registry holds for the Date scalar, and leaves the key out when value is not an
 * Optional.Present.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.Date
import com.ralbevio.core.network.type.DateOption

object DateOption_InputAdapter : Adapter<DateOption> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateOption = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateOption) {
    if (value.value is Optional.Present) {
      writer.name("value")
      // present() unwraps the Optional, and nullable() lets a Present(null) be written as JSON
      // null rather than being passed to the Date adapter.
      customScalarAdapters.responseAdapterFor<Any>(Date.type).nullable().present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
