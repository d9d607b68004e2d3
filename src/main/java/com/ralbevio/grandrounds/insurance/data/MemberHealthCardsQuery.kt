/*
 * Implements an Apollo Query by hand. The GraphQL text is assembled from string constants, the
 * operation takes no variables, and a Gson-based adapter parses the response into the nested data
 * classes below. Property names in these classes have to match the selection names in DOCUMENT,
 * because Gson maps JSON keys to fields by name. Nullable properties take fields that the server
 * leaves out or sends as null.
 */
package com.ralbevio.grandrounds.insurance.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.Account
import com.ralbevio.core.network.type.PlanCategoryEnum
import com.ralbevio.core.network.type.RelationshipTypesEnum
import com.ralbevio.grandrounds.data.remote.util.GsonResponseAdapter
import com.ralbevio.core.network.type.Query as RootType

/**
 * The health cards of the member and the dependents the member sees (each holder's plan, matched
 * PCP and carve-out plans), the customer's carve-out configurations and the plan's services per network.
 */
class MemberHealthCardsQuery : Query<MemberHealthCardsQuery.Data> {
  /**
   * With no variables, every instance is equal to every other; hashCode agrees because it depends
   * only on the constant document.
   */
  override fun equals(other: Any?): Boolean = other is MemberHealthCardsQuery

  override fun hashCode(): Int = DOCUMENT.hashCode()

  /**
   * The full document also serves as the operation id, so id() and document() return the same
   * string.
   */
  override fun id(): String = DOCUMENT

  override fun document(): String = DOCUMENT

  override fun name(): String = "MemberHealthCards"

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

  /**
   * Parsing goes through Gson into Data rather than through per-field adapters, so property names
   * are the contract with the response.
   */
  override fun adapter(): Adapter<Data> = GsonResponseAdapter(Data::class.java)

  /**
   * Only the root me field is described here; the nested selections exist only in DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", RootType.type)
    .selections(listOf(CompiledField.Builder("me", Account.type).build()))
    .build()

  /**
   * me is null when the server returns no account; the repository turns that into a Failure.
   */
  data class Data(val me: Me?) : Query.Data

  /**
   * me.id is compared with each Card.accountId to find the card of the signed-in user.
   */
  data class Me(val id: String, val member: Member?)

  data class Member(
    val id: String?,
    val healthCards: List<Card>?,
    val carveOutConfigurations: List<CarveOutConfiguration>?,
    val planBenefits: PlanBenefits?,
  )

  /** One holder's card; [memberId] is null while the card is pending. */
  data class Card(
    val accountId: String,
    val name: String,
    val relationship: RelationshipTypesEnum?,
    val memberId: String?,
    val insurancePlan: InsurancePlan?,
    val matchedPcp: MatchedPcp?,
    val carveOutPlans: List<CarveOutPlan>?,
  )

  /**
   * The plan printed on a card: identifiers, contact details and the pharmacy (rx) fields.
   */
  data class InsurancePlan(
    val name: String?,
    val carrier: String?,
    val network: String?,
    val groupNumber: String?,
    val payerId: String?,
    val insuranceInfoDisclaimer: String?,
    val websiteUrl: String?,
    val claimsAddress: Address?,
    val phones: List<Phone>?,
    val rxBin: String?,
    val rxPcn: String?,
    val rxGroup: String?,
    val rxId: String?,
    val rxVendorName: String?,
    val rxVendorUrl: String?,
  )

  /**
   * id is matched against the fixed keys insurance, provider and pharmacy when cards are built;
   * label is optional display text.
   */
  data class Phone(val id: String, val label: String?, val value: String)

  data class Address(val addressLine1: String?, val addressLine2: String?, val city: String?, val state: String?, val zip: String?)

  /**
   * The npi of the signed-in user's matched PCP is copied into the coverage summary.
   */
  data class MatchedPcp(val npi: String?, val name: String?)

  data class CarveOutPlan(
    val category: PlanCategoryEnum,
    val planName: String?,
    val groupId: String?,
    val memberId: String?,
    val websiteUrl: String?,
    val displayWebsiteUrl: String?,
    val phones: List<Phone>?,
    val claimsAddress: Address?,
  )

  /**
   * The show flags stay nullable here; the repository reads each one as true only when it is
   * exactly true.
   */
  data class CarveOutConfiguration(
    val category: PlanCategoryEnum,
    val memberIdFromEligibility: Boolean?,
    val memberIdStringValue: String?,
    val showPlanName: Boolean?,
    val showGroupId: Boolean?,
    val showMemberId: Boolean?,
    val showWebsiteUrl: Boolean?,
    val showPhoneNumberForMember: Boolean?,
    val showPhoneNumberForProvider: Boolean?,
    val showClaimsAddress: Boolean?,
  )

  /**
   * One Network per tier. rxPlanInfo selects only the accumulator amounts, so its responsibility
   * and responsibilityDetail always parse as null. updatedAt is kept as the raw string the server
   * sends.
   */
  data class PlanBenefits(
    val inNetwork: Network?,
    val outOfNetwork: Network?,
    val additionalTiers: List<Network>?,
    val coverageCategories: List<CoverageCategory>?,
    val outOfNetworkDisclaimer: OutOfNetworkDisclaimer?,
    val requirePcpReferral: Boolean?,
    val requirePcpSelection: Boolean?,
    val updatedAt: String?,
    val spendingDetails: SpendingDetails?,
    val ssoData: SsoData?,
    val enableClaimsActivity: Boolean?,
    val rxPlanInfo: AccumulatorSummary?,
    val savings: Savings?,
  )

