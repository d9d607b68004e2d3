package com.solrador.android.patient.sso

import com.solrador.android.patient.base.BlankActivity
import dagger.Subcomponent

/** The SSO screens' graph: AppComponent's objects and the screen that runs the sign-in (SsoModule). */
@Subcomponent(modules = [SsoModule::class])
interface SsoComponent {
    fun inject(activity: BlankActivity)
    fun inject(fragment: SSOSelectInsuranceFragment)
    fun inject(activity: OAuthActivity)

    @Subcomponent.Builder
    interface Builder {
        fun ssoModule(module: SsoModule): Builder
        fun build(): SsoComponent
    }
}
