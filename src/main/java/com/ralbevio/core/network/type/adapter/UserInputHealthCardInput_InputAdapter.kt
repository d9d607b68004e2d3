/*
 * Writes UserInputHealthCardInput as GraphQL variable JSON. accountId, insuranceGroupId and
 * insuranceMemberId are required strings and are always written first. payerId, verificationFields
 * and plan_number appear only when Optional.Present. fromJson throws because the type is only sent
 * to the server.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UserInputHealthCardInput
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object UserInputHealthCardInput_InputAdapter : Adapter<UserInputHealthCardInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInputHealthCardInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserInputHealthCardInput,
  ) {
    // StringAdapter takes non-null Strings, so these three keys appear in every serialized card.
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.name("insuranceGroupId")
    StringAdapter.toJson(writer, customScalarAdapters, value.insuranceGroupId)
    writer.name("insuranceMemberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.insuranceMemberId)
    if (value.payerId is Present) {
      writer.name("payerId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.payerId)
    }
    if (value.verificationFields is Present) {
      writer.name("verificationFields")
      // Read the chain inside out: each element is an object that may be null, the list itself may
      // be null, and present() unwraps the Optional. For example, Present(listOf(a, null)) writes
      // [{a's fields}, null].
      VerificationFieldValueInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.verificationFields)
    }
    if (value.plan_number is Present) {
      writer.name("plan_number")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.plan_number)
    }
  }
}
