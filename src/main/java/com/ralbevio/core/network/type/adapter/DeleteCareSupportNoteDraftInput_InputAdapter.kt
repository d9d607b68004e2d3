package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.DeleteCareSupportNoteDraftInput
import l2.a_2
import l2.c_2
import l2.r
import p2.d
import p2.e_2

object DeleteCareSupportNoteDraftInput_InputAdapter : a_2<DeleteCareSupportNoteDraftInput> {

    override fun fromJson(reader: d, customScalarAdapters: r): DeleteCareSupportNoteDraftInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: e_2, customScalarAdapters: r, value: DeleteCareSupportNoteDraftInput) {
    // pxServiceDeliveryID is the only field and is always written, with no presence check. The key
    // spelling must match the server schema exactly.
    writer.a0("pxServiceDeliveryID")
    c_2.a.toJson(writer, customScalarAdapters, value.pxServiceDeliveryID)
  }
}
