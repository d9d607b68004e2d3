package com.ralbevio.grandrounds.features.insurance.presentation

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.ActivityInsuranceBinding
import dagger.hilt.android.AndroidEntryPoint
import destinations.SpendingDestination
import insets.GlobalInsets
import insets.InsetsListener
import javax.inject.Inject
import navextensions.navigateTo
import navgraph.AppNavGraphBuilder
import windowinsets.systemInsets

@AndroidEntryPoint(com.ralbevio.grandrounds.presentation.base.BaseActivity::class)
class InsuranceActivity : Hilt_InsuranceActivity() {
    @Inject
    lateinit var globalInsets: GlobalInsets

    @Inject
    lateinit var featureNavGraphBuilder: AppNavGraphBuilder

    /**
     * Lazy because nav_host exists only after setContentView in onCreate. The cast throws if that
     * id is not a NavHostFragment.
     */
    private val navController by lazy { (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController }
    private lateinit var binding: ActivityInsuranceBinding
    private lateinit var appBarConfiguration: AppBarConfiguration

    private fun initNavGraph() {
        // Must come before setupActionBarWithNavController, which reads the support action bar set
        // here.
        setSupportActionBar(binding.toolbar)
        // Starts the flow on the spending screen with no arguments.
        navController.navigateTo(featureNavGraphBuilder, SpendingDestination.createRoute(bundleOf()))
        appBarConfiguration = AppBarConfiguration.Builder()
            .setFallbackOnNavigateUpListener {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInsuranceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Needs the binding from setContentView, since it calls
        // setSupportActionBar(binding.toolbar) and resolves nav_host.
        initNavGraph()
        AnalyticsTracker.track("Event 11", mapOf("Service Type" to "Deductible Tracking"))
        globalInsets.observeOn(this, insetsListener)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Because the fallback listener returns true, this branch also wins when up falls back to
        // back.
        if (navController.navigateUp(appBarConfiguration)) {
            return true
        }
        return super.onSupportNavigateUp()
    }

    /**
     * Only the left and right system insets become margins; top and bottom are left alone. The
     * layout params must be MarginLayoutParams, or the cast throws.
     */
    private val insetsListener = InsetsListener { windowInsets ->
        binding.root.layoutParams =
            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                val insets = windowInsets.systemInsets()
                leftMargin = insets.left
                rightMargin = insets.right
            }
    }
}
