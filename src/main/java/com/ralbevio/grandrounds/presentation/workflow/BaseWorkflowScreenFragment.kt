package com.ralbevio.grandrounds.presentation.workflow

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import analytics.Ampli
import com.ralbevio.grandrounds.analytics.AnalyticsHandler
import com.ralbevio.grandrounds.data.AppLevelData
import core.DeviceInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import workflow.ScreenInfo
import workflow.ScreenTag

/**
 * A full-screen workflow step: it shares the workflow's view model with its host, shows the step the workflow is on
 * and reports its views and actions under its screen tag.
 */
@AndroidEntryPoint(Fragment::class)
abstract class BaseWorkflowScreenFragment : Hilt_BaseWorkflowScreenFragment(), BaseWorkflowScreen {
    @Inject
    lateinit var ampli: Ampli

    @Inject
    lateinit var appLevelData: AppLevelData

    @Inject
    lateinit var deviceInfo: DeviceInfo

    @Inject
    lateinit var analyticsHandlerMap: Map<ScreenTag, @JvmSuppressWildcards AnalyticsHandler>

    protected val workflowViewModel: WorkflowViewModel by activityViewModels()

    /** The screen's tag in the workflow's analytics events (by default the tag of the step the workflow is on). */
    open val eventScreenTagForAnalytic: ScreenTag
        get() = workflowViewModel.screenModel?.screen ?: ScreenTag.UNKNOWN__

    /** The toolbar's title for this step, and whether the toolbar shows it (by default none). */
    open val titleTextAndNeedShow: Pair<String?, Boolean>
        get() = Pair(null, false)

    /** True where the keyboard may cover the screen's content (the host then stops resizing it). */
    open val inputControlsShouldCoverContent: Boolean = false

    /** Fills the screen from what the workflow's current step carries. */
    abstract fun setupView(screen: ScreenInfo)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val (title, needShow) = titleTextAndNeedShow
        (activity as? ToolbarController)?.setToolbarTitle(if (needShow) title else null)
        analyticsHandlerMap[eventScreenTagForAnalytic]?.let { workflowViewModel.initializeAnalyticsHandler(it) }
        workflowViewModel.screenModel?.let { setupView(it) }
        submitScreenViewEvent()
    }

    /** This step was shown. */
    open fun submitScreenViewEvent() {
        workflowViewModel.submitScreenViewEvent(com.ralbevio.grandrounds.R.id.action_view, eventScreenTagForAnalytic)
    }

    /** The button [action] of this screen was used (the host reports its toolbar's back and help this way). */
    open fun submitActionEvent(@IdRes action: Int, vararg extras: String) {
        workflowViewModel.submitActionEvent(action, eventScreenTagForAnalytic, *extras)
    }
}
