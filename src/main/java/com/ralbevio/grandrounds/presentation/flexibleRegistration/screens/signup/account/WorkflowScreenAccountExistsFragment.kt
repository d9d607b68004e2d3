/*
 * Presents the workflow step shown when sign-up finds an account that already exists. It hides the
 * toolbar back button when attached and fills in the masked email from the screen's AccountExists
 * action. It then offers two paths. The next button logs the user out into the universal web auth
 * flow and reports the action to the shared workflow view model. The other button tracks a click
 * and opens the call-support bottom sheet. setupView and setListeners read binding, so they depend
 * on onCreateView having created it.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.signup.account

import analytics.ClickEvent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindings.BindingDelegate
import bindings.BindingFragment
import com.amplitude.android.sessionreplay.SessionReplay
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.FragmentScreenAccountExistsBinding
import com.ralbevio.grandrounds.extensions.clearBackStackAndStartActivity
import com.ralbevio.grandrounds.extensions.defaultIfNull
import com.ralbevio.grandrounds.presentation.universalLogin.UniversalWebAuthActivity
import com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreenFragment
import com.ralbevio.grandrounds.presentation.workflow.ToolbarController
import views.setClickListener
import workflow.ScreenAction
import workflow.ScreenInfo
import workflow.ScreenTag

class WorkflowScreenAccountExistsFragment : BaseWorkflowScreenFragment(),
    BindingFragment<FragmentScreenAccountExistsBinding> by BindingDelegate() {

    /**
     * The as? cast makes this a no-op when the hosting activity does not implement
     * ToolbarController.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? ToolbarController)?.showBackButton(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return initBinding(this, FragmentScreenAccountExistsBinding.inflate(inflater, container, false), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Unmasks the whole layout for Amplitude session replay, so the screen's contents,
        // including the masked email, can appear in recordings.
        SessionReplay.unmask(binding.root)
    }

    override val eventScreenTagForAnalytic: ScreenTag
        get() = WORKFLOW_SCREEN
    /**
     * Pairs the resource title with true, so this screen always flags its title to be shown.
     */
    override val titleTextAndNeedShow: Pair<String?, Boolean>
        get() = (getString(R.string.account_exists_screen_title) to true)
    override fun setupView(screen: ScreenInfo) {
        // A screen action other than AccountExists, or a null anonymizedEmail, falls back to
        // the email-not-set text.
        val email = (screen.screenAction as? ScreenAction.AccountExists)?.anonymizedEmail
            .defaultIfNull(getString(R.string.email_not_set))
        // Screen readers hear the description, then a comma, then the same email text that the
        // input field shows.
        binding.screenDescription.contentDescription = getString(R.string.account_exists_screen_description) + ", $email"
        binding.emailInput.setText(email)
    }
    private fun setListeners() {
        binding.nextButton.setClickListener {
            // The logout intent is started and the back stack cleared before the view model
            // receives action_next with this screen's tag.
            clearBackStackAndStartActivity(UniversalWebAuthActivity.getLogoutIntent(requireContext()))
            workflowViewModel.submitActionEvent(
                com.ralbevio.grandrounds.R.id.action_next,
                eventScreenTagForAnalytic
            )
        }
        binding.cantAccessEmailButton.setClickListener {
            showCallToUpdateYourEmailDialog()
        }
    }
    private fun showCallToUpdateYourEmailDialog() {
        val event = ClickEvent()
        event.label = "Click Cant Access Email Button"
        ampli.track(event)
        val dialog = CallToUpdateEmailBottomSheetDialog()
        // Uses the activity's fragment manager, with the class's simple name as the tag; each tap
        // creates and shows a new dialog instance.
        dialog.show(requireActivity().supportFragmentManager, CallToUpdateEmailBottomSheetDialog::class.simpleName)
    }

    companion object {
        /**
         * This is the tag passed with the next-button action and exposed through
         * eventScreenTagForAnalytic.
         */
        private val WORKFLOW_SCREEN = ScreenTag.ACCOUNT_ALREADY_EXISTS

        /**
         * Creates a new instance of WorkflowScreenAccountExistsFragment.
         *
         * @return A new instance of the fragment.
         */
        @JvmStatic
        fun newInstance() = WorkflowScreenAccountExistsFragment()
    }
}
