package com.solrador.android.patient.flow.profile.patientprofile.di

import android.app.Activity
import com.solrador.android.patient.flow.profile.patientprofile.contract.ProfileView
import com.solrador.android.patient.flow.profile.patientprofile.view.ConditionsPickerView
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

/** The conditions' add screen's picker, made for [activity] and answering [view]'s Next. */
@Module
@DisableInstallInCheck // a plain Dagger module of the older app's graph, not of the Hilt graph
class ProfileModule(private val activity: Activity, private val view: ProfileView) {
    @Provides
    fun conditionsPicker(): ConditionsPickerView = ConditionsPickerView(activity, view)
}
