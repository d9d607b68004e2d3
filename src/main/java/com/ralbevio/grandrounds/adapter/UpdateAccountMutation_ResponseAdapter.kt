/*
 * Converts the JSON response of an account-update mutation into nested UpdateAccountMutation
 * objects and back, with one adapter object per level. Data holds an optional updateAccount, which
 * holds a required status, which holds a required statusCode. Data and UpdateAccount pass the
 * reader to the next level's adapter through obj(), and Status reads its field with
 * StatusCode_ResponseAdapter. Writing follows the same path in the same order. The adapters keep
 * no state between calls: each fromJson collects fields in local variables and builds its result
 * after the loop ends.
 */
package com.ralbevio.grandrounds.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.checkFieldNotMissing
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.ralbevio.core.network.type.adapter.StatusCode_ResponseAdapter
import com.ralbevio.grandrounds.UpdateAccountMutation

object UpdateAccountMutation_ResponseAdapter {
  /**
   * This is the root of the response. If updateAccount is missing or null, the result holds null,
   * because no check follows the loop.
   */
  object Data : Adapter<UpdateAccountMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAccountMutation.Data {
      var _updateAccount: UpdateAccountMutation.UpdateAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is the position of updateAccount in RESPONSE_NAMES, and any other result from
          // selectName ends the loop, so the list and this when must be kept in step.
          0 -> _updateAccount = UpdateAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateAccountMutation.Data(updateAccount = _updateAccount)
    }

    /**
     * Writes the key before the value, and nullable() emits JSON null when updateAccount is null,
     * so the output always contains the updateAccount key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAccountMutation.Data) {
      writer.name("updateAccount")
      UpdateAccount.obj().nullable().toJson(writer, customScalarAdapters, value.updateAccount)
    }
  }

  object UpdateAccount : Adapter<UpdateAccountMutation.UpdateAccount> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAccountMutation.UpdateAccount {
      var _status: UpdateAccountMutation.Status? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = Status.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the root field, status is required. If the loop ended without assigning it, this
      // call throws before the non-null assertion below is reached.
      checkFieldNotMissing(_status, "status")
      return UpdateAccountMutation.UpdateAccount(status = _status!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAccountMutation.UpdateAccount) {
      writer.name("status")
      Status.obj().toJson(writer, customScalarAdapters, value.status)
    }
  }

  object Status : Adapter<UpdateAccountMutation.Status> {
    val RESPONSE_NAMES: List<String> = listOf("statusCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAccountMutation.Status {
      var _statusCode: com.ralbevio.core.network.type.StatusCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _statusCode = StatusCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_statusCode, "statusCode")
      return UpdateAccountMutation.Status(statusCode = _statusCode!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAccountMutation.Status) {
      writer.name("statusCode")
      StatusCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.statusCode)
    }
  }

}
