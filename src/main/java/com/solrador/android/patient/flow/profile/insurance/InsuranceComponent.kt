package com.solrador.android.patient.flow.profile.insurance

import dagger.Subcomponent

/** Adding an insurance's graph: AppComponent's objects and the payer search's view (SearchInsuranceModule). */
@Subcomponent(modules = [SearchInsuranceModule::class])
interface InsuranceComponent {
    fun inject(fragment: SearchInsuranceFragment)

    @Subcomponent.Builder
    interface Builder {
        fun module(module: SearchInsuranceModule): Builder
        fun build(): InsuranceComponent
    }
}
