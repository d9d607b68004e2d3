/*
 * Reads and writes the response of SendResetPasswordEmailMutation, and writes the mutation's
 * variables. Data holds an optional sendResetPasswordEmail object whose single field, success, is
 * required. The variables adapter writes only the "input" value through the adapter for that input
 * type, and reading variables back is rejected.
 */
package com.ralbevio.grandrounds.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.checkFieldNotMissing
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.adapter.SendResetPasswordEmailInput_InputAdapter
import com.ralbevio.grandrounds.SendResetPasswordEmailMutation

object SendResetPasswordEmailMutation_ResponseAdapter {
  object Data : Adapter<SendResetPasswordEmailMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("sendResetPasswordEmail")

    /**
     * A missing key and a JSON null for "sendResetPasswordEmail" both give Data with a null field.
     * No check follows the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendResetPasswordEmailMutation.Data {
      var _sendResetPasswordEmail: SendResetPasswordEmailMutation.SendResetPasswordEmail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sendResetPasswordEmail = SendResetPasswordEmail.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendResetPasswordEmailMutation.Data(sendResetPasswordEmail = _sendResetPasswordEmail)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendResetPasswordEmailMutation.Data) {
      writer.name("sendResetPasswordEmail")
      SendResetPasswordEmail.obj().nullable().toJson(writer, customScalarAdapters, value.sendResetPasswordEmail)
    }
  }

  object SendResetPasswordEmail : Adapter<SendResetPasswordEmailMutation.SendResetPasswordEmail> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    /**
     * success is read with the non-nullable BooleanAdapter, so a JSON null fails in the adapter
     * and a missing key fails at the check below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendResetPasswordEmailMutation.SendResetPasswordEmail {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_success, "success")
      return SendResetPasswordEmailMutation.SendResetPasswordEmail(success = _success!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendResetPasswordEmailMutation.SendResetPasswordEmail) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}

/**
 * Writes the variables of the mutation instead of parsing a response. Its single entry is the
 * "input" object.
 */
object SendResetPasswordEmailMutation_VariablesAdapter : Adapter<SendResetPasswordEmailMutation> {
  /**
   * Reading variables back into a mutation has no meaning here, so fromJson always throws
   * IllegalStateException instead of building one.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendResetPasswordEmailMutation =
    throw IllegalStateException("Input type used in output position")

  /**
   * Writes a bare name and value pair, so the writer must already be inside an open JSON object
   * when this is called. obj() wraps the input adapter, so the input value is written as a nested
   * object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendResetPasswordEmailMutation) {
    writer.name("input")
    SendResetPasswordEmailInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
