/*
 * Shows the claims intake's step for dependents who can't be included, built in code from the
 * workflow's current screen model. The local view model turns that model into a config holding a
 * title, a body and the dependent options, and each option becomes a line of text. Contact us
 * records an event, opens help tagged with this screen as its source and closes the sheet.
 */
package com.ralbevio.grandrounds.presentation.claimsSupport.screens.disallowedDependents

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.ralbevio.core.feature.activity.help.HelpActivity
import com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The claims intake's step for dependents who can't be included (the server's exit screen: its header and text, the
 * dependents named); contact us opens help.
 */
@AndroidEntryPoint(BaseWorkflowBottomSheetFragment::class)
class ClaimsSupportDisallowedDependentsFragment : Hilt_ClaimsSupportDisallowedDependentsFragment() {
    private val viewModel: ClaimsSupportDisallowedDependentsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // The config stays null while the workflow has no screen model; the title and body are
        // then empty and no dependents are listed.
        val config = workflowViewModel.screenModel?.let { viewModel.getConfigForScreenInfo(it) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = config?.title })
            addView(TextView(context).apply { text = config?.body })
            // Each dependent's text is its name with its subtitle on the next line; listOfNotNull
            // drops a missing part, so no "null" text is shown.
            config?.options.orEmpty().forEach { option ->
                addView(TextView(context).apply { text = listOfNotNull(option.displayName, option.subtitle).joinToString("\n") })
            }
            addView(Button(context).apply {
                text = getString(com.ralbevio.grandrounds.R.string.contact_us)
                setOnClickListener {
                    // The event is logged before help opens, and the sheet is dismissed only after
                    // help has started.
                    viewModel.logContactUsEvent()
                    startActivity(Intent(context, HelpActivity::class.java).putExtra("extra_source", TAG))
                    dismiss()
                }
            })
        }
    }

    private companion object {
        /**
         * Sent to help as the "extra_source" extra to name the screen it was opened from.
         */
        const val TAG = "Claims Support Disallowed Dependents"
    }
}
