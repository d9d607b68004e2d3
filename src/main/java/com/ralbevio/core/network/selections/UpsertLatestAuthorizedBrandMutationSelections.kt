/*
 * Describes the selection tree for the upsertLatestAuthorizedBrand mutation. The root entry is
 * typed BrandingFeature, takes an input argument, and nests a latestAuthorizedBrand entry typed
 * UIBrand.
 */
package com.ralbevio.core.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ralbevio.core.network.type.BrandingFeature
import com.ralbevio.core.network.type.UIBrand

import l2.l
import l2.n_2

object UpsertLatestAuthorizedBrandMutationSelections {
  private val __upsertLatestAuthorizedBrand: List<CompiledSelection> = listOf(
    l(
      "latestAuthorizedBrand",
      n_2.b(UIBrand.type),
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  /**
   * The argument refers to a variable, so the real input value comes from the operation's
   * variables at execution time.
   */
  val __root: List<CompiledSelection> = listOf(
    l(
      "upsertLatestAuthorizedBrand",
      n_2.b(BrandingFeature.type),
      emptyList(),
      listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()),
      __upsertLatestAuthorizedBrand
    )
  )
}
