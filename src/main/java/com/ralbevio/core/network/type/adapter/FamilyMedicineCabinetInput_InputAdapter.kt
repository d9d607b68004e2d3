package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.FamilyMedicineCabinetInput
import l2.c_2
import l2.r
import l2.a_2
import p2.e_2
import p2.d

public object FamilyMedicineCabinetInput_InputAdapter : a_2<FamilyMedicineCabinetInput> {
  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: FamilyMedicineCabinetInput,
  ) {
    writer.a0("accountId")
    c_2.a.toJson(writer, customScalarAdapters, value.accountId)
  }

  /**
   * Always throws: this input type is only written for requests, so meeting it while reading is
   * treated as an error.
   */
  public override fun fromJson(reader: d, customScalarAdapters: r): FamilyMedicineCabinetInput =
      throw IllegalStateException("Input type used in output position")
}
