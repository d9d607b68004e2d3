/*
 * Runs a visit's call flow. It reads the flow from the launching intent, starts the view model
 * with the flow's ids, and shows each task the view model emits as a screen in one navigation
 * host. Each new screen replaces the last, so back leaves the flow instead of stepping through it.
 * A Finished task ends the activity and, unless it leads home, opens ScreenNavigationActivity for
 * the next step. viewModelLazy is public so that a step's screen, such as the location step, can
 * reach the same view model through its context.
 */
package com.ralbevio.feature.videocall.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.ralbevio.data.screennavigation.flowControl.domain.model.FlowControlTask
import com.ralbevio.data.shared.ScreenFlowControl
import com.ralbevio.feature.screennavigation.presentation.main.ScreenNavigationActivity
import com.solrador.android.patient.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import destinations.FlowControlDestination
import flows.collectFlow
import videocallflow.StartCallFlowAction
import videocallflow.VideoCallState

/**
 * A visit's call flow ([FlowControlDestination.FLOW_CONTROL]: its video call screen flow): each step the
 * back end hands on (location, permission check, waiting room, the call) in one navigation host; at the
 * end the member goes where the flow leads.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class VideoCallActivity : Hilt_VideoCallActivity() {

    private val videoCall: ScreenFlowControl.VideoCall by lazy {
        // Throws IllegalArgumentException when the intent lacks the FLOW_CONTROL extra. Because it
        // is lazy, this happens on first use, when the view model is created.
        requireNotNull(IntentCompat.getParcelableExtra(intent, FlowControlDestination.FLOW_CONTROL, ScreenFlowControl.VideoCall::class.java))
    }

    val viewModelLazy: Lazy<VideoCallViewModel> = viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<VideoCallViewModel.Factory> {
                // A null task id becomes an empty string, and the state's last two fields start as
                // null.
                it.create(VideoCallState(videoCall.serviceDeliveryId, videoCall.taskId.orEmpty(), null, null))
            }
        },
    )

    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_call)
        // Every task the view model emits is routed through show.
        collectFlow(viewModelLazy.value.tasks) { show(it) }
        // The flow is started only on first creation; after recreation the view model kept by
        // viewModels carries on.
        if (savedInstanceState == null) viewModelLazy.value.process(StartCallFlowAction)
    }

    private fun show(task: FlowControlTask) {
        val destination = when (task) {
            is FlowControlTask.LocationConfirmation -> R.id.locationFragment
            FlowControlTask.PermissionsCheck -> R.id.permissionsCheckFragment
            FlowControlTask.WaitingRoom -> R.id.waitingRoomFragment
            FlowControlTask.VideoVisit -> R.id.videoFragment
            is FlowControlTask.Finished -> {
                // For Home, only the finish runs; any other next step is passed to
                // ScreenNavigationActivity under the same FLOW_CONTROL key.
                if (task.next !is ScreenFlowControl.Home) {
                    startActivity(Intent(this, ScreenNavigationActivity::class.java).putExtra(FlowControlDestination.FLOW_CONTROL, task.next))
                }
                finish()
                return
            }
        }
        // flow_id is set only for location confirmation and is null for every other step.
        val args = bundleOf(
            "service_delivery_id" to videoCall.serviceDeliveryId,
            "task_id" to videoCall.taskId,
            "flow_id" to (task as? FlowControlTask.LocationConfirmation)?.flowId,
        )
        // The first task sets the graph with that task's screen as the start destination and the
        // args as its start arguments.
        if (navController.currentDestination == null) {
            val graph = navController.navInflater.inflate(R.navigation.video_call_nav_graph)
            graph.setStartDestination(destination)
            navController.setGraph(graph, args)
        } else {
            // Later tasks pop up to and including the graph itself, which clears the back stack.
            // Going from location to the permission check leaves only the permission check, so
            // back leaves the activity.
            navController.navigate(destination, args, NavOptions.Builder().setPopUpTo(navController.graph.id, true).build())
        }
    }
}
