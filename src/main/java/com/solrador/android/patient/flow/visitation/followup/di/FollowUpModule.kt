package com.solrador.android.patient.flow.visitation.followup.di

import android.content.Context
import com.solrador.android.patient.flow.visitation.followup.contract.FollowUpSchedulerView
import com.solrador.android.patient.flow.visitation.followup.list.DayAvailabilityAdapter
import com.solrador.android.patient.flow.visitation.followup.view.DateControllerView
import com.solrador.android.patient.net.service.FollowUpService
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import retrofit2.Retrofit

/** The follow-up scheduler's date controls and day list, made for [context] and telling [view]; its back-end calls. */
@Module
@DisableInstallInCheck // a plain Dagger module of the older app's graph, not of the Hilt graph
class FollowUpModule(private val context: Context, private val view: FollowUpSchedulerView) {
    @Provides
    fun dateController(): DateControllerView = DateControllerView(context)

    @Provides
    fun dayAdapter(): DayAvailabilityAdapter = DayAvailabilityAdapter(context, view)

    @Provides
    fun followUpService(retrofit: Retrofit): FollowUpService = retrofit.create(FollowUpService::class.java)
}
