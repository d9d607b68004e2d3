/*
 * Shows the notification settings screens inside a nav host and sends the user to a start screen
 * named by the launching intent. onCreate inflates and attaches the binding, then initNavGraph
 * reads the required route extra, maps it to a DeepLinkTarget and navigates with directions built
 * from the optional "category" extra. It then links the toolbar to the nav controller and hides
 * the built-in title, so hosted screens show their title through setToolbarTitle. The binding must
 * be assigned before any title is set or navigation starts.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.databinding.ActivityNotificationSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import destinations.DeepLinkTarget
import destinations.NotificationDirections
import navigation.AppNavGraphBuilder
import javax.inject.Inject
import navigation.navigateWithGraph

@AndroidEntryPoint(com.ralbevio.grandrounds.presentation.base.BaseActivity::class)
class NotificationSettingsActivity : Hilt_NotificationSettingsActivity() {

    @Inject
    lateinit var featureNavGraphBuilder: AppNavGraphBuilder

    private lateinit var binding: ActivityNotificationSettingsBinding
    /**
     * Looked up on first use, which is inside initNavGraph after setContentView, so the nav host
     * fragment from the layout already exists.
     */
    private val navController: NavController by lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.navController
    }

    /**
     * The setter writes straight into the binding, so setting a title before onCreate assigns
     * binding throws, because binding is a lateinit property.
     */
    private var screenTitle: String? = null
        set(value) {
            field = value
            binding.toolbarTitle.text = field
        }

    private fun initNavGraph() {
        setSupportActionBar(binding.toolbar)

        // If the extra is missing, requireNotNull throws IllegalArgumentException with this
        // message and the activity fails to start.
        val initialRouteName =
            requireNotNull(intent.getStringExtra("notification_settings_initial_route")) {
                "Missing initial route to navigate. Did you launch the activity using NotificationSettings.getIntent(..)?"
            }

        // valueOf throws IllegalArgumentException when the string matches no DeepLinkTarget
        // constant.
        when (DeepLinkTarget.valueOf(initialRouteName)) {
            DeepLinkTarget.NOTIFICATION_SETTINGS -> {
                // The category extra may be absent; the null is passed on unchanged.
                val notificationDirections = NotificationDirections.notificationSettings(intent.getStringExtra("category"))
                navigateWithGraph(navController, featureNavGraphBuilder, notificationDirections)
            }

        }

        // An empty AppBarConfiguration marks no destination as top level, so the Up arrow shows
        // even on the first screen and reaches onSupportNavigateUp there.
        setupActionBarWithNavController(
            navController,
            AppBarConfiguration.Builder().build()
        )

        // The built-in title is hidden because toolbarTitle shows the text instead.
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)

            setHomeAsUpIndicator(com.solrador.android.patient.R.drawable.ic_toolbar_chevron)
        }
    }

    fun setToolbarTitle(title: String?) {
        screenTitle = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNotificationSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initNavGraph()
    }

    // Closes the screen once there is nothing left to navigate up to.
    override fun onSupportNavigateUp(): Boolean {
        return when {
            !navController.navigateUp() -> { finish(); true }
            else -> false
        }
    }
}
