package com.solrador.android.patient.flow.myhealth.laborders.di

import com.solrador.android.patient.flow.myhealth.labs.activity.LabOrdersOverviewActivity
import dagger.Subcomponent

/** The lab orders overview's graph: AppComponent's objects and the list view (LabOrdersModule). */
@Subcomponent(modules = [LabOrdersModule::class])
interface LabOrdersComponent {
    fun inject(activity: LabOrdersOverviewActivity)

    @Subcomponent.Builder
    interface Builder {
        fun labOrdersModule(module: LabOrdersModule): Builder
        fun build(): LabOrdersComponent
    }
}
