/*
 * Hosts provider choice's open enrollment pages in a container built in code, starting on the
 * landing page and stacking the current providers page on top when asked. A deep link processor,
 * bound into the app's deep link map under "/home/open_enrollment", opens this screen from any
 * context.
 */
package com.ralbevio.feature.providerchoice.openenrollment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.ralbevio.core.feature.deeplink.DeepLinkProcessor
import com.ralbevio.feature.providerchoice.openenrollment.currentproviders.CurrentProvidersFragment
import com.ralbevio.feature.providerchoice.openenrollment.landing.OpenEnrollmentLandingFragment
import com.solrador.android.patient.R
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import deeplink.DeepLinkKey
import destinations.OpenEnrollmentStartScreen

/** Provider choice's open enrollment: the landing page, then the member's current providers. */
@AndroidEntryPoint(AppCompatActivity::class)
class OpenEnrollmentActivity : Hilt_OpenEnrollmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container has no layout file, so it takes its id from resources, and the
        // transactions below target it by that id.
        setContentView(FrameLayout(this).apply { id = R.id.open_enrollment_container })
        // Runs only on first creation; after recreation the fragment manager brings back whichever
        // page was showing.
        if (savedInstanceState == null) {
            // LANDING is the only start page in the tree (the plan comparison's page is not).
            supportFragmentManager.beginTransaction()
                .replace(R.id.open_enrollment_container, OpenEnrollmentLandingFragment(), "landing").commit()
        }
    }

    /** The landing page's "current providers" choice: their list, back returns to the landing page. */
    fun showCurrentProviders() {
        // The back stack entry means back pops this page and returns to the landing page; calling
        // this twice stacks two entries.
        supportFragmentManager.beginTransaction()
            .replace(R.id.open_enrollment_container, CurrentProvidersFragment(), "current_providers")
            .addToBackStack("current_providers").commit()
    }

    companion object {
        /**
         * start defaults to the landing page and travels as the "start_destination" extra.
         */
        fun getIntent(context: Context, start: OpenEnrollmentStartScreen = OpenEnrollmentStartScreen.LANDING): Intent =
            Intent(context, OpenEnrollmentActivity::class.java).putExtra("start_destination", start)
    }
}

/** The home's open-enrollment callout links here. */
@Module
@InstallIn(SingletonComponent::class)
object OpenEnrollmentDeepLinkModule {
    /**
     * The deep link's second argument is ignored. Starting an activity from a context that is not
     * an Activity needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
     */
    @Provides @IntoMap @DeepLinkKey(["/home/open_enrollment"])
    fun openEnrollmentLandingDeepLinkProcessor(): DeepLinkProcessor = DeepLinkProcessor { context, _ ->
        context.startActivity(OpenEnrollmentActivity.getIntent(context)
            .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
    }
}
