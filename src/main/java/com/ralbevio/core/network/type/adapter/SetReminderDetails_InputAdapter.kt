/*
 * Serializes a SetReminderDetails into a GraphQL request as a single reminderTime field, handing
 * the value to ReminderTime_ResponseAdapter; the object only works in the writing direction.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SetReminderDetails

public object SetReminderDetails_InputAdapter : Adapter<SetReminderDetails> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): SetReminderDetails {
    // Reading this type from a response is rejected outright, so any attempt to parse it fails at
    // once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, value: SetReminderDetails) {
    writer.name("reminderTime")
    ReminderTime_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.reminderTime)
  }
}
