/*
 * Turns an EndPharmacySelectionInput into GraphQL variable JSON, always writing the pharmacy key
 * and then the episodeOfCare key as plain strings. Parsing one back always fails. toJson writes
 * only name/value pairs and never opens an object itself, so the caller must already have a JSON
 * object open when it runs.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndPharmacySelectionInput

public object EndPharmacySelectionInput_InputAdapter : Adapter<EndPharmacySelectionInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EndPharmacySelectionInput {
    // An input object is only ever sent, so trying to read one from a response throws here instead
    // of building a value.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EndPharmacySelectionInput,
  ) {
    writer.name("pharmacy")
    StringAdapter.toJson(writer, customScalarAdapters, value.pharmacy)
    writer.name("episodeOfCare")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeOfCare)
  }
}
