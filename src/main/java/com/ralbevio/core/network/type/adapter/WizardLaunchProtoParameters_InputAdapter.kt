package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.WizardLaunchProtoParameters
import l2.a_2
import l2.c_2
import l2.r
import p2.d
import p2.e_2

object WizardLaunchProtoParameters_InputAdapter :
    a_2<WizardLaunchProtoParameters> {
  override fun fromJson(reader: d, customScalarAdapters: r):
      WizardLaunchProtoParameters {
    // Always throws, because this input type is never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: WizardLaunchProtoParameters,
  ) {
    // Both keys are always written; WizardLaunchParameters nests this object under its own proto
    // key, so proto appears twice in the path.
    writer.a0("proto")
    c_2.a.toJson(writer, customScalarAdapters, value.proto)
    writer.a0("schemaPath")
    c_2.a.toJson(writer, customScalarAdapters, value.schemaPath)
  }
}
