/*
 * Runs the health cards query on each call and does two things with the answer: it replaces the
 * cards stored on the logged-in user and builds the coverage summary it returns. Nullable server
 * fields are normalised on the way: missing flags become false, some missing texts become "-" or
 * empty, and an accumulator without a plan total is dropped. A network failure, or a response with
 * no member, returns Failure before the stored cards are touched.
 */
package com.ralbevio.grandrounds.insurance.data.repository

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.extensions.serializeAndSetInsuranceCards
import com.ralbevio.grandrounds.insurance.data.MemberHealthCardsQuery
import com.ralbevio.grandrounds.insurance.domain.model.CarveOutAddress
import com.ralbevio.grandrounds.insurance.domain.model.CarveOutConfiguration
import com.ralbevio.grandrounds.insurance.domain.model.CarveOutPhone
import com.ralbevio.grandrounds.insurance.domain.model.CarveOutPlan
import com.ralbevio.grandrounds.insurance.domain.model.CoverageCategory
import com.ralbevio.grandrounds.insurance.domain.model.DeductibleData
import com.ralbevio.grandrounds.insurance.domain.model.RxPlanInfo
import com.ralbevio.grandrounds.insurance.domain.model.SavingsInfo
import com.ralbevio.grandrounds.insurance.domain.model.SpendingDetails
import com.ralbevio.grandrounds.insurance.domain.model.SsoData
import com.ralbevio.grandrounds.insurance.domain.model.InsuranceCardInfo
import com.ralbevio.grandrounds.insurance.domain.model.MatchedPCPInfo
import com.ralbevio.grandrounds.insurance.domain.model.NetworkPlanInfo
import com.ralbevio.grandrounds.insurance.domain.model.OtherInsuranceInfo
import com.ralbevio.grandrounds.insurance.domain.model.OtherServicePhoneNumber
import com.ralbevio.grandrounds.insurance.domain.model.OutOfNetworkDisclaimer
import com.ralbevio.grandrounds.insurance.domain.model.Service
import com.ralbevio.grandrounds.insurance.domain.model.UserInsuranceCard
import com.ralbevio.grandrounds.insurance.domain.model.UserSpendingAndCoverageInfo
import com.ralbevio.grandrounds.insurance.domain.repository.InsuranceRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Reads the member's health cards (MemberHealthCards): keeps each holder's card with the signed-in
 * user (the insurance card screen reads them from there) and returns the plan's services per network.
 */
