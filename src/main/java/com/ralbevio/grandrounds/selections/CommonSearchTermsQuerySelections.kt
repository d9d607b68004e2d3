/*
 * Describes the compiled selection tree for reading the common search terms under me.member: each
 * term's baseUrl, displayName, uid and imageUrl. Child lists are declared before the parents that
 * embed them, ending in the public __root.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.ralbevio.core.network.type.CommonSearchTerm
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.MemberType
import com.ralbevio.core.network.type.UserType
import graphql.FieldSelection
import graphql.TypeWrappers
import helpers.FieldFactory

object CommonSearchTermsQuerySelections {
  /**
   * Three required strings plus imageUrl, which uses the nullable factory, so a term may arrive
   * without an image URL.
   */
  private val commonSearchTerms: List<CompiledSelection> = listOf(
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
   * commonSearchTerms is a list type with no notNull wrapper, so the list and its entries may be
   * null.
   */
  private val member: List<CompiledSelection> = listOf(
    FieldSelection(
      "commonSearchTerms",
      TypeWrappers.list(CommonSearchTerm.type),
      emptyList(),
      emptyList(),
      commonSearchTerms,
    ),
  )
  private val me: List<CompiledSelection> = listOf(CompiledField.Builder("member", MemberType.type).selections(member).build())
  /**
   * Only public member; me is selected as UserType and its member field as MemberType.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder("me", UserType.type).selections(me).build())
}
