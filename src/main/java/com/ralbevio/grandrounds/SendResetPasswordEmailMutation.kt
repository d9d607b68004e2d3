/*
 * Describes a GraphQL mutation that asks the server to send a password-reset email for the given
 * input and report whether it succeeded. The Apollo runtime writes the input through the variables
 * adapter and reads the reply through the response adapter into Data, whose single field may be
 * null.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.Mutation
import com.ralbevio.core.network.type.SendResetPasswordEmailInput
import com.ralbevio.grandrounds.adapter.SendResetPasswordEmailMutation_ResponseAdapter
import com.ralbevio.grandrounds.adapter.SendResetPasswordEmailMutation_VariablesAdapter
import com.ralbevio.grandrounds.selections.SendResetPasswordEmailMutationSelections
import l2.l

public data class SendResetPasswordEmailMutation(
  public val input: SendResetPasswordEmailInput,
) : com.apollographql.apollo3.api.Mutation<SendResetPasswordEmailMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter receives this whole operation and reads its input property to write the single
    // variable into the request JSON.
    SendResetPasswordEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = SendResetPasswordEmailMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): l = l(
    "data",
    Mutation.type,
    emptyList(),
    emptyList(),
    SendResetPasswordEmailMutationSelections.__root,
  )

  /**
   * The result field is nullable, so callers must handle a missing result even when a reply
   * arrives.
   */
  public data class Data(
    @Deprecated(message = "No longer supported")
    public val sendResetPasswordEmail: SendResetPasswordEmail?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  public data class SendResetPasswordEmail(
    public val success: Boolean,
  )

  public companion object {
    /**
     * Returned by id() alongside the document and name below.
     */
    public const val OPERATION_ID: String =
        "facc0367da9c11f2c6cb015ff9b6008a0d67587d4c4086c976abb3b5e54bede8"

    public const val OPERATION_NAME: String = "sendResetPasswordEmail"

    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not interpolate $input; the selection
     * requests only success.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation sendResetPasswordEmail(${'$'}input: SendResetPasswordEmailInput!) { sendResetPasswordEmail(input: ${'$'}input) { success } }"
  }
}
