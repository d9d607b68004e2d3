package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EditableFamilyCreationOrInviteStatusCode
import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
public object EditableFamilyCreationOrInviteStatusCode_ResponseAdapter :
    a_2<EditableFamilyCreationOrInviteStatusCode> {
  /**
   * Reads a plain string and maps it through safeValueOf; toJson writes rawValue, so both
   * directions use the same string form.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      EditableFamilyCreationOrInviteStatusCode =
      EditableFamilyCreationOrInviteStatusCode.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: EditableFamilyCreationOrInviteStatusCode,
  ) {
    writer.B(value.rawValue)
  }
}
