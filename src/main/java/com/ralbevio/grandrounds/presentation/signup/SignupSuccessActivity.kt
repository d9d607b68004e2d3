package com.ralbevio.grandrounds.presentation.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import com.solrador.android.patient.R
import com.ralbevio.core.feature.activity.help.HelpActivity
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.databinding.ActivitySignupSuccessBinding
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.helpers.UnifiedAppHelper
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.ralbevio.grandrounds.presentation.eligibility.UserDataToShow
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import performance.PageAttributesProvider
import ui.setDebouncedClickListener

@AndroidEntryPoint(com.ralbevio.grandrounds.presentation.base.BaseActivity::class)
class SignupSuccessActivity : Hilt_SignupSuccessActivity(), PageAttributesProvider {
	@Inject
	lateinit var unifiedAppHelper: UnifiedAppHelper

	private val viewModel by viewModels<SignupSuccessVM>(
		factoryProducer = buildViewModelFactory()
	)

	lateinit var binding: ActivitySignupSuccessBinding
	private var isFromSignupFlow = false
	private lateinit var firstName: String

	private fun initViewComponents() {
		// The signup holder starts hidden so the scale-up animation can reveal it.
		binding.signupSuccessHolder.visibility = View.GONE
		if (isFromSignupFlow) {
			binding.successHolder.visibility = View.GONE
			initiateSignUpSuccessAnimation()
		} else {
			binding.successHolder.visibility = View.VISIBLE
			// Debounced so repeated taps don't queue several goToHome calls.
			setDebouncedClickListener(
				binding.activitySignupSuccessNextButton,
				onClick = { handleCompletionClick(this, it) }
			)
		}
	}

	private fun initiateSignUpSuccessAnimation() {
		// Signup success animation, then navigation to the home screen
		val scaleUpAnimation =
			AnimationUtils.loadAnimation(this, R.anim.scale_up)

		// The block runs only while the activity is resumed and pauses when it leaves that state.
		// Home opens about 2400 ms after resume: a 400 ms wait before the reveal, then 2000 ms on
		// screen.
		lifecycleScope.launchWhenResumed {
			launch(dispatcherProvider.io()) {
				delay(ANIMATION_START_WAIT)
				// View changes and navigation go back to the main dispatcher, because the delays
				// run on the io dispatcher.
				launch(dispatcherProvider.main()) {
					binding.signupSuccessHolder.visibility =
						View.VISIBLE
					binding.signupSuccessHolder.startAnimation(
						scaleUpAnimation
					)
				}
				delay(ACTIVITY_DISPLAY_DURATION)
				launch(dispatcherProvider.main()) {
					launchFollowUpScreen()
				}
			}
		}
	}

	internal fun launchFollowUpScreen() = takeToHome(localClassName)

	private fun setupArgs() {
		// A missing extra falls back to a default-constructed UserDataToShow, so the profile
		// lookup below can still supply a name.
		val member = intent.extras?.let {
			@Suppress("DEPRECATION")
			BundleCompat.getParcelable(
				it,
				EXTRA_MEMBER,
				UserDataToShow::class.java
			)
		} ?: UserDataToShow()

		isFromSignupFlow =
			intent.getBooleanExtra(EXTRA_IS_FROM_SIGNUP_FLOW, false)

		val profileData =
			appLevelData.getLoggedInUser().getProfile()
		// Name precedence: the extra's first name, then the logged-in profile's member first name,
		// then the profile name. Blank values are skipped, and the result is empty if none are
		// set.
		firstName = when {
			member.firstName.isNotBlank() -> member.firstName
			profileData?.member?.firstName?.isNotBlank() == true -> profileData.member.firstName
			profileData?.name?.isNotBlank() == true -> profileData.name
			else -> ""
		}

		val labelText = if (isFromSignupFlow) {
			if (firstName.isBlank()) {
				getString(R.string.all_set_sign_in_blank)
			} else {
				getString(R.string.all_set_sign_in, firstName)
			}
		} else {
			if (firstName.isBlank()) {
				getString(R.string.you_are_all_set_generic)
			} else if (member.isMFARequired) {
				getString(R.string._2fa_success, firstName)
			} else {
				getString(R.string.you_are_all_set, firstName)
			}
		}

		binding.signupSuccessLabelText.text = labelText
		// Both holders get the same text, since only one of them is shown.
		binding.activitySignupSuccessLabelText.text = labelText
	}

	private fun setupObservers() {
		viewModel.signupViewEffects.observe(this) { onViewEffect(this, it) }
	}

	override val pageAttributes: PageAttributes
		get() = PageAttributes(
			"Signup success",
			EssentialJourney.REGISTRATION,
			IHTeam.GROWTH
		)

	/**
	 * Back presses are taken and ignored, so the user can leave only by going forward.
	 */
	override fun onHandleBackPressed() = Unit

	override fun shouldHandleBackPress() = true

	override fun hideLoader() {
		binding.customLoader.root.visibility = View.GONE
	}


	private fun goToHelpScreen() = startActivity(
		Intent(this, HelpActivity::class.java).putExtra("extra_source", SOURCE_PAGE)
	)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivitySignupSuccessBinding.inflate(layoutInflater)
		setContentView(binding.root)

		setupObservers()
		// This must run before initViewComponents, which reads isFromSignupFlow to choose between
		// the animation and the button.
		setupArgs()
		initViewComponents()
	}

	companion object {
		private const val EXTRA_MEMBER = "extra_member"
		private const val EXTRA_IS_FROM_SIGNUP_FLOW = "extra_is_from_signup_flow"

		//  The screen from which user lands on Help screen. Not the same as the page name
		//  that is being used for PageAttributes
		private const val SOURCE_PAGE = "Account Creation Success"

		//  Internal Application constants
		private const val ANIMATION_START_WAIT = 400L
		private const val ACTIVITY_DISPLAY_DURATION = 2000L

		/**
		 *  To launch this activity
		 *
		 *  @param context Context
		 *  @param member User details to show
		 *  @return Intent to launch the activity
		 * */
		fun getIntent(
			context: Context,
			member: UserDataToShow,
			isFromSignupFlow: Boolean = false
		): Intent = Intent(context, SignupSuccessActivity::class.java)
			.putExtra(EXTRA_MEMBER, member)
			.putExtra(EXTRA_IS_FROM_SIGNUP_FLOW, isFromSignupFlow)

		//  Button click listener
		private fun handleCompletionClick(
			activity: SignupSuccessActivity,
			view: View
		) {
			// The loader stays visible until hideLoader is called or home opens.
			activity.binding.customLoader.root.visibility = View.VISIBLE
			AnalyticsTracker.trackEvent("Complete Onboarding", null)
			activity.appLevelData.saveShouldShowNetworkErrorScreen(true)

			activity.viewModel.goToHome()
		}

		//  Observers
		private fun onViewEffect(
			activity: SignupSuccessActivity,
			viewEffect: SignupViewEffects
		) {
			when (viewEffect) {
				is SignupViewEffects.GoToHelp -> activity.goToHelpScreen()

				is SignupViewEffects.GoToHome -> {
					activity.launchFollowUpScreen()
				}
			}
		}

		//  View Model related
		private fun buildViewModelFactory(): () -> ViewModelProvider.Factory {
			return {
				ViewModelFactory { SignupSuccessVM() }
			}
		}
	}

	@Parcelize
	data class Extra(val member: UserDataToShow) : Parcelable
}
