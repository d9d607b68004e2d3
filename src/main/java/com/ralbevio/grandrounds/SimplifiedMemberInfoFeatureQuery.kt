/*
 * Defines a variable-free query for the signed-in user's identity and client feature settings: the
 * clinical-visit wait time, the community flags and the home quicklink slugs. Apollo parses the
 * reply through the response adapter into Data, Me, ClientFeatures and the three feature classes.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.grandrounds.adapter.SimplifiedMemberInfoFeatureQuery_ResponseAdapter
import com.ralbevio.grandrounds.selections.SimplifiedMemberInfoFeatureQuerySelections
import com.ralbevio.core.network.type.Query as RootType

/** The feature part of the member's information. */
class SimplifiedMemberInfoFeatureQuery : Query<SimplifiedMemberInfoFeatureQuery.Data> {
  /**
   * Uses class-only equality: the query holds no state, so all instances are equal and share one
   * hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = SimplifiedMemberInfoFeatureQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = SimplifiedMemberInfoFeatureQuerySelections.__root)
    .build()

  data class Data(
    val me: Me?,
  ) : Query.Data

  data class Me(
    val id: String,
    val name: String,
    val email: String?,
    val accountVerified: Boolean?,
    val analyticsId: String?,
    val clientFeatures: ClientFeatures?,
  )

  /**
   * Each of the three features may be null on its own. Inside them the values are non-null, so a
   * present Communities always has both flags set.
   */
  data class ClientFeatures(
    val __typename: String,
    val clinicalVisit: ClinicalVisit?,
    val communities: Communities?,
    val ngmeHome: NgmeHome?,
  )

  /**
   * quicklinks may be null, but when it is present each entry and its slug are non-null.
   */
  data class NgmeHome(
    val __typename: String,
    val quicklinks: List<Quicklink>?,
  )

  data class Quicklink(
    val __typename: String,
    val slug: String,
  )

  data class Communities(
    val __typename: String,
    val hasCommunities: Boolean,
    val isStandalone: Boolean,
  )

  /**
   * estimatedWaitMinutes is a non-null Int, so a present ClinicalVisit always gives a number.
   */
  data class ClinicalVisit(
    val __typename: String,
    val estimatedWaitMinutes: Int,
  )

  companion object {
    const val OPERATION_ID: String = "1592c562f38cfe02bbe0476752adbdda19b9ea58c9f1d49df0d1c97c9e4b8714"

    val OPERATION_DOCUMENT: String
      get() = "query SimplifiedMemberInfoFeature { me { id name email accountVerified analyticsId clientFeatures { __typename clinicalVisit { __typename estimatedWaitMinutes } communities { __typename hasCommunities isStandalone } ngmeHome { __typename quicklinks { __typename slug } } } } }"

    const val OPERATION_NAME: String = "SimplifiedMemberInfoFeature"
  }
}
