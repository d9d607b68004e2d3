/*
 * Shows a medical-release screen whose title and HTML body come from the workflow's content
 * action, with a sign-form button and a skip button. Both buttons submit the screen to the
 * workflow with the same SUBMIT action and a SkipScreenData flag, and signing also logs an
 * analytics event first. The view binding lives in a delegate: onCreateView inflates and registers
 * it, and only after that can onViewCreated and setupView read binding.
 */
package com.ralbevio.grandrounds.presentation.claimsSupport.screens.medicalRelease

import analytics.Ampli
import analytics.AnalyticsEvent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import bindings.BindingDelegate
import bindings.BindingFragment
import com.ralbevio.grandrounds.databinding.FragmentClaimsSupportMedicalReleaseBinding
import com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreenFragment
import unnamed.SkipScreenData
import ui.onClick
import workflow.ScreenAction
import workflow.ScreenInfo
import workflow.WorkflowAction

class ClaimsSupportMedicalReleaseFragment : BaseWorkflowScreenFragment(),
    BindingFragment<FragmentClaimsSupportMedicalReleaseBinding> {
    /**
     * Holds the binding for the fragment; the binding getter reads through it, so it must not be
     * used before initBinding runs in onCreateView.
     */
    private val bindingDelegate = BindingDelegate<FragmentClaimsSupportMedicalReleaseBinding>()

    override val binding: FragmentClaimsSupportMedicalReleaseBinding
        get() = bindingDelegate.binding

    @Deprecated("Use initBinding(fragment, bindingFactory) instead")
    override fun initBinding(
        lifecycleOwner: Fragment,
        binding: FragmentClaimsSupportMedicalReleaseBinding,
        onBound: (() -> Unit)?
    ): View {
        return bindingDelegate.initBinding(lifecycleOwner, binding, onBound)
    }

    override fun initBinding(
        fragment: Fragment,
        bindingFactory: () -> FragmentClaimsSupportMedicalReleaseBinding
    ): View {
        return bindingDelegate.initBinding(fragment, bindingFactory)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentClaimsSupportMedicalReleaseBinding.inflate(inflater, container, false)
        // Goes through the deprecated three-argument overload and passes no onBound callback.
        return initBinding(this, binding, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Calls the base implementation first, then attaches the click handlers.
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        with(binding) {
            signFormButton.onClick { onSignFormClick() }
            skipButton.onClick { onSkipClick() }
        }
    }

    private fun onSignFormClick() {
        // ampli here is a member reachable from this fragment, not the Analytics.ampli used by the
        // dependents view model.
        val tracker = ampli
        val event = AnalyticsEvent()
        event.eventType = "Click Claims Support Finish Authorization"
        event.eventProperties = mutableMapOf()
        tracker.track(event)
        ampli.flush()
        // The analytics event is tracked and flushed before the workflow submission.
        submitScreenData(didSkip = false)
    }

    private fun onSkipClick() {
        // Skipping sends the same SUBMIT action as signing, so the workflow can tell the two apart
        // only by the didSkip flag.
        submitScreenData(didSkip = true)
    }

    private fun submitScreenData(didSkip: Boolean) {
        workflowViewModel.submitScreen(WorkflowAction.SUBMIT, SkipScreenData(didSkip))
    }

    override fun setupView(screen: ScreenInfo) {
        with(binding) {
            // If the screen action is not a ContentAction, the title and body keep whatever text
            // they already had.
            val contentAction = screen.screenAction as? ScreenAction.ContentAction
            contentAction?.let {
                screenTitle.text = it.title
                // The flag puts one line break between list items, and this two-argument fromHtml
                // needs API level 24 or higher.
                screenBody.text = Html.fromHtml(it.body.content, Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM)
            }
        }
    }
}