  /**
   * One tier's totals and services, used for inNetwork, outOfNetwork and each of additionalTiers.
   */
  data class Network(val accumulatorSummary: AccumulatorSummary?, val services: List<Service>?)

  /**
   * For the deductible and for the out-of-pocket maximum, each both individual and family, the
   * plan total plus the used and remaining amounts.
   */
  data class AccumulatorSummary(
    val responsibility: String?,
    val responsibilityDetail: String?,
    val planDeductibleIndividual: Double?,
    val deductibleIndividualUsed: Double?,
    val deductibleIndividualRemaining: Double?,
    val planDeductibleFamily: Double?,
    val deductibleFamilyUsed: Double?,
    val deductibleFamilyRemaining: Double?,
    val planOutOfPocketMaxIndividual: Double?,
    val outOfPocketMaxIndividualUsed: Double?,
    val outOfPocketMaxIndividualRemaining: Double?,
    val planOutOfPocketMaxFamily: Double?,
    val outOfPocketMaxFamilyUsed: Double?,
    val outOfPocketMaxFamilyRemaining: Double?,
  )

  data class SpendingDetails(
    val individualDeductibleDescription: String?,
    val individualOopmDescription: String?,
    val individualRxDeductibleDescription: String?,
    val individualRxOopmDescription: String?,
  )

  data class SsoData(val title: String?, val description: String?, val url: String?)

  data class Savings(
    val hra: Boolean?,
    val savingsBalance: Double?,
    val hsaLink: String?,
    val hsaBalance: Double?,
    val fsaLink: String?,
    val fsaBalance: Double?,
    val fsaDescription: String?,
  )

  data class Service(
    val code: String,
    val patientResponsibility: String?,
    val patientResponsibilityShort: String?,
    val description: String?,
    val subtext: String?,
    val limitations: String?,
    val coverageCategory: String?,
  )

  data class CoverageCategory(
    val key: String,
    val responsibilityLabel: String?,
    val responsibilityDescription: String?,
    val responsibilityDetailsHeader: String?,
    val responsibilityDetailsDescription: String?,
    val details: String?,
  )

  data class OutOfNetworkDisclaimer(val title: String?, val description: String?, val detailsHeader: String?, val detailsDescription: String?)

  /**
   * These are const vals, so the templates in DOCUMENT are joined into a single compile-time
   * constant.
   */
  private companion object {
    // PHONE and ADDRESS are used both in the insurance plan and in each carve-out plan, so both
    // parse into the same Phone and Address classes.
    const val PHONE = "phones { id label value }"
    const val ADDRESS = "claimsAddress { addressLine1 addressLine2 city state zip }"
    // Twelve amount fields, matching AccumulatorSummary apart from its two responsibility texts,
    // which NETWORK adds for the network tiers only.
    const val ACCUMULATORS = "planDeductibleIndividual deductibleIndividualUsed deductibleIndividualRemaining " +
      "planDeductibleFamily deductibleFamilyUsed deductibleFamilyRemaining planOutOfPocketMaxIndividual " +
      "outOfPocketMaxIndividualUsed outOfPocketMaxIndividualRemaining planOutOfPocketMaxFamily outOfPocketMaxFamilyUsed " +
      "outOfPocketMaxFamilyRemaining"
    // Used three times, for inNetwork, outOfNetwork and additionalTiers, so every tier parses into
    // Network the same way.
    const val NETWORK = "accumulatorSummary { responsibility responsibilityDetail $ACCUMULATORS } services { code patientResponsibility " +
      "patientResponsibilityShort description subtext limitations coverageCategory }"
    // Each piece ends with a space so that field names stay apart when the pieces are joined;
    // without that space two names would merge into one unknown field.
    const val DOCUMENT = "query MemberHealthCards { me { id member { id healthCards { accountId name relationship memberId " +
      "insurancePlan { name carrier network groupNumber payerId insuranceInfoDisclaimer websiteUrl $ADDRESS $PHONE rxBin rxPcn " +
      "rxGroup rxId rxVendorName rxVendorUrl } matchedPcp { npi name } carveOutPlans { category planName groupId memberId " +
      "websiteUrl displayWebsiteUrl $PHONE $ADDRESS } } carveOutConfigurations { category memberIdFromEligibility " +
      "memberIdStringValue showPlanName showGroupId showMemberId showWebsiteUrl showPhoneNumberForMember " +
      "showPhoneNumberForProvider showClaimsAddress } planBenefits { inNetwork { $NETWORK } outOfNetwork { $NETWORK } " +
      "additionalTiers { $NETWORK } coverageCategories { key responsibilityLabel responsibilityDescription " +
      "responsibilityDetailsHeader responsibilityDetailsDescription details } outOfNetworkDisclaimer { title description " +
      "detailsHeader detailsDescription } requirePcpReferral requirePcpSelection updatedAt spendingDetails { " +
      "individualDeductibleDescription individualOopmDescription individualRxDeductibleDescription " +
      "individualRxOopmDescription } ssoData { title description url } enableClaimsActivity rxPlanInfo { $ACCUMULATORS } " +
      "savings { hra savingsBalance hsaLink hsaBalance fsaLink fsaBalance fsaDescription } } } } }"
  }
}
