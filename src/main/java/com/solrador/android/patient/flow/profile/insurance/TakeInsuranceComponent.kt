package com.solrador.android.patient.flow.profile.insurance

import dagger.Subcomponent

/** The first generation's payer list (TakeInsuranceActivity): AppComponent's objects and its list view (TakeInsuranceModule). */
@Subcomponent(modules = [TakeInsuranceModule::class])
interface TakeInsuranceComponent {
    fun inject(activity: TakeInsuranceActivity)

    @Subcomponent.Builder
    interface Builder {
        fun insuranceModule(module: TakeInsuranceModule): Builder
        fun build(): TakeInsuranceComponent
    }
}
