/*
 * Serializes a contact preference option input, whose single optional field is itself a
 * ContactPreference input object. toJson emits fields only and leaves the enclosing braces to its
 * caller, and fromJson always throws, so the adapter can only write.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ContactPreferenceOption

@StabilityInferred(parameters = 1)
public object ContactPreferenceOption_InputAdapter : Adapter<ContactPreferenceOption> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactPreferenceOption {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContactPreferenceOption) {
    // The nested "value" field is written only when it is an Optional.Present, and its contents go through
    // ContactPreference_InputAdapter.
    if (value.value is Optional.Present) {
      writer.name("value")
      // obj() opens and closes the nested object around ContactPreference_InputAdapter's fields,
      // and nullable() lets a Present(null) come out as JSON null instead of reaching that
      // adapter.
      ContactPreference_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
