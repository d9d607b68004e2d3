/*
 * Shows a screen whose single action fully logs the user out and then sends them to onboarding.
 * When the error-action button is clicked, HardLogoutHelper.logout receives the activity's
 * preference helpers, credentials manager, app data, config, Room database and remote repo. It
 * also receives a callback that shows the in-layout loader. A block posted to the root view
 * afterwards hides that loader and clears the back stack to open OnboardingActivity. The binding
 * must be assigned in onCreate before the click handler or either loader method can touch it.
 */
package com.ralbevio.grandrounds.presentation.nativeLogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import performance.PageAttributesProvider

import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.databinding.ActivityExternalClinicUserBinding
import com.ralbevio.grandrounds.extensions.clearBackStackAndStartActivity
import com.ralbevio.grandrounds.helpers.HardLogoutHelper
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.onboardingNWelcome.OnboardingActivity

import views.onClickDebounce

import com.auth0.android.authentication.storage.SecureCredentialsManager

import preferences.CoreSPHelper

@AndroidEntryPoint(BaseActivity::class)
class ExternalClinicUserActivity : Hilt_ExternalClinicUserActivity(), PageAttributesProvider {

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, ExternalClinicUserActivity::class.java)
        }
    }

    /**
     * A custom getter, so each read builds a fresh PageAttributes that tags the screen with its
     * name, the REGISTRATION journey and the GROWTH team.
     */
    override val pageAttributes: PageAttributes get() = PageAttributes(
        "External clinic user",
        EssentialJourney.REGISTRATION,
        IHTeam.GROWTH
    )

    private lateinit var binding: ActivityExternalClinicUserBinding

    @Inject
    lateinit var remoteRepo: RemoteRepo

    @Inject
    lateinit var coreSPHelper: CoreSPHelper

    @Inject
    lateinit var credentialsManager: SecureCredentialsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExternalClinicUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnErrorAction.onClickDebounce {
            // The loader is passed as a lambda rather than shown here, so the helper decides
            // whether and when it appears during logout.
            HardLogoutHelper.logout(
                context = this@ExternalClinicUserActivity,
                spHelper = spHelperBase,
                coreSPHelper = coreSPHelper,
                credentialsManager = credentialsManager,
                appLevelData = appLevelData,
                appConfig = appConfig,
                roomDb = roomDb.get(),
                remoteRepo = remoteRepo,
                showLoader = {
                    showCustomLoader()
                }
            )
            // Queued right after starting the logout: hides the loader and returns to onboarding
            binding.root.post {
                // post runs this on the main thread after the click handler returns. It does not
                // wait for any asynchronous work the logout call might start.
                hideLoaderAndGoToOnboarding()
            }
        }
    }

    private fun showCustomLoader() {
        binding.customLoader.root.visibility = View.VISIBLE
    }

    private fun hideLoaderAndGoToOnboarding() {
        // The loader is hidden before navigating so it is not left visible if this activity is
        // shown again.
        binding.customLoader.root.visibility = View.GONE
        clearBackStackAndStartActivity(OnboardingActivity::class.java)
    }
}
