package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PreVisitDataTempInput
import l2.a_2
import l2.c_2
import l2.r

public object PreVisitDataTempInput_InputAdapter : a_2<PreVisitDataTempInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): PreVisitDataTempInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: PreVisitDataTempInput,
  ) {
    // Both fields are written through c_2.a with no presence check, so serviceDelivery and patient
    // are always sent.
    writer.a0("serviceDelivery")
    c_2.a.toJson(writer, customScalarAdapters, value.serviceDelivery)
    writer.a0("patient")
    c_2.a.toJson(writer, customScalarAdapters, value.patient)
  }
}
