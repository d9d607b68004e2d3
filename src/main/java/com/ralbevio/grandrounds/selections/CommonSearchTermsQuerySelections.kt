package com.ralbevio.grandrounds.selections

import com.google.android.gms.internal.location.a_2
import com.google.common.util.concurrent.b0_2
import com.ralbevio.core.network.type.CommonSearchTerm
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.MemberType
import com.ralbevio.core.network.type.UserType
import graphql.FieldSelection
import graphql.TypeWrappers
import helpers.FieldFactory

/**
 * Selects me.member.commonSearchTerms. As in the other selection objects, child lists are declared
 * above their parents so they are initialized before use.
 */
object CommonSearchTermsQuerySelections {
  private val commonSearchTerms: List<b0_2> = listOf(
    FieldSelection(
      "baseUrl",
      FieldFactory.notNullString(GraphQLString.Companion, "baseUrl", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "displayName",
      FieldFactory.notNullString(GraphQLString.Companion, "displayName", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "uid",
      FieldFactory.notNullString(GraphQLString.Companion, "uid", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "imageUrl",
      FieldFactory.nullableString(GraphQLString.Companion, "imageUrl", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )
  /**
   * The term list itself is nullable. Inside each term, only imageUrl may be null.
   */
  private val member: List<b0_2> = listOf(
    FieldSelection(
      "commonSearchTerms",
      TypeWrappers.list(CommonSearchTerm.type),
      emptyList(),
      emptyList(),
      commonSearchTerms,
    ),
  )
  private val me: List<b0_2> = a_2.q(
    "member",
    MemberType.type,
    emptyList(),
    emptyList(),
    member,
  )
  val __root: List<b0_2> = a_2.q(
    "me",
    UserType.type,
    emptyList(),
    emptyList(),
    me,
  )
}
