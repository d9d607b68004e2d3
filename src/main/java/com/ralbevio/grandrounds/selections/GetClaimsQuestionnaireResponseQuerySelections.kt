package com.ralbevio.grandrounds.selections

import com.google.android.gms.internal.location.a_2
import com.google.common.util.concurrent.b0_2
import com.ralbevio.core.network.type.Account
import com.ralbevio.core.network.type.AnswerType
import com.ralbevio.core.network.type.ClaimsAdvocacyDelivery
import com.ralbevio.core.network.type.ClaimsAdvocacyDeliveryStatus
import com.ralbevio.core.network.type.DateTime
import com.ralbevio.core.network.type.GraphQLBoolean
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.QuestionnaireResponse
import com.ralbevio.core.network.type.QuestionnaireResponseItem
import com.ralbevio.core.network.type.ValidMemberSignature
import graphqlapi.DataWrapper
import graphqlapi.FieldSelection
import graphqlapi.TypeWrappers
import helpers.FieldFactory

/**
 * Selection tree for account → claimsAdvocacyDelivery, which nests a second account selection.
 */
internal object GetClaimsQuestionnaireResponseQuerySelections {
  /**
   * Both IDs are non-null; each signature entry carries its own serviceDeliveryID.
   */
  private val __validMemberSignatures: List<b0_2> = listOf(
    FieldSelection(
        "envelopeID",
        FieldFactory.nonNullIdType(GraphQLID.Companion, "envelopeID", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "serviceDeliveryID",
        FieldFactory.nonNullIdType(GraphQLID.Companion, "serviceDeliveryID", "name", "type"),
        emptyList(), emptyList(), emptyList())
    )

  /**
   * Account as seen inside the delivery; kept separate from __account below, which is the root
   * account. validMemberSignatures takes an "input" argument and may be null, though its entries
   * may not.
   */
  private val __account1: List<b0_2> = listOf(
    FieldSelection(
        "id",
        a_2.r(GraphQLID.Companion, "id", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "firstName",
        FieldFactory.stringType(GraphQLString.Companion, "firstName", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "lastName",
        FieldFactory.stringType(GraphQLString.Companion, "lastName", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "validMemberSignatures",
        TypeWrappers.list(TypeWrappers.nonNull(ValidMemberSignature.type)),
        emptyList(),
        a_2.p("input", "name",
            DataWrapper(), "arguments"), __validMemberSignatures)
    )

  /**
   * refusedToAnswer is always present; answers may be null, but any listed answer is a non-null
   * string.
   */
  private val __responses: List<b0_2> = listOf(
    FieldSelection(
        "questionnaireItemId",
        FieldFactory.nonNullIdType(GraphQLID.Companion, "questionnaireItemId", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "refusedToAnswer",
        FieldFactory.nonNullBooleanType(GraphQLBoolean.Companion, "refusedToAnswer", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "answers",
        TypeWrappers.list(TypeWrappers.nonNull(GraphQLString.type)),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "answerType",
        TypeWrappers.nonNull(AnswerType.type),
        emptyList(), emptyList(), emptyList())
    )

  /**
   * responses may be null, while authored is non-null.
   */
  private val __questionnaireResponse: List<b0_2> = listOf(
    FieldSelection(
        "authored",
        TypeWrappers.nonNull(DateTime.type),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "responses",
        TypeWrappers.list(TypeWrappers.nonNull(QuestionnaireResponseItem.type)),
        emptyList(), emptyList(), __responses)
    )

  /**
   * status and account are non-null; questionnaireResponse may be null.
   */
  private val __claimsAdvocacyDelivery: List<b0_2> = listOf(
    FieldSelection(
        "status",
        TypeWrappers.nonNull(ClaimsAdvocacyDeliveryStatus.type),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "account",
        TypeWrappers.nonNull(Account.type),
        emptyList(), emptyList(), __account1),
    FieldSelection(
        "questionnaireResponse",
        QuestionnaireResponse.type,
        emptyList(), emptyList(), __questionnaireResponse)
    )

  /**
   * claimsAdvocacyDelivery takes a "serviceDeliveryId" argument and is nullable, so the account
   * can come back without it.
   */
  private val __account: List<b0_2> = listOf(
    FieldSelection(
        "id",
        a_2.r(GraphQLID.Companion, "id", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "claimsAdvocacyDelivery",
        ClaimsAdvocacyDelivery.type,
        emptyList(),
        a_2.p("serviceDeliveryId", "name",
            DataWrapper(), "arguments"), __claimsAdvocacyDelivery)
    )

  /**
   * Query root: account with id and the filtered delivery.
   */
  public val __root: List<b0_2> = a_2.q("account", Account.type, emptyList(), emptyList(), __account)
}
