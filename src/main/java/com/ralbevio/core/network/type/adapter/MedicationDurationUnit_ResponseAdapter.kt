package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.MedicationDurationUnit
import l2.Adapter
import l2.CustomScalarAdapters
import p2.JsonReader
import p2.JsonWriter

/**
 * Enum adapter for MedicationDurationUnit, also used for the duration field of
 * MedicationAndDuration; only rawValue is written.
 */
object MedicationDurationUnit_ResponseAdapter : Adapter<MedicationDurationUnit> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MedicationDurationUnit = MedicationDurationUnit.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MedicationDurationUnit,
  ) {
    writer.B(value.rawValue)
  }
}
