/*
 * Converts AccountVerificationMethod values to and from their JSON string form for Apollo. Reading
 * takes the next string token and resolves it with safeValueOf. Writing emits the value's
 * rawValue, so the two directions round-trip through the same string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AccountVerificationMethod

object AccountVerificationMethod_ResponseAdapter : Adapter<AccountVerificationMethod> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountVerificationMethod {
    // The !! turns a null result from nextString into a NullPointerException, so safeValueOf never
    // receives null.
    val rawValue = reader.nextString()!!
    return AccountVerificationMethod.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountVerificationMethod
  ) {
    writer.value(value.rawValue)
  }
}
