package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.FaxResourceLink
import l2.c_2
import l2.r
import l2.a_2
import p2.e_2
import p2.d

public object FaxResourceLink_InputAdapter : a_2<FaxResourceLink> {
  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: FaxResourceLink,
  ) {
    writer.a0("type")
    // type goes out as FaxResourceType's rawValue string through its response adapter; id follows,
    // and both are always written.
    FaxResourceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.a0("id")
    c_2.a.toJson(writer, customScalarAdapters, value.id)
  }

  public override fun fromJson(reader: d, customScalarAdapters: r): FaxResourceLink =
      throw IllegalStateException("Input type used in output position")
}
