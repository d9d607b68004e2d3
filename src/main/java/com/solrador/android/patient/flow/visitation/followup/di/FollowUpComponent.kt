package com.solrador.android.patient.flow.visitation.followup.di

import com.solrador.android.patient.flow.visitation.followup.FollowUpSchedulerActivity
import dagger.Subcomponent

/** The follow-up scheduler's graph: AppComponent's objects and the scheduler's own (FollowUpModule). */
@Subcomponent(modules = [FollowUpModule::class])
interface FollowUpComponent {
    fun inject(activity: FollowUpSchedulerActivity)

    @Subcomponent.Builder
    interface Builder {
        fun followUpModule(module: FollowUpModule): Builder
        fun build(): FollowUpComponent
    }
}
