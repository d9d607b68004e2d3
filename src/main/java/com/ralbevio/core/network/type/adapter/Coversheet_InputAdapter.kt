/*
 * Serializes a Coversheet input object into request JSON, and reading one back throws. The six
 * recipient and sender fields are written unconditionally, and only notes can be omitted.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.Coversheet

internal object Coversheet_InputAdapter : Adapter<Coversheet> {
    /**
     * Fails with IllegalStateException because this type is only written as a variable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Coversheet {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Coversheet
    ) {
      // StringAdapter takes a non-null String, so all six of these keys are sent every time, even
      // when a value is an empty string.
      writer.name("recipientName")
      StringAdapter.toJson(writer, customScalarAdapters, value.recipientName)
      writer.name("recipientFax")
      StringAdapter.toJson(writer, customScalarAdapters, value.recipientFax)
      writer.name("recipientPhone")
      StringAdapter.toJson(writer, customScalarAdapters, value.recipientPhone)
      writer.name("senderName")
      StringAdapter.toJson(writer, customScalarAdapters, value.senderName)
      writer.name("senderFax")
      StringAdapter.toJson(writer, customScalarAdapters, value.senderFax)
      writer.name("senderPhone")
      StringAdapter.toJson(writer, customScalarAdapters, value.senderPhone)
      // notes is skipped when Absent; Present(null) sends "notes":null and Present("x") sends
      // "notes":"x".
      if (value.notes is Optional.Present) {
        writer.name("notes")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notes)
      }
    }
  
}
