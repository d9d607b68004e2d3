/*
 * Reads and writes the response of a profile-info account update. Its shape matches the plain
 * account update, except that the innermost status carries both a statusCode and an errorMsg. Data
 * passes the reader to UpdateAccount through obj().nullable(), UpdateAccount passes it to Status
 * through obj(), and Status reads its two scalars directly. toJson follows that chain again and
 * writes each field name before its value. No adapter here keeps state between calls.
 */
package com.ralbevio.grandrounds.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.checkFieldNotMissing
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.StringAdapter
import com.ralbevio.core.network.type.adapter.StatusCode_ResponseAdapter
import com.ralbevio.grandrounds.UpdateAccountProfileInfoMutation

object UpdateAccountProfileInfoMutation_ResponseAdapter {
  /**
   * The top-level updateAccount stays null when the key is missing or holds JSON null, because
   * Data performs no missing-field check.
   */
  object Data : Adapter<UpdateAccountProfileInfoMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAccountProfileInfoMutation.Data {
      var _updateAccount: UpdateAccountProfileInfoMutation.UpdateAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateAccount = UpdateAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateAccountProfileInfoMutation.Data(updateAccount = _updateAccount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAccountProfileInfoMutation.Data) {
      writer.name("updateAccount")
      UpdateAccount.obj().nullable().toJson(writer, customScalarAdapters, value.updateAccount)
    }
  }

  object UpdateAccount : Adapter<UpdateAccountProfileInfoMutation.UpdateAccount> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAccountProfileInfoMutation.UpdateAccount {
      var _status: UpdateAccountProfileInfoMutation.Status? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = Status.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // status is required here, so a response object without it fails at this check rather than
      // at the assertion on the next line.
      checkFieldNotMissing(_status, "status")
      return UpdateAccountProfileInfoMutation.UpdateAccount(status = _status!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAccountProfileInfoMutation.UpdateAccount) {
      writer.name("status")
      Status.obj().toJson(writer, customScalarAdapters, value.status)
    }
  }

  object Status : Adapter<UpdateAccountProfileInfoMutation.Status> {
    /**
     * selectName returns the position in this list, so statusCode maps to 0 and errorMsg to 1 in
     * the when below. Reordering the list without reordering the branches would swap the two
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("statusCode", "errorMsg")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAccountProfileInfoMutation.Status {
      var _statusCode: com.ralbevio.core.network.type.StatusCode? = null
      var _errorMsg: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _statusCode = StatusCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // errorMsg is read with the non-null StringAdapter and checked after the loop, so a
          // status object that omits it is rejected even when statusCode is present.
          1 -> _errorMsg = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_statusCode, "statusCode")
      checkFieldNotMissing(_errorMsg, "errorMsg")
      return UpdateAccountProfileInfoMutation.Status(statusCode = _statusCode!!, errorMsg = _errorMsg!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAccountProfileInfoMutation.Status) {
      writer.name("statusCode")
      StatusCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.statusCode)
      writer.name("errorMsg")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorMsg)
    }
  }

}
