/*
 * Converts the response of a messaging-registration update between JSON and
 * UpdateFirebaseMessagingRegistrationMutation objects. Data reads an optional
 * updateFirebaseMessagingRegistration object and passes its contents to the inner adapter through
 * obj().nullable(), which gives null for a missing or null entry. The inner adapter selects only
 * __typename, so the payload carries nothing beyond the object's type name. toJson writes the same
 * two levels back out in that order.
 */
package com.ralbevio.grandrounds.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.checkFieldNotMissing
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.ralbevio.grandrounds.UpdateFirebaseMessagingRegistrationMutation

object UpdateFirebaseMessagingRegistrationMutation_ResponseAdapter {
  object Data : Adapter<UpdateFirebaseMessagingRegistrationMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateFirebaseMessagingRegistration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateFirebaseMessagingRegistrationMutation.Data {
      var _updateFirebaseMessagingRegistration: UpdateFirebaseMessagingRegistrationMutation.UpdateFirebaseMessagingRegistration? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // selectName returns 0 only for updateFirebaseMessagingRegistration. Any other result
          // ends the loop, and whatever value was collected so far, possibly null, is used.
          0 -> _updateFirebaseMessagingRegistration = UpdateFirebaseMessagingRegistration.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateFirebaseMessagingRegistrationMutation.Data(updateFirebaseMessagingRegistration = _updateFirebaseMessagingRegistration)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateFirebaseMessagingRegistrationMutation.Data) {
      writer.name("updateFirebaseMessagingRegistration")
      UpdateFirebaseMessagingRegistration.obj().nullable().toJson(writer, customScalarAdapters, value.updateFirebaseMessagingRegistration)
    }
  }

  /**
   * Reads only __typename, which is required: an object that lacks it throws at
   * checkFieldNotMissing instead of producing a value with a null type name.
   */
  object UpdateFirebaseMessagingRegistration : Adapter<UpdateFirebaseMessagingRegistrationMutation.UpdateFirebaseMessagingRegistration> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateFirebaseMessagingRegistrationMutation.UpdateFirebaseMessagingRegistration {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(___typename, "__typename")
      return UpdateFirebaseMessagingRegistrationMutation.UpdateFirebaseMessagingRegistration(__typename = ___typename!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateFirebaseMessagingRegistrationMutation.UpdateFirebaseMessagingRegistration) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
