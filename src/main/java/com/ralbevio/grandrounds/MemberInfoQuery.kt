package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.BeneficiarySubscriberRelationship
import com.ralbevio.core.network.type.CoverageTypes
import com.ralbevio.core.network.type.GenderTypesEnum
import com.ralbevio.core.network.type.UserType
import com.ralbevio.grandrounds.data.remote.util.GsonResponseAdapter
import com.ralbevio.core.network.type.Account as AccountType
import com.ralbevio.core.network.type.LassoStatus as LassoStatusEnum
import com.ralbevio.core.network.type.Query as QueryType

/**
 * The signed-in member: the user with their member record (coverage, plan, addresses) and the
 * account with its benefits. Written in Apollo 3's generated form with the fields its callers read;
 * the tree held no compiled selections for it. The profile kept with the signed-in user is this
 * query's [Me], stored as JSON.
 */
class MemberInfoQuery : Query<MemberInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query has no variables.
  }

  override fun adapter(): Adapter<Data> = GsonResponseAdapter(Data::class.java)

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
    .selections(listOf(CompiledField.Builder("me", UserType.type).build(), CompiledField.Builder("account", AccountType.type).build()))
    .build()

  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(val me: Me?, val account: Account?) : Query.Data {
    /** The signed-in member's user, as the home reads it. */
    val member: Me? get() = me
  }

  data class Me(
    val id: String,
    val email: String? = null,
    val name: String? = null,
    val analyticsId: String? = null,
    val accountVerified: Boolean? = null,
    val account: Account? = null,
    val member: Member? = null,
    val clientFeatures: ClientFeatures? = null,
    val coachingConsentInfo: CoachingConsentInfo? = null,
  )

  /** Whether the member agreed to coaching. */
  data class CoachingConsentInfo(val isCoaching: Boolean?)

  /** The home screen's client features: its quick links. */
  data class ClientFeatures(val ngmeHome: NgmeHome?, val communities: CommunitiesFeatures? = null)

  /** Whether the member has community pages, and whether they stand alone on the home screen. */
  data class CommunitiesFeatures(val hasCommunities: Boolean?, val isStandalone: Boolean?)

  /** A community the account subscribes to. */
  data class CommunitySubscription(val slug: com.ralbevio.core.network.type.CommunitySlugEnum?)

  data class NgmeHome(val quicklinks: List<Quicklink?>?)

  data class Quicklink(val slug: String?)

  data class Member(
    val id: String,
    val memberId: String? = null,
    val gender: GenderTypesEnum? = null,
    val isExternalClinicUser: Boolean? = null,
    val coverage: Coverage? = null,
    val enrolledInsurancePlan: EnrolledInsurancePlan? = null,
    val defaultSearchAddress: Address? = null,
    val addresses: List<Address?>? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val relationships: List<Relationship?>? = null,
    val suggestions: List<Suggestion?>? = null,
    val healthCard: HealthCard? = null,
  )

  /** A service suggested to the member: why ([reason]), what, and the action or link its button takes. */
  data class Suggestion(
    val id: String,
    val reason: String,
    val title: String,
    val summary: String,
    val action: String,
    val actionLabel: String,
    val actionURL: String,
  )

  /** The member's health card; [insurancePlan] is null when no insurance card can be shown. */
  data class HealthCard(val insurancePlan: HealthCardInsurancePlan?)

  data class HealthCardInsurancePlan(val name: String?, val carrier: String?)

  /** A family relation of the member ([relative] is the other person). */
  data class Relationship(
    val relationship: com.ralbevio.core.network.type.RelationshipTypesEnum?,
    val relative: Relative,
    val isCoveredDependent: Boolean = false,
  )

  data class Relative(val isSignedUp: Boolean? = null)

  data class Coverage(val type: CoverageTypes?, val sponsor: Sponsor?, val customer: Customer? = null, val startedAt: String? = null)

  data class Customer(val id: String)

  data class Sponsor(
    val name: String?,
    val organization: String?,
    val plan: Plan?,
    val memberPresentableName: String? = null,
    val nextPlanYear: NextPlanYear? = null,
    val currentPlanYear: NextPlanYear? = null,
  )

  data class NextPlanYear(val name: String?)

  data class Plan(val name: String?)

  data class EnrolledInsurancePlan(
    val id: String?,
    val name: String?,
    val carrier: String?,
    val slug: String?,
    val payerId: String?,
    val websiteUrl: String?,
  )

  data class Address(val zip: String?, val formattedAddress: String?, val coordinates: Coordinates?)

  data class Coordinates(val latitude: Double, val longitude: Double)

  data class Account(
    val id: String,
    val availableBenefits: List<AvailableBenefit?>? = null,
    val beneficiaryPopulationMemberships: List<PopulationMembership>? = null,
    val lassoStatus: LassoStatus? = null,
    val communitySubscriptions: List<CommunitySubscription?>? = null,
  )

  data class AvailableBenefit(val id: String, val defaultRoutingConfiguration: DefaultRoutingConfiguration?, val contract: List<Contract?>? = null)

  data class Contract(val populationSpecificRoutingConfiguration: DefaultRoutingConfiguration?)

  data class DefaultRoutingConfiguration(val featureOptions: List<FeatureOption?>?)

  data class FeatureOption(val name: String, val value: String?)

  data class PopulationMembership(val relationship: BeneficiarySubscriberRelationship?)

  data class LassoStatus(val status: LassoStatusEnum?)

  companion object {
    const val OPERATION_DOCUMENT: String = "query MemberInfo { me { id email name analyticsId accountVerified member { id memberId firstName lastName gender isExternalClinicUser relationships { relationship relative { isSignedUp } isCoveredDependent } suggestions { id reason title summary action actionLabel actionURL } healthCard { insurancePlan { name carrier } } " +
      "coverage { type startedAt sponsor { name organization plan { name } memberPresentableName nextPlanYear { name } currentPlanYear { name } } customer { id } } enrolledInsurancePlan { id name carrier slug payerId websiteUrl } " +
      "defaultSearchAddress { zip formattedAddress coordinates { latitude longitude } } addresses { zip formattedAddress coordinates { latitude longitude } } } clientFeatures { ngmeHome { quicklinks { slug } } communities { hasCommunities isStandalone } } coachingConsentInfo { isCoaching } } " +
      "account { id availableBenefits { id defaultRoutingConfiguration { featureOptions { name value } } contract { populationSpecificRoutingConfiguration { featureOptions { name value } } } } beneficiaryPopulationMemberships { relationship } lassoStatus { status } communitySubscriptions { slug } } }"

    const val OPERATION_NAME: String = "MemberInfo"

    const val OPERATION_ID: String = OPERATION_DOCUMENT
  }
}
