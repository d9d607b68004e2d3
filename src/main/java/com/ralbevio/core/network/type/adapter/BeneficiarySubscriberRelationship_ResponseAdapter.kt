/*
 * Converts BeneficiarySubscriberRelationship between its enum case and the JSON string used in
 * GraphQL traffic. fromJson passes the string read to safeValueOf, and toJson writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.BeneficiarySubscriberRelationship

object BeneficiarySubscriberRelationship_ResponseAdapter : Adapter<BeneficiarySubscriberRelationship> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BeneficiarySubscriberRelationship {
    // The !! fails with NullPointerException on a null string, so null never reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return BeneficiarySubscriberRelationship.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: BeneficiarySubscriberRelationship) {
    writer.value(value.rawValue)
  }
}
