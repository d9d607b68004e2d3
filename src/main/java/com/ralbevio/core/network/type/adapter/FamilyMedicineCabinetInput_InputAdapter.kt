/*
 * Writes a FamilyMedicineCabinetInput as its single required accountId string into a JSON object
 * that the caller has opened. The adapter only sends data, so fromJson throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.FamilyMedicineCabinetInput

public object FamilyMedicineCabinetInput_InputAdapter : Adapter<FamilyMedicineCabinetInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FamilyMedicineCabinetInput,
  ) {
    // No beginObject or endObject is called here. The surrounding object wrapper supplies them.
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
  }

  /**
   * Any attempt to decode this input type from a response fails immediately with
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FamilyMedicineCabinetInput =
      throw IllegalStateException("Input type used in output position")
}
