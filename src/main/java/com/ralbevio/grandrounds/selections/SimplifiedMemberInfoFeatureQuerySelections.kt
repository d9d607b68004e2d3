/*
 * Describes, as lists of Apollo CompiledSelection values, the fields requested under the root
 * field me: the user's id, name, email, verification flag, analytics id, and a clientFeatures
 * object holding clinical visit, communities and home quicklink settings. Each private list stands
 * for one nested object and is passed as the last argument of the l call for the field that
 * returns that object, so the lists chain from __root down to __quicklinks. Kotlin runs these
 * initializers top to bottom, so each list is declared above every list that names it.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledSelection
import com.ralbevio.core.network.type.ClientFeatures
import com.ralbevio.core.network.type.ClinicalVisitFeatures
import com.ralbevio.core.network.type.CommunitiesFeatures
import com.ralbevio.core.network.type.GraphQLBoolean
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLInt
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.NgmeHomeFeatures
import com.ralbevio.core.network.type.Quicklink
import com.ralbevio.core.network.type.UserType
import l2.l
import l2.n_2

/**
 * Compiled selection sets for the simplified member info feature query.
 */
object SimplifiedMemberInfoFeatureQuerySelections {
  /**
   * Both entries are scalars, so all three trailing arguments are empty lists. __typename comes
   * first in every nested list here and requests the GraphQL meta-field naming the object's
   * concrete type.
   */
  private val __clinicalVisit: List<CompiledSelection> = listOf(
    l(
      "__typename",
      n_2.b(GraphQLString.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "estimatedWaitMinutes",
      n_2.b(GraphQLInt.type),
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  private val __communities: List<CompiledSelection> = listOf(
    l(
      "__typename",
      n_2.b(GraphQLString.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "hasCommunities",
      n_2.b(GraphQLBoolean.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "isStandalone",
      n_2.b(GraphQLBoolean.type),
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  private val __quicklinks: List<CompiledSelection> = listOf(
    l(
      "__typename",
      n_2.b(GraphQLString.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "slug",
      n_2.b(GraphQLString.type),
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  /**
   * quicklinks passes Quicklink.type through n_2.b and then n_2.a, unlike the single-wrapped
   * scalars, and hands down __quicklinks, so each quicklink yields only __typename and slug.
   */
  private val __ngmeHome: List<CompiledSelection> = listOf(
    l(
      "__typename",
      n_2.b(GraphQLString.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "quicklinks",
      n_2.a(n_2.b(Quicklink.type)),
      emptyList(),
      emptyList(),
      __quicklinks
    )
  )

  /**
   * Each of the three feature fields points at a list declared above it, which is why
   * __clinicalVisit, __communities and __ngmeHome come first.
   */
  private val __clientFeatures: List<CompiledSelection> = listOf(
    l(
      "__typename",
      n_2.b(GraphQLString.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "clinicalVisit",
      ClinicalVisitFeatures.type,
      emptyList(),
      emptyList(),
      __clinicalVisit
    ),
    l(
      "communities",
      CommunitiesFeatures.type,
      emptyList(),
      emptyList(),
      __communities
    ),
    l(
      "ngmeHome",
      NgmeHomeFeatures.type,
      emptyList(),
      emptyList(),
      __ngmeHome
    )
  )

  private val __me: List<CompiledSelection> = listOf(
    l(
      "id",
      n_2.b(GraphQLID.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "name",
      n_2.b(GraphQLString.type),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "email",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "accountVerified",
      GraphQLBoolean.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "analyticsId",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    l(
      "clientFeatures",
      ClientFeatures.type,
      emptyList(),
      emptyList(),
      __clientFeatures
    )
  )

  /**
   * The only public value is a single me field of UserType whose nested list is __me; the private
   * lists are reached only through this tree.
   */
  val __root: List<CompiledSelection> = listOf(
    l(
      "me",
      UserType.type,
      emptyList(),
      emptyList(),
      __me
    )
  )
}
