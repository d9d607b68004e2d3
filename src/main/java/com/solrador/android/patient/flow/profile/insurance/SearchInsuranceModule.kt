package com.solrador.android.patient.flow.profile.insurance

import android.app.Activity
import com.solrador.android.patient.flow.profile.insurance.search.SearchInsuranceView
import com.solrador.android.patient.flow.profile.insurance.views.InsuranceView
import com.solrador.android.patient.model.PricingSegment
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

/** The payer search's view, for the screen ([view]) that hosts it. */
@Module
@DisableInstallInCheck // a plain Dagger module of the older app's graph, not of the Hilt graph
class SearchInsuranceModule(
    private val activity: Activity,
    private val view: SearchInsuranceView,
    private val segment: PricingSegment?,
    private val isCustodial: Boolean
) {
    @Provides
    fun insuranceView(): InsuranceView = InsuranceView(activity, view, segment, isCustodial)
}
