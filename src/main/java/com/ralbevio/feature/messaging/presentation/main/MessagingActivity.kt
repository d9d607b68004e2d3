/*
 * Hosts the messaging navigation graph in the activity_messaging layout's NavHostFragment. It
 * builds the graph only on a fresh start, and it can switch the start destination to the developer
 * menu. The intent's extras become the start destination's arguments, which is how the
 * conversation id reaches the first screen. The companion builds the two intents that open it.
 */
package com.ralbevio.feature.messaging.presentation.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.solrador.android.patient.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.AppNavGraphBuilder

/** The member's conversations: one conversation ([EXTRA_CONVERSATION_ID]) in the messaging screens' navigation host. */
@AndroidEntryPoint(AppCompatActivity::class)
class MessagingActivity : Hilt_MessagingActivity() {

    @Inject
    lateinit var navGraphBuilder: AppNavGraphBuilder

    /**
     * The order matters: the content view must be set before the NavHostFragment can be found by
     * its id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_messaging)
        // After recreation the NavHostFragment restores its own graph and back stack, and setting
        // the graph again would reset them.
        if (savedInstanceState == null) {
            val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            // the messaging developer menu starts the graph when asked for
            val graph = navController.navInflater.inflate(R.navigation.messaging_nav_graph)
            // A missing extra reads as false, so only getDeveloperMenuIntent's intent starts at
            // the menu.
            if (intent.getBooleanExtra(EXTRA_DEVELOPER_MENU, false)) graph.setStartDestination(R.id.messagingDeveloperMenuFragment)
            // All the intent's extras, conversation_id included, are passed as the start
            // destination's arguments.
            navController.setGraph(graph, intent.extras)
        }
    }

    companion object {
        /**
         * The same key names the intent extra and the bundle entry that
         * MessagingDeveloperMenuFragmentDirections passes to the conversation.
         */
        const val EXTRA_CONVERSATION_ID = "conversation_id"

        // the messaging developer menu
        const val EXTRA_DEVELOPER_MENU = "developer_menu"

        /**
         * This intent carries no conversation id, only the developer-menu flag.
         */
        fun getDeveloperMenuIntent(context: Context): Intent =
            Intent(context, MessagingActivity::class.java).putExtra(EXTRA_DEVELOPER_MENU, true)

        /** The conversation [conversationId]. */
        fun getIntent(context: Context, conversationId: String): Intent =
            Intent(context, MessagingActivity::class.java).putExtra(EXTRA_CONVERSATION_ID, conversationId)
    }
}
