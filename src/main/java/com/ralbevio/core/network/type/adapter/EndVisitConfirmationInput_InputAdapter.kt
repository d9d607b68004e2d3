package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndVisitConfirmationInput
import l2.a_2
import l2.c_2
import l2.r

/**
 * Only episodeOfCare is sent. As with the other input adapters here, fromJson always throws
 * instead of parsing.
 */
public object EndVisitConfirmationInput_InputAdapter : a_2<EndVisitConfirmationInput>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      EndVisitConfirmationInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: EndVisitConfirmationInput,
  ) {
    writer.a0("episodeOfCare")
    c_2.a.toJson(writer, customScalarAdapters, value.episodeOfCare)
  }
}
