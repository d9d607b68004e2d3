/*
 * Maps FamilyRelationType to and from JSON. Reading passes the string through safeValueOf, and
 * writing emits rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.FamilyRelationType

public object FamilyRelationType_ResponseAdapter : Adapter<FamilyRelationType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FamilyRelationType {
    // A null from nextString makes the !! throw before any enum lookup runs.
    val `value` = reader.nextString()!!
    return FamilyRelationType.safeValueOf(`value`)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FamilyRelationType,
  ) {
    // The bare rawValue string is written, with no field name. The caller writes the name.
    writer.value(value.rawValue)
  }
}
