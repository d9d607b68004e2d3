package com.ralbevio.grandrounds.presentation.coverage

/** What the coverage details pages ask their screen to do. */
interface CoverageDetailAdapterListener {
    fun onContactCareTeam()
    fun onFindPrimaryCareProvider()
    fun onRecommendTopInNetworkDoctorClick()
}

/** What the coverage summary's pages ask their screen to do. */
interface CoverageListener : CoverageDetailAdapterListener {
    fun goToDetails(serviceCode: String, isInNetwork: Boolean)
    fun goToChat()
    fun onSeeYourSpendingProgressClick()
}
