package com.ralbevio.grandrounds.helpers

import com.ralbevio.core.network.type.CoverageTypes
import com.ralbevio.grandrounds.care.domain.model.Interaction
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.serializeAndSetInteractionList
import javax.inject.Inject

/** A coverage type that comes with the sponsor's care benefits (anything but individual coverage). */
fun isCovered(type: CoverageTypes): Boolean = type != CoverageTypes.individual

/**
 * What the member's plan offers in the unified app: care benefits, the featured virtual care
 * services, coaching; read from the benefits the client's features list for the member.
 */
class UnifiedAppHelper @Inject constructor(
    private val appLevelData: AppLevelData,
    private val spHelper: SPHelper,
) {
    /** Which featured virtual care services a member can use. */
    data class FeaturedServicesState(
        val primaryCare: Boolean,
        val urgentCare: Boolean,
        val behavioralHealth: Boolean,
        val shortTermTherapy: Boolean = false,
        val coaching: Boolean = false,
    )

    fun hasCareBenefits(): Boolean = appLevelData.hasBenefit(SLUG_PREFIX + "visit")

    fun accountHolderHasCoaching(): Boolean = appLevelData.hasBenefit(SLUG_PREFIX + "coaching")

    fun isCoreBHEnabled(): Boolean = appLevelData.hasBenefit(SLUG_PREFIX + "bh")

    fun isFeaturedServicesEnabled(): Boolean =
        getFeaturedServicesStateForMember(appLevelData.jarvisPatientId, true).let {
            it.primaryCare || it.urgentCare || it.behavioralHealth
        }

    /** The featured services of member [id] ([isCurrentUser]: the signed-in member). */
    fun getFeaturedServicesStateForMember(id: String, isCurrentUser: Boolean): FeaturedServicesState {
        val benefits = appLevelData.availableBenefitsOf(id).map { it }
        return FeaturedServicesState(
            primaryCare = SLUG_PREFIX + "vpc" in benefits,
            urgentCare = SLUG_PREFIX + "uc" in benefits,
            behavioralHealth = SLUG_PREFIX + "bh" in benefits,
            shortTermTherapy = SLUG_PREFIX + "stt" in benefits,
            coaching = SLUG_PREFIX + "coaching" in benefits,
        )
    }

    /** Keeps the member's cases and visits with the stored member. */
    fun saveUnifiedCasesAndAppointments(interactions: List<Interaction>) {
        val user = appLevelData.loggedInUser
        user.serializeAndSetInteractionList(interactions)
        appLevelData.saveLoggedInUser(user)
    }

    companion object {
        const val SLUG_PREFIX = "urn:grandrounds:service:slug:"
    }
}
