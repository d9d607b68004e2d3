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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_messaging)
        if (savedInstanceState == null) {
            val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            navController.setGraph(R.navigation.messaging_nav_graph, intent.extras)
        }
    }

    companion object {
        const val EXTRA_CONVERSATION_ID = "conversation_id"

        /** The conversation [conversationId]. */
        fun getIntent(context: Context, conversationId: String): Intent =
            Intent(context, MessagingActivity::class.java).putExtra(EXTRA_CONVERSATION_ID, conversationId)
    }
}
