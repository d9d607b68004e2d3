package com.ralbevio.grandrounds.views.findcare

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.presentation.findcare.Dependent
import com.ralbevio.grandrounds.presentation.findcare.DependentItem
import com.ralbevio.grandrounds.presentation.findcare.InsurancePlan
import location.FindCareLocation

/** What the find-care pill boxes (patient, location, insurance) start from. */
data class PillBoxSetUpData(
    val shouldShowPatientPillBox: Boolean,
    val dependents: List<DependentItem>?,
    val dependent: DependentItem?,
    val insurancePlans: List<InsurancePlan>?,
    val selectedInsurance: InsurancePlan?,
    val savedLocation: FindCareLocation?,
    val shouldShowCurrentLocation: Boolean,
) {
    /** The device's location as last kept, when the member searches from their current location. */
    val cachedLocation: FindCareLocation? get() = savedLocation.takeIf { shouldShowCurrentLocation }

    companion object {
        private val gson = Gson()

        /**
         * From the signed-in member's stored plans and dependents and the saved search location. The
         * patient pill box shows only when the member has dependents; the member comes first in its
         * list and is the one selected. The selected plan is the one last chosen, else the one marked selected,
         * else the first.
         */
        fun newInstanceFrom(spHelper: SPHelper, appLevelData: AppLevelData): PillBoxSetUpData {
            val user = appLevelData.loggedInUser
            val plans: List<InsurancePlan>? = user.availableInsurancePlans.takeIf { it.isNotEmpty() }
                ?.let { gson.fromJson(it, object : TypeToken<List<InsurancePlan>>() {}.type) }
            val dependents: List<Dependent>? = user.dependentList.takeIf { it.isNotEmpty() }
                ?.let { gson.fromJson(it, object : TypeToken<List<Dependent>>() {}.type) }
            val me = DependentItem("", spHelper.getUserId().orEmpty(), isCurrentUser = true)
            val items = dependents?.takeIf { it.isNotEmpty() }
                ?.let { listOf(me) + it.map { d -> DependentItem("${d.firstName} ${d.lastName}".trim(), d.userId, false) } }
            return PillBoxSetUpData(
                shouldShowPatientPillBox = items != null,
                dependents = items,
                dependent = items?.first(),
                insurancePlans = plans,
                selectedInsurance = plans?.firstOrNull { it.id == spHelper.findCareInsurancePreference?.id }
                    ?: plans?.firstOrNull { it.isSelected } ?: plans?.firstOrNull(),
                savedLocation = spHelper.getFindCareLocationPreference(),
                shouldShowCurrentLocation = spHelper.getCurrentLocationPreference(),
            )
        }
    }
}
