/*
 * Describes the Apollo compiled selection tree for a coaching query that starts at me, goes
 * through member and its account, and reads the coaching conversation id and focus areas. No field
 * in this tree takes arguments or variables. Lists are declared innermost first, because each
 * parent captures its child list during in-order object initialization. __root is the only public
 * entry.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.ralbevio.core.network.type.Account
import com.ralbevio.core.network.type.Coaching
import com.ralbevio.core.network.type.CoachingConversation
import com.ralbevio.core.network.type.CoachingFocusArea
import com.ralbevio.core.network.type.GenderTypesEnum
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.MemberType
import com.ralbevio.core.network.type.UUID
import com.ralbevio.core.network.type.UserType
import graphqlapi.FieldSelection
import graphqlapi.TypeWrappers
import helpers.FieldFactory

internal object GetCoachingQuerySelections {
  private val __conversation: List<CompiledSelection> = listOf(
    FieldSelection(
        "id",
        FieldFactory.nonNullIdType(GraphQLID.Companion, "id", "name", "type"),
        emptyList(), emptyList(), emptyList())
    )

  /**
   * Each focus area is read by its required UUID id and a non-null name.
   */
  private val __focusAreas: List<CompiledSelection> = listOf(
    FieldSelection(
        "id",
        TypeWrappers.nonNull(UUID.type),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "name",
        FieldFactory.nonNullStringType(GraphQLString.Companion, "name", "name", "type"),
        emptyList(), emptyList(), emptyList())
    )

  /**
   * Both coaching children are nullable. The items of focusAreas may also be null, unlike most
   * lists in these selections, which wrap their items in nonNull.
   */
  private val __coaching: List<CompiledSelection> = listOf(
    FieldSelection(
        "conversation",
        CoachingConversation.type,
        emptyList(), emptyList(), __conversation),
    FieldSelection(
        "focusAreas",
        TypeWrappers.list(CoachingFocusArea.type),
        emptyList(), emptyList(), __focusAreas)
    )

  /**
   * The account under member reads its non-null id and the nullable coaching object.
   */
  private val __account: List<CompiledSelection> = listOf(
    FieldSelection(
        "id",
        GraphQLID.Companion.type.notNull(),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "coaching",
        Coaching.type,
        emptyList(), emptyList(), __coaching)
    )

  /**
   * Member fields: the nullable gender enum, which has no children, and the account that holds
   * coaching.
   */
  private val __member: List<CompiledSelection> = listOf(
    FieldSelection(
        "gender",
        GenderTypesEnum.type, emptyList(),
        emptyList(), emptyList()),
    FieldSelection(
        "account",
        Account.type, emptyList(),
        emptyList(), __account)
    )

  /**
   * me and member are both built with CompiledField.Builder rather than FieldSelection, giving two
   * levels without arguments above the account.
   */
  private val __me: List<CompiledSelection> = listOf(CompiledField.Builder("member", MemberType.type).selections(__member).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("me", UserType.type).selections(__me).build())
}
