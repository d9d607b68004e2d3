/*
 * Converts the EditableFamilyCreationOrInviteStatusCode enum to and from its JSON string form.
 * fromJson reads a string token and hands it to safeValueOf, and toJson writes the enum's rawValue
 * as a bare JSON string.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EditableFamilyCreationOrInviteStatusCode

@StabilityInferred(parameters = 1)
public object EditableFamilyCreationOrInviteStatusCode_ResponseAdapter :
    Adapter<EditableFamilyCreationOrInviteStatusCode> {
  /**
   * A JSON null token makes the `!!` throw NullPointerException before safeValueOf is called.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EditableFamilyCreationOrInviteStatusCode =
      EditableFamilyCreationOrInviteStatusCode.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EditableFamilyCreationOrInviteStatusCode,
  ) {
    // Only the rawValue string is written, so the JSON holds the enum's raw form rather than the
    // Kotlin constant name.
    writer.value(value.rawValue)
  }
}
