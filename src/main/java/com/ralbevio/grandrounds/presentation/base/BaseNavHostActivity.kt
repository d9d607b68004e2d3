package com.ralbevio.grandrounds.presentation.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.annotation.NavigationRes
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.ralbevio.grandrounds.R

/**
 * A base activity that represents a nav host fragment for in-app navigation.
 */
abstract class BaseNavHostActivity : SecureActivity() {
    lateinit var navHostFragment: NavHostFragment
    lateinit var graph: NavGraph
    /**
     * Gets the nav graph resource id to use for setting up in-app navigation using a
     * [NavHostFragment]. This resource will be [inflated][androidx.navigation.NavInflater.inflate] as the nav graph.
     */
    @get:NavigationRes
    abstract val graphResourceId: Int

    /**
     * Gets the layout id for this activity.
     *
     * In order to inject a [androidx.navigation.fragment.NavHostFragment], the inflated layout
     * this method returns needs to include a [androidx.fragment.app.FragmentContainerView] that has
     * the name property set to [androidx.navigation.NavHost] and the ID attribute set to
     * [R.id.nav_host_fragment]. See `activity_base_nav_host.xml` for how this should be set up.
     */
    @get:LayoutRes
    open val layoutId: Int
        get() = R.layout.activity_base_nav_host

    /**
     * Gets the [Bundle] that will be passed as a parameter to the initial start destination specified
     * in the nav graph.
     *
     * This method should be overridden if anything needs to be passed to the initial start destination.
     */
    open val startDestinationFragmentBundle: Bundle?
        get() = null

    /**
     * setContentView must run before findFragmentById, because the FragmentContainerView in the
     * layout creates the NavHostFragment while it is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateViewBinding(layoutId)
        // Throws if the layout has no nav_host_fragment, or if that id holds a fragment that is
        // not a NavHostFragment.
        navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        graph = navHostFragment.navController.navInflater.inflate(graphResourceId)
        onSetupNavigationGraph(navHostFragment, graph)
    }

    /**
     * Override to change the inflated graph, for example its start destination, before it is
     * applied. An override that never calls setGraph leaves the controller without a graph.
     */
    open fun onSetupNavigationGraph(
        navHostFragment: NavHostFragment,
        graph: NavGraph
    ) {
        navHostFragment.navController
            .setGraph(
                graph,
                startDestinationFragmentBundle
            )
    }

    open fun inflateViewBinding(@LayoutRes layoutId: Int) {
        this.setContentView(layoutId)
    }

    /**
     * This is the same container id the layout has to provide for the NavHostFragment.
     */
    override fun getFragmentContainerId(): Int {
        return R.id.nav_host_fragment
    }
}
