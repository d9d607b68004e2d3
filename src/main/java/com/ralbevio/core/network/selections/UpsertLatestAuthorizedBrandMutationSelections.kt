package com.ralbevio.core.network.selections

import com.google.android.gms.internal.location.a_2
import com.google.common.util.concurrent.b0_2
import com.ralbevio.core.network.type.BrandingFeature
import com.ralbevio.core.network.type.UIBrand

import l2.l
import l2.n_2
import l2.q

object UpsertLatestAuthorizedBrandMutationSelections {
  /**
   * __upsertLatestAuthorizedBrand must stay above __root. Object properties initialise in
   * declaration order, and __root reads this list.
   */
  private val __upsertLatestAuthorizedBrand: List<b0_2> = listOf(
    l(
      "latestAuthorizedBrand",
      n_2.b(UIBrand.type),
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  val __root: List<b0_2> = listOf(
    l(
      "upsertLatestAuthorizedBrand",
      n_2.b(BrandingFeature.type),
      emptyList(),
      a_2.p("input", "name", q(), "arguments"),
      __upsertLatestAuthorizedBrand
    )
  )
}
