/*
 * Hosts a single navigation screen whose destination comes from the launching intent. onCreate
 * reads either a screen-flow UUID or a parcelled ScreenFlowControl from the extras and hands it to
 * the view model as a start action. Each event the view model emits is turned into nav directions
 * and applied to the NavHostFragment's controller, which also rewires the toolbar. The loading
 * state drives the progress bar's visibility.
 */
package com.ralbevio.feature.screennavigation.presentation.main

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import base.LoadState
import com.solrador.android.patient.R
import com.ralbevio.core.feature.navigation.AppNavDirections
import com.ralbevio.data.shared.ScreenFlowControl
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import databinding.ActivityScreenNavigationBinding
import flows.collectWithLifecycle
import javax.inject.Inject
import logging.LoggerFactory as Loggers
import navigation.AppNavGraphBuilder
import navigation.navigateWithGraph
import screennavigation.ScreenState
import screennavigation.StartFlowAction
import screennavigation.StartFlowByUuidAction

@AndroidEntryPoint(AppCompatActivity::class)
internal class ScreenNavigationActivity : Hilt_ScreenNavigationActivity() {

    /**
     * The view model is built through its assisted factory with an idle load state and a null
     * error, so every new view model instance starts from that state.
     */
    private val viewModel: ScreenNavigationViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ScreenNavigationViewModel.Factory> { factory ->
                factory.create(ScreenState(LoadState.Idle, null))
            }
        }
    )

    private lateinit var binding: ActivityScreenNavigationBinding

    @Inject
    lateinit var appNavGraphBuilder: AppNavGraphBuilder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScreenNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The event collector is registered before any start action is processed, and every
        // emitted event re-runs setupNavigation.
        collectWithLifecycle(viewModel.eventFlow) { event ->
            setupNavigation(event.toNavDirections())
        }

        // A missing extras bundle or a missing key both give an empty string, which selects the
        // parcelled flow-control path; for example, "screen_flow_uuid" = "abc" sends
        // StartFlowByUuidAction("abc").
        var screenFlowUUid = intent.extras?.getString("screen_flow_uuid") ?: ""
        Loggers.general.debug("ScreenNavigationActivity: handleStartFlowControl: screenFlowUUid: $screenFlowUUid")

        if (screenFlowUUid.isEmpty()) {
            val flowControl = intent.extras?.let {
                BundleCompat.getParcelable(it, "flow_control", ScreenFlowControl::class.java)
            } ?: throw IllegalStateException("Flow control is null")
            viewModel.process(StartFlowAction(flowControl))
        } else {
            viewModel.process(StartFlowByUuidAction(screenFlowUUid))
        }

        collectWithLifecycle(viewModel.stateFlow) { state ->
            setProgressVisible(state.loadState == LoadState.Loading)
        }
    }

    private fun setProgressVisible(loading: Boolean) {
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * The NavHostFragment is looked up on each call, so this must run after setContentView has
     * inflated the layout that holds it.
     */
    private fun setupNavigation(directions: AppNavDirections) {
        val toolbar = binding.toolbar
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navHostController = navHostFragment.navController
        navigateWithGraph(navHostController, appNavGraphBuilder, directions)
        // The graph installed just above defines the top-level destinations, and the up listener
        // returns false, so pressing up there does nothing further.
        val appBarConfiguration = AppBarConfiguration(
            navHostController.graph,
            null,
            fallbackOnNavigateUpListener = { false }
        )
        toolbar.setupWithNavController(navHostController, appBarConfiguration)
    }
}