class InsuranceRepositoryImpl @Inject constructor(
    private val apolloClient: ApolloClient,
    @ApplicationContext context: Context,
    private val appLevelData: AppLevelData,
) : InsuranceRepository {

    /**
     * A successful call always replaces the stored cards, with an empty list when healthCards is
     * null.
     */
    override suspend fun getInsurancePlanDetailsFromHealthCard(): Result<UserSpendingAndCoverageInfo> {
        val me = try {
            val response = apolloClient.query(MemberHealthCardsQuery()).execute()
            // With no me or no member, the call fails with the first GraphQL error message, or
            // with a fixed message if the server sent none; a response that has both errors and a
            // member still goes on to succeed.
            response.data?.me?.takeIf { it.member != null }
                ?: return Failure(CustomError(response.errors?.firstOrNull()?.message ?: "No member for this user"))
        } catch (e: ApolloException) {
            // Only ApolloException is caught, which the library uses for transport and parsing
            // failures; other exceptions reach the caller. This Failure carries the exception and
            // extra flags that the missing-member Failure does not.
            return Failure(CustomError(e.message ?: "The health cards could not be read", true, e, true))
        }
        // The takeIf above guarantees that member is non-null here.
        val member = me.member!!
        // Stays null when the server sends no configurations; the same list is attached to every
        // card.
        val configurations = member.carveOutConfigurations?.map { it.toModel() }
        // isCurrentUser is true for the card whose accountId equals me.id; if none matches, no
        // card is marked.
        val cards = member.healthCards.orEmpty().map { it.toModel(it.accountId == me.id, configurations) }
        val user = appLevelData.loggedInUser
        user.serializeAndSetInsuranceCards(cards)
        appLevelData.saveLoggedInUser(user)
        val benefits = member.planBenefits
        // Boolean flags fall back to false and updatedAt to an empty string when benefits or the
        // field is missing. coverageCategoryList falls back to an empty list; the other parts stay
        // null.
        return Success(
            UserSpendingAndCoverageInfo(
                inNetworkPlanInfo = benefits?.inNetwork?.toModel(),
                outNetworkPlanInfo = benefits?.outOfNetwork?.toModel(),
                additionalTiers = benefits?.additionalTiers?.map { it.toModel() },
                matchedPCPNpi = member.healthCards?.firstOrNull { it.accountId == me.id }?.matchedPcp?.npi,
                coverageCategoryList = benefits?.coverageCategories.orEmpty().map {
                    CoverageCategory(it.key, it.responsibilityLabel, it.responsibilityDescription,
                        it.responsibilityDetailsHeader, it.responsibilityDetailsDescription, it.details)
                },
                outOfNetworkDisclaimer = benefits?.outOfNetworkDisclaimer?.let {
                    OutOfNetworkDisclaimer(it.title, it.description, it.detailsHeader, it.detailsDescription)
                },
                requirePCPReferral = benefits?.requirePcpReferral == true,
                requirePCPSelection = benefits?.requirePcpSelection == true,
                updatedAt = benefits?.updatedAt.orEmpty(),
                spendingDetails = benefits?.spendingDetails?.let {
                    SpendingDetails(it.individualDeductibleDescription, it.individualOopmDescription,
                        it.individualRxDeductibleDescription, it.individualRxOopmDescription)
                },
                ssoData = benefits?.ssoData?.let { SsoData(it.title, it.description, it.url) },
                enableClaimsActivity = benefits?.enableClaimsActivity == true,
                rxPlanInfo = benefits?.rxPlanInfo?.let {
                    // Uses the same accumulator helpers, so each of the four parts is null when
                    // its plan total is null.
                    RxPlanInfo(it.individualDeductible(), it.familyDeductible(), it.individualOutOfPocket(), it.familyOutOfPocket())
                },
                savings = benefits?.savings?.let {
                    SavingsInfo(it.hra, it.savingsBalance, it.hsaLink, it.hsaBalance, it.fsaLink, it.fsaBalance, it.fsaDescription)
                },
            )
        )
    }

    /**
     * A tier without accumulatorSummary keeps its services but gets null responsibility texts and
     * null accumulators.
     */
    private fun MemberHealthCardsQuery.Network.toModel() =
        NetworkPlanInfo(
            services.orEmpty().map {
                Service(it.code, it.patientResponsibility, it.description, it.subtext, it.limitations, it.coverageCategory,
                    it.patientResponsibilityShort)
            },
            accumulatorSummary?.responsibility, accumulatorSummary?.responsibilityDetail,
            accumulatorSummary?.individualDeductible(), accumulatorSummary?.familyDeductible(),
            accumulatorSummary?.individualOutOfPocket(), accumulatorSummary?.familyOutOfPocket(),
        )

    /** An accumulator when the plan names its total; what is used and what remains as the back end gives them. */
    private fun accumulator(total: Double?, used: Double?, remaining: Double?) = total?.let { DeductibleData(it, used, remaining) }

    /**
     * Each helper picks one total/used/remaining triple. For example, planDeductibleIndividual
     * 1500, used 400 and remaining 1100 give DeductibleData(1500, 400, 1100), while a null total
     * gives null whatever the other two hold.
     */
    private fun MemberHealthCardsQuery.AccumulatorSummary.individualDeductible() =
        accumulator(planDeductibleIndividual, deductibleIndividualUsed, deductibleIndividualRemaining)
    private fun MemberHealthCardsQuery.AccumulatorSummary.familyDeductible() =
        accumulator(planDeductibleFamily, deductibleFamilyUsed, deductibleFamilyRemaining)
    private fun MemberHealthCardsQuery.AccumulatorSummary.individualOutOfPocket() =
        accumulator(planOutOfPocketMaxIndividual, outOfPocketMaxIndividualUsed, outOfPocketMaxIndividualRemaining)
    private fun MemberHealthCardsQuery.AccumulatorSummary.familyOutOfPocket() =
        accumulator(planOutOfPocketMaxFamily, outOfPocketMaxFamilyUsed, outOfPocketMaxFamilyRemaining)

    /** Phones "insurance", "provider" and "pharmacy" have their own rows; any other is an other service. */
    private fun MemberHealthCardsQuery.Card.toModel(isCurrentUser: Boolean, configurations: List<CarveOutConfiguration>?): UserInsuranceCard {
        // A card without insurancePlan still builds, with each plan field null, empty or "-".
        val plan = insurancePlan
        val phones = plan?.phones.orEmpty()
        // The first phone with a given id wins. A later phone with a duplicate insurance, provider
        // or pharmacy id is dropped entirely, because otherServices filters those ids out.
        fun phone(id: String) = phones.firstOrNull { it.id == id }
        return UserInsuranceCard(
            insuranceCardInfo = InsuranceCardInfo(
                userId = accountId,
                userName = name,
                isCurrentUser = isCurrentUser,
                relationship = relationship,
                memberId = memberId ?: "-",
                groupNumber = plan?.groupNumber,
                planName = plan?.name,
                carrier = plan?.carrier,
                network = plan?.network,
                payerId = plan?.payerId,
                matchedPCPInfo = matchedPcp?.let { MatchedPCPInfo(it.npi, it.name) },
                insuranceInfoDisclaimer = plan?.insuranceInfoDisclaimer,
                rxBin = plan?.rxBin,
                rxPcn = plan?.rxPcn,
                rxGroup = plan?.rxGroup,
                rxId = plan?.rxId,
                rxVendorName = plan?.rxVendorName.orEmpty(),
                rxVendorUrl = plan?.rxVendorUrl,
            ),
            otherInsuranceInfo = OtherInsuranceInfo(
                website = plan?.websiteUrl ?: "-",
                websiteLabel = plan?.websiteUrl.orEmpty().substringAfter("://"),
                memberSupportNumber = phone("insurance")?.value ?: "-",
                memberSupportLabel = phone("insurance")?.label,
                providerSupportNumber = phone("provider")?.value ?: "-",
                providerSupportLabel = phone("provider")?.label,
                claimsAddress = plan?.claimsAddress?.format() ?: "-",
                pharmacySupportNumber = phone("pharmacy")?.value,
                pharmacySupportNumberLabel = phone("pharmacy")?.label,
            ),
            otherServices = phones.filter { it.id !in OWN_ROW_PHONES }.map { OtherServicePhoneNumber(it.label ?: it.id, it.value) },
            carveOutPlans = carveOutPlans?.map { it.toModel() },
            carveOutConfigurations = configurations,
        )
    }

    /** "Line 1, Line 2, City, State, Zip" without the blank parts; null without a first line. */
    private fun MemberHealthCardsQuery.Address.format(): String? =
        addressLine1?.takeIf { it.isNotBlank() }?.let { listOf(it, addressLine2, city, state, zip).filterNot { p -> p.isNullOrBlank() }.joinToString(", ") }

    /**
     * Carve-out phones keep their ids and labels as sent, without the own-row split used for the
     * main plan, and the address is copied field by field rather than formatted.
     */
    private fun MemberHealthCardsQuery.CarveOutPlan.toModel() = CarveOutPlan(
        category, planName, groupId, memberId, websiteUrl, displayWebsiteUrl,
        phones.orEmpty().map { CarveOutPhone(it.id, it.label, it.value) },
        claimsAddress?.let { CarveOutAddress(it.addressLine1, it.addressLine2, it.city, it.state, it.zip) },
    )

    /**
     * Each nullable flag becomes true only when the server sent true, so a missing or null flag
     * reads as false.
     */
    private fun MemberHealthCardsQuery.CarveOutConfiguration.toModel() = CarveOutConfiguration(
        category, memberIdFromEligibility == true, memberIdStringValue, showPlanName == true, showGroupId == true,
        showMemberId == true, showWebsiteUrl == true, showPhoneNumberForMember == true, showPhoneNumberForProvider == true,
        showClaimsAddress == true,
    )

    private companion object {
        // Phone ids that get their own rows on the card; being in this set is what keeps a phone
        // out of otherServices.
        val OWN_ROW_PHONES = setOf("insurance", "provider", "pharmacy")
    }
}
