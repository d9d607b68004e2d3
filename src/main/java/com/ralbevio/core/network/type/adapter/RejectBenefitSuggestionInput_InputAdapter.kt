package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RejectBenefitSuggestionInput
import l2.a_2
import l2.c_2
import l2.r

@StabilityInferred(parameters = 1)
public object RejectBenefitSuggestionInput_InputAdapter : a_2<RejectBenefitSuggestionInput> {
  /**
   * fromJson always throws, because this input type is only ever written.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): RejectBenefitSuggestionInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: RejectBenefitSuggestionInput,
  ) {
    // suggestionID is the only field and is written unconditionally, even when its value is empty.
    writer.a0(name = "suggestionID")
    c_2.a.toJson(writer, customScalarAdapters, `value`.suggestionID)
  }
}
