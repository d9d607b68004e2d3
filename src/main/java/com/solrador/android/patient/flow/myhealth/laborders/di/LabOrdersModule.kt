package com.solrador.android.patient.flow.myhealth.laborders.di

import android.app.Activity
import com.solrador.android.patient.flow.myhealth.labs.view.LabOrdersListView
import com.solrador.android.patient.flow.myhealth.laborders.contract.LabOrderClickListener
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

/** The lab orders overview's list, made for [activity] and telling [listener] of taps. */
@Module
@DisableInstallInCheck // a plain Dagger module of the older app's graph, not of the Hilt graph
class LabOrdersModule(private val activity: Activity, private val listener: LabOrderClickListener) {
    @Provides
    fun ordersView(): LabOrdersListView = LabOrdersListView(activity, listener)
}
