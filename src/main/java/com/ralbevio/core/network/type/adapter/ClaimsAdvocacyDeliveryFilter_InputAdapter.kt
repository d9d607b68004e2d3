/*
 * Serializes a ClaimsAdvocacyDeliveryFilter into the fields of a GraphQL input object. The type
 * can only be sent, so fromJson always throws. Only names and values are written, with no
 * beginObject or endObject, so the caller must already have opened the enclosing object.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ClaimsAdvocacyDeliveryFilter

@StabilityInferred(parameters = 1)
public object ClaimsAdvocacyDeliveryFilter_InputAdapter : Adapter<ClaimsAdvocacyDeliveryFilter> {
  /**
   * Any attempt to decode this type from a response fails at once with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimsAdvocacyDeliveryFilter =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClaimsAdvocacyDeliveryFilter,
  ) {
    // The includeRelated key is written only when the value is an Optional.Present. Any other value leaves the
    // key out of the object entirely.
    if(value.includeRelated is Optional.Present) {
      writer.name("includeRelated")
      // present() unwraps the Optional.Present, and the nullable Boolean adapter writes what it
      // holds, so Present(null) sends "includeRelated": null while an absent value sends nothing.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeRelated as Optional.Present<Boolean?>)
    }
  }
}
