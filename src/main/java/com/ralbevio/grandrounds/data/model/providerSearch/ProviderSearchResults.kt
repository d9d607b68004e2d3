package com.ralbevio.grandrounds.data.model.providerSearch

import badge.ProviderBadge
import com.ralbevio.grandrounds.presentation.findcare.InsurancePlan
import java.io.Serializable

/** A provider's network tier for the searched plan (the chip on a result row). */
enum class TierLevel {
    TIER_ONE, TIER_TWO, IN_TIER_ONE_NEARBY, IN_TIER_TWO_NEARBY, IN_NETWORK, OUT_OF_NETWORK;

    companion object {
        /** From the search's network status (`tier_1`, `tier2SomeLocations`, `inNetwork`, ...); anything else is out of network. */
        fun of(networkStatus: String?): TierLevel = when (networkStatus) {
            "tier_1" -> TIER_ONE
            "tier_2" -> TIER_TWO
            "tier1SomeLocations" -> IN_TIER_ONE_NEARBY
            "tier2SomeLocations" -> IN_TIER_TWO_NEARBY
            "inNetwork", "inNetworkSomeLocations" -> IN_NETWORK
            else -> OUT_OF_NETWORK
        }
    }
}

/** A premium designation of the plan's quality programme; [rating] is what analytics report. */
enum class PremiumDesignation(val rating: String) {
    PPGOLD("ppgold"), QCDEI("qcdei"), EPDEI("epdei"), QPDEI("qpdei"), BLANK("")
}

data class Distance(val value: Double, val unit: String) : Serializable

data class Specialty(
    val name: String,
    val isPrimary: Boolean,
    val isAvailable: Boolean = true,
    val details: List<SpecialtyDetail> = emptyList(),
) : Serializable

/** A coded value of a specialty (its medical term under [Provider.getSpecialtyKey]). */
data class SpecialtyDetail(val code: String, val value: String?) : Serializable

data class Communities(val lgbtqAffirming: Boolean?) : Serializable

data class BlueDistinction(
    val centers: List<String>?,
    val centersPlus: List<String>?,
    val totalCare: Boolean?,
    val totalCarePlus: Boolean?,
) : Serializable

/** A plan's network status at one location. */
data class LocationInsurancePlan(val planId: String, val networkStatus: String?) : Serializable

data class UnitedPremium(val designationText: String?, val designationLevel: PremiumDesignation?) : Serializable

/** Where a provider sees patients; [distance] from the searched point. */
data class Location(
    val id: String,
    val address1: String,
    val address2: String?,
    val city: String,
    val state: String,
    val zip: String,
    val latitude: Double,
    val longitude: Double,
    val distance: Distance?,
    val phone: String?,
    val languages: List<String>?,
    val telehealthOffered: Boolean,
    val virtualCareOffered: Boolean,
    val isPrimary: Boolean,
    val isPreferred: Boolean,
    val networkStatus: String?,
    val insurancePlans: List<LocationInsurancePlan>?,
    val blueDistinction: BlueDistinction?,
    val currentPlans: List<LocationInsurancePlan>? = null,
    val nextYearPlans: List<LocationInsurancePlan>? = null,
    val daySchedules: List<DaySchedule>? = null,
) : Serializable {
    /** The address on one line: street, city, state and zip, the blank parts left out. */
    fun formattedAddress(): String = listOfNotNull(address1, address2, city, state, zip).filter { it.isNotBlank() }.joinToString(", ")
}

/** A location's hours on one day of the week (1 Monday to 7 Sunday), each time as "H:mm". */
data class DaySchedule(val dayOfWeek: Int, val opensAt: String, val closesAt: String) : Serializable

/** A provider found by a search: a physician ([ProviderWithTerm]), another practitioner ([ProviderWithTermAlt]) or a place ([Facility]). */
sealed class Provider : Serializable {
    abstract val id: String
    abstract val name: String
    /** `physician`, `nonPhysician` or `facility`. */
    abstract val type: String
    abstract val providerSubtype: String?
    abstract val specialties: List<Specialty>
    abstract val locations: List<Location>
    abstract val imageUrl: String?
    abstract val averageRating: Double?
    abstract val averageScore: Double?
    abstract val certifications: List<String>
    abstract val communities: Communities?
    abstract val networkStatus: String?
    /** The provider's NPI, by which its prices are asked (null: none known). */
    var npi: String? = null

