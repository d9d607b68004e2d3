/*
 * Dagger subcomponent that injects EmployerShortcutActivity; its Builder must be given an
 * EmployerShortcutModule before build(), since that module carries the screen's context, listener
 * and matched employers and has no default.
 */
package com.solrador.android.patient.flow.profile.employer

import com.solrador.android.patient.flow.profile.employer.shortcut.EmployerShortcutActivity
import com.solrador.android.patient.flow.profile.employer.shortcut.EmployerShortcutModule
import dagger.Subcomponent

/** The employer shortcut's graph: AppComponent's objects and the matched employers' list (EmployerShortcutModule). */
@Subcomponent(modules = [EmployerShortcutModule::class])
interface EmployerComponent {
    fun inject(activity: EmployerShortcutActivity)

    @Subcomponent.Builder
    interface Builder {
        fun employerShortcutModule(module: EmployerShortcutModule): Builder
        fun build(): EmployerComponent
    }
}
