/*
 * Converts CreateCaregiverRelationshipResultCode enum values to and from their JSON string form.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CreateCaregiverRelationshipResultCode

public object CreateCaregiverRelationshipResultCode_ResponseAdapter :
    Adapter<CreateCaregiverRelationshipResultCode> {

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CreateCaregiverRelationshipResultCode {
    // A JSON null makes !! throw NullPointerException, and a string is mapped to an enum constant
    // by safeValueOf.
    val rawValue = reader.nextString()!!
    return CreateCaregiverRelationshipResultCode.safeValueOf(rawValue)
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCaregiverRelationshipResultCode) {
    // Writes rawValue, the same kind of string that fromJson passes to safeValueOf.
    writer.`value`(value.rawValue)
  }
}
