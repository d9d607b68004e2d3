/*
 * Declares the calls the home screen makes into its home tab. They cover profile, case,
 * recommendation, future-benefit and virtual appointment data, changes in connectivity and
 * loading, and a lookup of a featured service tile by id. No method has a body, so an implementer
 * must supply all of them.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home

import com.ralbevio.data.shared.VirtualAppointment
import com.ralbevio.grandrounds.ClientFeaturesQuery
import com.ralbevio.grandrounds.FeaturedServiceTilesQuery
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.care.domain.model.Interaction
import com.ralbevio.grandrounds.homePage.domain.model.HomepageRecommendations

/** What the home screen hands to its home tab (the classic or the redesigned one). */
interface HomeFragmentListener {
    fun getCareTileById(id: String): FeaturedServiceTilesQuery.FeaturedServiceTile?

    fun internetConnectivityChanged(connected: Boolean)

    /**
     * Called with no argument, loading is true.
     */
    fun switchToLoading(loading: Boolean = true)

    fun updateProfileData(userAccount: MemberInfoQuery.Account?, userProfile: MemberInfoQuery.Me?)

    fun updateCaseData(caseList: List<Interaction>?)

    fun updateHomePageRecommendations(homePageRecommendations: List<HomepageRecommendations>)

    fun setupComingSoonView(futureBenefits: ClientFeaturesQuery.FutureBenefits)

    fun showVirtualAppointments(virtualAppointments: List<VirtualAppointment>)
}
