package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.PriorityChoices
import l2.Adapter
import l2.CustomScalarAdapters
import p2.JsonReader
import p2.JsonWriter

object PriorityChoices_ResponseAdapter : Adapter<PriorityChoices> {
  /**
   * Parsing goes through safeValueOf and writing goes through rawValue, so renaming a rawValue
   * changes the wire format both ways.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriorityChoices = PriorityChoices.safeValueOf(reader.k())

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PriorityChoices,
  ) {
    writer.B(value.rawValue)
  }
}
