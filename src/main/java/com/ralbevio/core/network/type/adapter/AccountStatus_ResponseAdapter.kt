/*
 * Reads an AccountStatus from a JSON string through AccountStatus.safeValueOf and writes it back
 * as its rawValue string, so both directions use the same string form.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AccountStatus

public object AccountStatus_ResponseAdapter : Adapter<AccountStatus> {
  /**
   * The !! means a null from nextString throws NullPointerException instead of producing a status.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountStatus =
      AccountStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountStatus,
  ) {
    writer.value(value.rawValue)
  }
}
