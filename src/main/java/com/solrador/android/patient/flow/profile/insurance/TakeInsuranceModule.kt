package com.solrador.android.patient.flow.profile.insurance

import android.app.Activity
import com.solrador.android.patient.flow.profile.insurance.contract.TakeInsuranceView
import com.solrador.android.patient.flow.profile.insurance.view.InsuranceListView
import com.solrador.android.patient.model.CallSegment
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

/** The payer list's view, for the screen ([view]) that hosts it; [segment]: the visit's price without insurance. */
@Module
@DisableInstallInCheck // a plain Dagger module of the older app's graph, not of the Hilt graph
class TakeInsuranceModule(
    private val activity: Activity,
    private val view: TakeInsuranceView,
    private val segment: CallSegment?
) {
    @Provides
    fun insuranceListView(): InsuranceListView = InsuranceListView(activity, view, segment)
}
