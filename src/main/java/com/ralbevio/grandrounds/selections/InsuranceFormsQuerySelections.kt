/*
 * Describes the selection tree for a query that fetches the account's insurance forms directory.
 * The directory holds sections, each with a title and a list of forms that carry url, file and
 * title strings. Selection lists are built innermost first: __forms, __sections,
 * __insuranceFormsDirectory, then __account. Each parent can then embed its already initialized
 * children, and __root finally nests them under account.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.ralbevio.core.network.type.Account
import com.ralbevio.core.network.type.Document
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.InsuranceFormDirectorySection
import com.ralbevio.core.network.type.InsuranceFormsDirectory
import compiled.FieldSelection
import compiled.TypeWrappers
import typehelpers.FieldFactory

public object InsuranceFormsQuerySelections {
  /**
   * All three form fields are non-null strings.
   */
  private val __forms: List<CompiledSelection> = listOf(
    FieldSelection(
      "url",
      FieldFactory.nonNullStringType(GraphQLString.Companion, "url", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "file",
      FieldFactory.nonNullStringType(GraphQLString.Companion, "file", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "title",
      FieldFactory.nonNullStringType(GraphQLString.Companion, "title", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  /**
   * forms is non-null at both levels, so a section's list cannot be null and holds no null
   * Document entries, though it may be empty.
   */
  private val __sections: List<CompiledSelection> = listOf(
    FieldSelection(
      "title",
      FieldFactory.nonNullStringType(GraphQLString.Companion, "title", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "forms",
      TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(Document.type))),
      emptyList(),
      emptyList(),
      __forms
    )
  )

  /**
   * Unlike forms, the sections list itself may be null, while its elements are non-null.
   */
  private val __insuranceFormsDirectory: List<CompiledSelection> = listOf(
    FieldSelection(
      "sections",
      TypeWrappers.list(TypeWrappers.notNull(InsuranceFormDirectorySection.type)),
      emptyList(),
      emptyList(),
      __sections
    )
  )

  /**
   * insuranceFormsDirectory is built with CompiledField.Builder and no arguments, the same way
   * __root builds account. Its type has no notNull wrapper, so the directory may be null.
   */
  private val __account: List<CompiledSelection> = listOf(CompiledField.Builder("insuranceFormsDirectory", InsuranceFormsDirectory.type).selections(__insuranceFormsDirectory).build())

  public val __root: List<CompiledSelection> =
    listOf(CompiledField.Builder("account", Account.type).selections(__account).build())
}
