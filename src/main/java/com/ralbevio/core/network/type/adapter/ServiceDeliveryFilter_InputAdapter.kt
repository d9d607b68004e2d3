/*
 * Serializes the filter input object into a GraphQL request as name/value pairs, and refuses to
 * read one back. toJson never opens or closes an object, so a caller such as an obj() wrapper must
 * already have begun one. Each field is checked and written on its own, in a fixed order, and no
 * state is shared between calls.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ServiceDeliveryFilter

public object ServiceDeliveryFilter_InputAdapter : Adapter<ServiceDeliveryFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServiceDeliveryFilter {
    // Input types only travel outward in requests, so any attempt to decode one fails here instead
    // of returning a value.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ServiceDeliveryFilter
  ) {
    // Each optional field is written only when it is an Optional.Present; otherwise its key is left out of the
    // object.
    if (value.includeClosed is Optional.Present) {
      writer.name("includeClosed")
      // present() unwraps the Optional before NullableBooleanAdapter writes it, so Present(null)
      // gives "includeClosed": null rather than a missing key.
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.includeClosed)
    }
    if (value.healthcareServices is Optional.Present) {
      writer.name("healthcareServices")
      // The list itself may be null, but its elements are non-null strings; for example,
      // Present(listOf("a", "b")) writes ["a","b"].
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.healthcareServices)
    }
  }
}
