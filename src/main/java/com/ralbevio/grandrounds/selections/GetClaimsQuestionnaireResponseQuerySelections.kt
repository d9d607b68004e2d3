/*
 * Holds the Apollo compiled selection tree for a query that looks up one claims advocacy delivery
 * under the account and reads its status, the member account behind it and its questionnaire
 * answers. Child lists are declared before their parents, because object properties initialize in
 * order and each parent captures its child list when it is built. Two operation variables feed the
 * tree: serviceDeliveryId selects the delivery, and input is passed to validMemberSignatures.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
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
import graphqlapi.FieldSelection
import graphqlapi.TypeWrappers
import helpers.FieldFactory

internal object GetClaimsQuestionnaireResponseQuerySelections {
  /**
   * Two non-null ID fields read for each valid member signature entry.
   */
  private val __validMemberSignatures: List<CompiledSelection> = listOf(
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
   * Account selection nested under the delivery, distinct from the top-level __account below; the
   * suffix keeps the two property names apart. Its id uses Apollo's notNull() on the ID type
   * directly rather than FieldFactory. validMemberSignatures is a nullable list whose input
   * argument comes from the operation variable named input.
   */
  private val __account1: List<CompiledSelection> = listOf(
    FieldSelection(
        "id",
        GraphQLID.Companion.type.notNull(),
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
        listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()), __validMemberSignatures)
    )

  /**
   * Fields of each questionnaire answer. The type of answers allows the list itself to be null but
   * forbids null entries inside it, and answerType is a required enum.
   */
  private val __responses: List<CompiledSelection> = listOf(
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
   * authored is a required timestamp. responses is nullable, and each of its items is expanded
   * with __responses.
   */
  private val __questionnaireResponse: List<CompiledSelection> = listOf(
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
   * The delivery's status and account are non-null, while questionnaireResponse is nullable, so
   * the type lets a delivery resolve with no answers attached.
   */
  private val __claimsAdvocacyDelivery: List<CompiledSelection> = listOf(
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
   * Top-level account children: its id and the single delivery chosen by the serviceDeliveryId
   * argument, which is bound to the variable of the same name.
   */
  private val __account: List<CompiledSelection> = listOf(
    FieldSelection(
        "id",
        GraphQLID.Companion.type.notNull(),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "claimsAdvocacyDelivery",
        ClaimsAdvocacyDelivery.type,
        emptyList(),
        listOf(CompiledArgument.Builder("serviceDeliveryId", CompiledVariable("serviceDeliveryId")).build()), __claimsAdvocacyDelivery)
    )

  /**
   * Entry point: the root account field, built with CompiledField.Builder, with __account as its
   * selections.
   */
  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("account", Account.type).selections(__account).build())
}
