/*
 * Apollo 3 query for one claims advocacy delivery of the account: its status, the delivery's
 * account with the member's valid signatures, and the questionnaire answers. Two variables are
 * written: the service delivery ID, and a MemberSignatureInput that only the validMemberSignatures
 * field uses. The response adapter fills Data, and rootField() returns the selection tree from
 * GetClaimsQuestionnaireResponseQuerySelections.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.ralbevio.core.network.type.adapter.MemberSignatureInput_InputAdapter
import com.ralbevio.core.network.type.MemberSignatureInput
import com.ralbevio.core.network.type.AnswerType
import com.ralbevio.core.network.type.ClaimsAdvocacyDeliveryStatus
import com.ralbevio.grandrounds.adapter.GetClaimsQuestionnaireResponseQuery_ResponseAdapter
import com.ralbevio.grandrounds.selections.GetClaimsQuestionnaireResponseQuerySelections
import com.ralbevio.core.network.type.Query as RootType

/** The claims questionnaire answers of one service delivery. */
data class GetClaimsQuestionnaireResponseQuery(
    val serviceDeliveryId: String,
    val input: MemberSignatureInput
) : Query<GetClaimsQuestionnaireResponseQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("serviceDeliveryId")
    // The ID! variable goes out as a plain JSON string through StringAdapter.
    StringAdapter.toJson(writer, customScalarAdapters, serviceDeliveryId)
    writer.name("input")
    MemberSignatureInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = GetClaimsQuestionnaireResponseQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = GetClaimsQuestionnaireResponseQuerySelections.__root)
    .build()

  data class Data(
    val account: Account?,
  ) : Query.Data

  data class Account(
    val id: String,
    val claimsAdvocacyDelivery: ClaimsAdvocacyDelivery?,
  )

  /**
   * Account1 is the delivery's own account, separate from the top-level Account that holds the
   * delivery. claimsAdvocacyDelivery is nullable, so there may be no delivery for the given ID.
   */
  data class ClaimsAdvocacyDelivery(
    val status: ClaimsAdvocacyDeliveryStatus,
    val account: Account1,
    val questionnaireResponse: QuestionnaireResponse?,
  )

  /**
   * authored is typed Any and is non-null. responses may be null as well as empty.
   */
  data class QuestionnaireResponse(
    val authored: Any,
    val responses: List<Response>?,
  )

  /**
   * answers may be null whatever refusedToAnswer says, so callers check both. answerType is always
   * present as an AnswerType value.
   */
  data class Response(
    val questionnaireItemId: String,
    val refusedToAnswer: Boolean,
    val answers: List<String>?,
    val answerType: AnswerType,
  )

  /**
   * validMemberSignatures takes the input variable as its argument and may be null. Each entry
   * pairs an envelope ID with a service delivery ID.
   */
  data class Account1(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val validMemberSignatures: List<ValidMemberSignature>?,
  )

  data class ValidMemberSignature(
    val envelopeID: String,
    val serviceDeliveryID: String,
  )

  companion object {
    const val OPERATION_ID: String = "be3caa0a1acc81df5c8452f5bbe5d563737e00f5b3670d3b8196a2ad12652e01"

    /**
     * The serviceDeliveryId argument picks the delivery, and input reaches only
     * validMemberSignatures.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetClaimsQuestionnaireResponse(\$serviceDeliveryId: ID!, \$input: MemberSignatureInput!) { account { id claimsAdvocacyDelivery(serviceDeliveryId: \$serviceDeliveryId) { status account { id firstName lastName validMemberSignatures(input: \$input) { envelopeID serviceDeliveryID } } questionnaireResponse { authored responses { questionnaireItemId refusedToAnswer answers answerType } } } } }"

    const val OPERATION_NAME: String = "GetClaimsQuestionnaireResponse"
  }
}