    val tierLevel: TierLevel get() = TierLevel.of(networkStatus)

    fun getTier(): TierLevel = tierLevel

    /** The code under which a specialty's details hold its medical term's uid. */
    fun getSpecialtyKey(): String = "medical_term_uid"
}

data class ProviderWithTerm(
    override val id: String,
    override val name: String,
    override val type: String,
    override val providerSubtype: String?,
    override val specialties: List<Specialty>,
    override val locations: List<Location>,
    override val imageUrl: String?,
    override val averageRating: Double?,
    override val averageScore: Double?,
    override val certifications: List<String>,
    override val communities: Communities?,
    override val networkStatus: String?,
    val gender: String?,
    /** The medical term the provider was matched for. */
    val term: String?,
    val unitedPremium: UnitedPremium?,
) : Provider()

data class ProviderWithTermAlt(
    override val id: String,
    override val name: String,
    override val type: String,
    override val providerSubtype: String?,
    override val specialties: List<Specialty>,
    override val locations: List<Location>,
    override val imageUrl: String?,
    override val averageRating: Double?,
    override val averageScore: Double?,
    override val certifications: List<String>,
    override val communities: Communities?,
    override val networkStatus: String?,
    val gender: String?,
    val term: String?,
) : Provider()

data class Facility(
    override val id: String,
    override val name: String,
    override val type: String,
    override val providerSubtype: String?,
    override val specialties: List<Specialty>,
    override val locations: List<Location>,
    override val imageUrl: String?,
    override val averageRating: Double?,
    override val averageScore: Double?,
    override val certifications: List<String>,
    override val communities: Communities?,
    override val networkStatus: String?,
) : Provider()

/** One result of a search: the provider, its place in the list ([position] from 0), its match [rank] (1 = best match). */
data class ProviderSearchResult(
    val provider: Provider,
    val position: Int,
    val rank: Int?,
    val score: Float?,
    val distance: Double?,
    var isSelected: Boolean = false,
) : Serializable

data class AdLink(val type: String, val label: String, val address: String?) : Serializable

/** An advertisement shown among the results (a service of the member's plan). */
data class ProviderMatchAd(
    val providerMatchAdUid: String,
    val title: String?,
    val body: String?,
    val additionalBenefits: String?,
    val contentText: String?,
    val imageUrl: String?,
    val instructions: String?,
    val adLinks: List<AdLink>?,
    val matchedPcp: Boolean,
) : Serializable

data class ProviderSearchMetadata(val isTiered: Boolean?, val customerId: String?, val userId: String?) : Serializable

/** What a search applies to all its results: the plan, the designations shown, the ads. */
data class ProviderSearch(
    val requestUid: String?,
    val readyToBook: Boolean,
    val displayUnitedPremium: Boolean,
    val displayBlueDistinction: Boolean,
    val selectedInsurancePlan: InsurancePlan?,
    val ad: List<ProviderMatchAd>?,
    val metadata: ProviderSearchMetadata?,
) : Serializable

/** A search's answer: its results, best first, with the search's own data. */
data class ProviderSearchResults(
    val results: List<ProviderSearchResult>,
    val providerSearch: ProviderSearch,
    val communities: List<ProviderBadge>,
    val openEnrollmentActive: Boolean,
    val requestUid: String?,
)

/** The member's matched primary care provider, found by NPI, and what its details screen needs. */
data class CareProviderDetails(
    val providerSearch: ProviderSearch?,
    val provider: ProviderSearchResult?,
    val providerInfo: ProviderSearchInput?,
    val npi: String?,
    val acceptingNewPatients: Boolean,
    val providerAttributes: List<ProviderBadge>?,
    val isPCP: Boolean,
) : Serializable
