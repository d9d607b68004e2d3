/*
 * For each route, starts AppNavProxyActivity with an intent built from AppNavDirections and runs
 * it through setup. It then reads the activity that Robolectric recorded as started next and
 * checks its class and extras. The application is WizardScreens.StandInBackEndApplication, as set
 * in the Config.
 */
package com.ralbevio.grandrounds.di.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.ralbevio.core.feature.navigation.AppNavDirections
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.ClaimsSupportCaseLandingActivity
import com.ralbevio.grandrounds.presentation.coverage.CoverageActivity
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareProviderDetailsActivity
import com.ralbevio.grandrounds.presentation.insurance.InsuranceCardActivity
import com.ralbevio.grandrounds.presentation.memberForms.MemberFormsActivity
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeActivity
import com.ralbevio.grandrounds.presentation.nativeHome.family.FamilySettingsActivity
import com.ralbevio.grandrounds.presentation.workflow.WorkflowActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The routes the app's navigation modules register, each opened through the app's navigation screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class AppNavigationDestinationsTest {

    @Test
    fun eachRouteOpensItsScreenWithItsArguments() {
        // Maps each route to the activity it should open; flex_reg and workflow both open
        // WorkflowActivity.
        val screens = mapOf(
            "insurance_card" to InsuranceCardActivity::class.java, "member_forms" to MemberFormsActivity::class.java,
            "coverage_details" to CoverageActivity::class.java, "flex_reg" to WorkflowActivity::class.java,
            "workflow" to WorkflowActivity::class.java, "native_home" to NativeHomeActivity::class.java,
            "family_settings" to FamilySettingsActivity::class.java,
            "find_care_provider_details" to FindCareProviderDetailsActivity::class.java,
        )
        // The route is the assertion message, so a failure names it. A proxy that starts nothing
        // gives a null class name, which fails the assertion.
        screens.forEach { (route, screen) -> assertEquals(route, screen.name, open(route, Bundle()).component?.className) }
        // A screen's argument left out takes its default
        assertEquals("navigation", open("coverage_details", Bundle()).getStringExtra("extra_source"))

        // The route is passed with its placeholder in braces, and the value comes from the bundle
        // under the same key.
        val case = open("claims-support/{service_delivery_id}/case", bundleOf("service_delivery_id" to "sd-7"))
        assertEquals(ClaimsSupportCaseLandingActivity::class.java.name, case.component?.className)
        // The bundle's service_delivery_id arrives as the SERVICE_DELIVERY_ID extra.
        assertEquals("sd-7", case.getStringExtra(ClaimsSupportCaseLandingActivity.SERVICE_DELIVERY_ID))
    }

    /**
     * setup() takes the proxy through create, start and resume, which is where it starts its
     * target. A new proxy is built on each call, so each route is checked on its own.
     */
    private fun open(route: String, arguments: Bundle) = Robolectric.buildActivity(AppNavProxyActivity::class.java,
        AppNavProxyActivity.getIntent(RuntimeEnvironment.getApplication(), AppNavDirections(route, arguments))).setup().get()
        .let { shadowOf(it).nextStartedActivity }
}
