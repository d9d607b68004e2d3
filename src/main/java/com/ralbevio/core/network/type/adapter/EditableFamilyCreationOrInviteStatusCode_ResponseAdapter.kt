package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.EditableFamilyCreationOrInviteStatusCode
import l2.a_2
import l2.r
import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
public object EditableFamilyCreationOrInviteStatusCode_ResponseAdapter :
    a_2<EditableFamilyCreationOrInviteStatusCode> {
  /**
   * Reads a plain string and maps it through safeValueOf; toJson writes rawValue, so both
   * directions use the same string form.
   */
  public override fun fromJson(reader: d, customScalarAdapters: r):
      EditableFamilyCreationOrInviteStatusCode =
      EditableFamilyCreationOrInviteStatusCode.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: EditableFamilyCreationOrInviteStatusCode,
  ) {
    writer.B(value.rawValue)
  }
}
