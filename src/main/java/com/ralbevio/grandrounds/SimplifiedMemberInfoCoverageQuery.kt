/*
 * Defines a variable-free query for the signed-in user and their member record. It asks for
 * coverage with its sponsor and plan years, the health card and its insurance plan, insurance
 * forms, and the enrolled insurance plan. Apollo reads the reply through the response adapter into
 * Data, from Me down to Phone and the plan-year classes. Most nested objects carry __typename,
 * which the document requests inside each selection.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.CoverageTypes
import com.ralbevio.grandrounds.adapter.SimplifiedMemberInfoCoverageQuery_ResponseAdapter
import com.ralbevio.grandrounds.selections.SimplifiedMemberInfoCoverageQuerySelections
import com.ralbevio.core.network.type.Query as RootType

/** The coverage part of the member's information. */
class SimplifiedMemberInfoCoverageQuery : Query<SimplifiedMemberInfoCoverageQuery.Data> {
  /**
   * Compares classes only: the query has no properties, so any two instances are equal and hash
   * alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, matching a document with no declared variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = SimplifiedMemberInfoCoverageQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = SimplifiedMemberInfoCoverageQuerySelections.__root)
    .build()

  data class Data(
    val me: Me?,
  ) : Query.Data

  /**
   * me is nullable in Data, and member, coverage, healthCard and enrolledInsurancePlan are each
   * nullable too. Reaching a sponsor or insurance plan therefore needs a null check at every level
   * from me down.
   */
  data class Me(
    val id: String,
    val email: String?,
    val name: String,
    val accountVerified: Boolean?,
    val analyticsId: String?,
    val member: Member?,
  )

  data class Member(
    val id: String?,
    val memberId: String,
    val hashedCustomerId: String?,
    val coverage: Coverage?,
    val healthCard: HealthCard?,
    val insuranceForms: List<InsuranceForm?>?,
    val enrolledInsurancePlan: EnrolledInsurancePlan?,
  )

  data class EnrolledInsurancePlan(
    val __typename: String,
    val carrier: String?,
    val id: String?,
    val name: String?,
    val payerId: String?,
    val slug: String?,
  )

  data class InsuranceForm(
    val __typename: String,
    val file: String,
    val title: String,
    val url: String,
  )

  data class HealthCard(
    val __typename: String,
    val healthCardId: String?,
    val insurancePlan: InsurancePlan?,
  )

  /**
   * claimsAddress is a string-keyed map of untyped values rather than a class, so its keys are
   * read by name where it is used. phones is a nullable list with nullable entries.
   */
  data class InsurancePlan(
    val __typename: String,
    val carrier: String?,
    val claimsAddress: Map<String, Any?>?,
    val groupNumber: String?,
    val healthPlan: String?,
    val hra: Boolean?,
    val hsaLink: String?,
    val insuranceInfoDisclaimer: String?,
    val name: String?,
    val network: String?,
    val payerId: String?,
    val phones: List<Phone?>?,
    val rxBin: String?,
    val rxGroup: String?,
    val rxId: String?,
    val rxPcn: String?,
    val rxVendorName: String?,
    val rxVendorUrl: String?,
    val websiteUrl: String?,
  )

  data class Phone(
    val __typename: String,
    val id: String,
    val label: String?,
    val value: String,
  )

  /**
   * startedAt is typed Any?, and the plan-year dates are Any too, so no date type is enforced
   * here; readers must cast or parse whatever the response adapter stores there.
   */
  data class Coverage(
    val __typename: String,
    val type: CoverageTypes,
    val startedAt: Any?,
    val sponsor: Sponsor?,
  )

  /**
   * id, name and memberPresentableName are non-null, while currentPlanYear, nextPlanYear and plan
   * may be absent. showCurrentAndNextYearPlans is a nullable Boolean, so null stays distinct from
   * false.
   */
  data class Sponsor(
    val __typename: String,
    val id: String,
    val name: String,
    val mfaRequired: Boolean?,
    val organization: String?,
    val memberPresentableName: String,
    val showCurrentAndNextYearPlans: Boolean?,
    val currentPlanYear: CurrentPlanYear?,
    val nextPlanYear: NextPlanYear?,
    val plan: Plan?,
  )

  data class Plan(
    val __typename: String,
    val name: String?,
  )

  /**
   * endDate and startDate are non-null Any, so a present next plan year always carries both, in
   * whatever form the adapter decodes them.
   */
  data class NextPlanYear(
    val __typename: String,
    val endDate: Any,
    val name: String,
    val openEnrollmentActive: Boolean?,
    val startDate: Any,
  )

  data class CurrentPlanYear(
    val __typename: String,
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String = "768604fcd824c29bbd99a2b49b66284370a68ac500ade034da7ba31616eed13d"

    val OPERATION_DOCUMENT: String
      get() = "query SimplifiedMemberInfoCoverage { me { id email name accountVerified analyticsId member { id memberId hashedCustomerId coverage { __typename type startedAt sponsor { __typename id } sponsor { __typename id name mfaRequired organization memberPresentableName showCurrentAndNextYearPlans currentPlanYear { __typename name } nextPlanYear { __typename endDate name openEnrollmentActive startDate } plan { __typename name } } } healthCard { __typename healthCardId insurancePlan { __typename carrier claimsAddress groupNumber healthPlan hra hsaLink insuranceInfoDisclaimer name network payerId phones { __typename id label value } rxBin rxGroup rxId rxPcn rxVendorName rxVendorUrl websiteUrl } } insuranceForms { __typename file title url } enrolledInsurancePlan { __typename carrier id name payerId slug } } } }"

    const val OPERATION_NAME: String = "SimplifiedMemberInfoCoverage"
  }
}
