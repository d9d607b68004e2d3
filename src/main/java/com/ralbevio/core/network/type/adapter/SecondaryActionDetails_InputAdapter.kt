/*
 * Serializes SecondaryActionDetails for a request by writing up to two nested objects,
 * reminderDetails and then dismissDetails, each through its own input adapter; reading one back is
 * not supported.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SecondaryActionDetails

public object SecondaryActionDetails_InputAdapter : Adapter<SecondaryActionDetails> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecondaryActionDetails {
    // Any attempt to parse this type from a response throws IllegalStateException through error().
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SecondaryActionDetails,
  ) {
    // The two details are independent: either, both or neither may be written, each only when it
    // is an Optional.Present.
    if (value.reminderDetails is Optional.Present) {
      writer.name("reminderDetails")
      // obj() wraps the nested adapter in object braces, nullable() lets a present null be written
      // as JSON null, and present() unwraps the Optional.Present before writing.
      SetReminderDetails_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.reminderDetails)
    }

    if (value.dismissDetails is Optional.Present) {
      writer.name("dismissDetails")
      DismissDetails_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.dismissDetails)
    }
  }
}
