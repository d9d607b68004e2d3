package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.ClinicalObservationsConnectionInput
import l2.a_2
import l2.r
import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
object ClinicalObservationsConnectionInput_InputAdapter : a_2<ClinicalObservationsConnectionInput> {
  /**
   * Input objects are only ever written. Reading one always throws, so this adapter cannot parse a
   * response.
   */
  override fun fromJson(reader: d, customScalarAdapters: r): ClinicalObservationsConnectionInput = throw IllegalStateException("Input type used in output position")

  /**
   * observationType is required and always written, through the category adapter.
   */
  override fun toJson(writer: e_2, customScalarAdapters: r, value: ClinicalObservationsConnectionInput) {
    writer.a0("observationType")
    ClinicalObservationCategoryInput_ResponseAdapter.toJson(writer, customScalarAdapters, value.observationType)
  }
}
