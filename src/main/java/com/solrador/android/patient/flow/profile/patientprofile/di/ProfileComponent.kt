package com.solrador.android.patient.flow.profile.patientprofile.di

import com.solrador.android.patient.flow.profile.patientprofile.EditMedicalConditionsFragment
import dagger.Subcomponent

/** The conditions' add screens' graph: AppComponent's objects and the picker (ProfileModule). */
@Subcomponent(modules = [ProfileModule::class])
interface ProfileComponent {
    fun inject(fragment: EditMedicalConditionsFragment)

    @Subcomponent.Builder
    interface Builder {
        fun module(module: ProfileModule): Builder
        fun build(): ProfileComponent
    }
}
