package com.ralbevio.grandrounds.presentation.nativeHome.tabs

import androidx.annotation.CallSuper
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope

import com.google.firebase.analytics.FirebaseAnalytics
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.care.domain.model.Interaction
import com.ralbevio.grandrounds.presentation.base.BaseFragment

import h0.ScreenViewLogger

import ib.ScreenTrackable

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.ralbevio.core.foundation.logging.Logger as AppLogger
import logging.LoggerFactory

/**
 * Base fragment logic
 */
@StabilityInferred(parameters = 0)
@Deprecated("These fragments are now part of the native home compose screen")
abstract class DashboardBaseFragment : BaseFragment(), ScreenTrackable {
    companion object {
        /**
         * Minimum time in milliseconds that the user must be on this fragment before we log a screen
         * view event.
         */
        private const val SCREEN_VIEW_DELAY_MS = 100L
    }

    private var screenLogJob: Job? = null

    /**
     * Must be assigned before the fragment is first shown, or the delayed log throws
     * UninitializedPropertyAccessException.
     */
    @javax.inject.Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Logs a screen view shortly after the fragment is shown and cancels a pending one when it is hidden.
     */
    @CallSuper
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Runs in the view's lifecycle scope, so destroying the view cancels it. With no view
            // yet, nothing is launched and no screen view is logged.
            screenLogJob = viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                // If the fragment is hidden within 100 ms, the job is cancelled here and no event
                // is sent.
                delay(SCREEN_VIEW_DELAY_MS.milliseconds)
                val logger: AppLogger = LoggerFactory.logger
                "AndroidScreenView: " + this@DashboardBaseFragment::class.simpleName.orEmpty()
                ScreenViewLogger.logScreenView(firebaseAnalytics, this@DashboardBaseFragment)
            }
        } else {
            screenLogJob?.cancel()
        }
    }

    /**
     * Reloads the screen with the given profile and interactions
     */
    abstract fun reloadScreen(userProfile: MemberInfoQuery.Me?, interactionList: List<Interaction>?)

    abstract fun stopSwipeRefreshing()

    abstract fun scrollToTop()

    abstract fun scrollY(): Int
}
