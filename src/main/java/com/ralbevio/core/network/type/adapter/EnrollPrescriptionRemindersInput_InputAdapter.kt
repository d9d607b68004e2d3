package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EnrollPrescriptionRemindersInput
import l2.a_2
import l2.c_2
import l2.r

/**
 * Write-only adapter whose payload is a single accountId key. fromJson always throws because this
 * type never appears in output.
 */
object EnrollPrescriptionRemindersInput_InputAdapter :
    a_2<EnrollPrescriptionRemindersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): EnrollPrescriptionRemindersInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: EnrollPrescriptionRemindersInput,
  ) {
    writer.a0("accountId")
    c_2.a.toJson(writer, customScalarAdapters, value.accountId)
  }
}
