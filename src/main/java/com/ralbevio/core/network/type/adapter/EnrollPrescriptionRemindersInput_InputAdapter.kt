/*
 * Writes EnrollPrescriptionRemindersInput as one required accountId string, inside an object the
 * caller has already opened.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EnrollPrescriptionRemindersInput

object EnrollPrescriptionRemindersInput_InputAdapter :
    Adapter<EnrollPrescriptionRemindersInput> {
  /**
   * Always throws IllegalStateException, because the type is only written and never parsed from a
   * response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnrollPrescriptionRemindersInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnrollPrescriptionRemindersInput,
  ) {
    // Each value must follow its name inside an object, so these two calls stay paired in this
    // order.
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
  }
}
