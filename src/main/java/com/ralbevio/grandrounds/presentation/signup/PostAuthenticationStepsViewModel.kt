package com.ralbevio.grandrounds.presentation.signup

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.ralbevio.core.network.type.RelationshipTypesEnum
import com.ralbevio.grandrounds.analytics.amplitude.auth.FetchProfileFailureEvent
import com.ralbevio.grandrounds.analytics.amplitude.auth.FetchProfileSuccessEvent
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.extensions.profile
import com.ralbevio.grandrounds.helpers.fetchMemberInfo
import dispatchers.DispatcherProvider
import featureflags.FeatureFlagClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import base.BaseViewModel
import hb.ClaimDetailsDefaults
import hb.EmptyState
import hb.ErrorPreferences
import hb.Preferences
import hb.PreferencesLoaded
import viewmodel.AssistedViewModelFactory
import analytics.AnalyticsTracker

class PostAuthenticationStepsViewModel(
   initialState: PostAuthenticationStepsViewModel.UiState,
   private val appLevelData: AppLevelData,
   private val dispatcherProvider: DispatcherProvider,
   private val remoteRepo: RemoteRepo,
   private val ffClient: FeatureFlagClient,
) : BaseViewModel<PostAuthenticationStepsViewModel.UiState, PostAuthenticationStepsViewModel.Action>(
    initialState
) {
	companion object {
		const val HIDE_SPOUSE_INVITATION_FLAG = "hide-spouse-invite"
		const val SKIP_REAL_SOGI_IN_REGISTRATION_FLAG = "skip-real-sogi-in-registration"
	}

	interface Factory : AssistedViewModelFactory<UiState, PostAuthenticationStepsViewModel>

	sealed class PostAuthenticationSteps {
		data object AuthenticationSuccess : PostAuthenticationSteps()
		data object GoToHome : PostAuthenticationSteps()
		data object Invite : PostAuthenticationSteps()
		data object MemberDataIntake: PostAuthenticationSteps()
	}

	sealed class Action {
		data object OnInviteNextClicked : Action()
		data class OnExecutePostAuthenticationSteps(
			val context: Context,
			val isFromLogin: Boolean,
		) : Action()
	}

	data class UiState(val stepToShow: Preferences = ClaimDetailsDefaults)

	override fun processImpl(action: Action) {
		when (action) {
			is Action.OnInviteNextClicked -> inviteNextClicked()
			is Action.OnExecutePostAuthenticationSteps -> executePostAuthenticationSteps(
				action.context,
				action.isFromLogin
			)
		}
	}

	private fun executePostAuthenticationSteps(context: Context, isFromLogin: Boolean) {
		// Clears the previous step while the profile loads.
		setState { copy(stepToShow = EmptyState) }
		viewModelScope.launch(dispatcherProvider.io) {
			this@PostAuthenticationStepsViewModel.getUserProfileInfo(context, isFromLogin)
		}
	}

	private fun getUserProfileInfo(context: Context, isFromLogin: Boolean) {
		viewModelScope.launch(dispatcherProvider.io) {
			val consentForms = async {
				remoteRepo.getConsentFormsForLoggedInUser()
			}

			// Fire-and-forget: these results never affect which step is shown.
			launch {
				remoteRepo.getMemberInteractions()
			}

			launch {
				remoteRepo.getDependents(
					{ },
					{ }
				)
			}

			launch {
				remoteRepo.getAvailableInsurancePlans(
					{ },
					{ }
				)
			}

			launch {
				remoteRepo.fetchCommonSearchTerms()
			}

			// The profile is loaded only once the consent forms are in.
			consentForms.await()

			// Runs in this coroutine's own context, so the profile fetch stays on the io
			// dispatcher. The sibling fetches above are not awaited.
			withContext(coroutineContext) {
				val memberInfo = this@PostAuthenticationStepsViewModel.fetchMemberInfo(context, remoteRepo)
				// Any result starting with this prefix counts as a failed fetch; the error state
				// is shown and no step is chosen.
				if (memberInfo.startsWith("COMMON_ERROR")) {
					AnalyticsTracker.track(FetchProfileFailureEvent(), true)
					setState { copy(stepToShow = ErrorPreferences()) }
				} else {
					AnalyticsTracker.track(FetchProfileSuccessEvent(), true)
					appLevelData.saveShouldShowNetworkErrorScreen(true)
					// Login goes straight home, while signup continues to invite or intake.
					if (isFromLogin) {
						proceedToHome()
					} else {
						proceedToNextStep()
					}
				}
			}
		}
	}

	private fun inviteNextClicked() {
		viewModelScope.launch(dispatcherProvider.io) {
			// Flags are fetched before any of them is read here.
			ffClient.fetchFlags()
			// With intake off, the skip flag is ignored and registration ends at
			// AuthenticationSuccess.
			if (!ffClient.isFlagEnabled("real-sogi-intake-v1")) {
				setState { copy(stepToShow = PreferencesLoaded(PostAuthenticationSteps.AuthenticationSuccess)) }
				return@launch
			}
			val state = if (ffClient.isFlagEnabled(SKIP_REAL_SOGI_IN_REGISTRATION_FLAG))
				PostAuthenticationSteps.AuthenticationSuccess
			else PostAuthenticationSteps.MemberDataIntake
			setState { copy(stepToShow = PreferencesLoaded(state)) }
		}
	}

	private fun proceedToHome(): Job = viewModelScope.launch {
		ffClient.fetchFlags()
		setState { copy(stepToShow = PreferencesLoaded(PostAuthenticationSteps.GoToHome)) }
	}
	private fun proceedToNextStep() {
		// Invite is shown only for an eligible spouse while the hide flag is off. Otherwise this
		// takes the same path as pressing next on the invite screen.
		if (hasEligibleSpouse() && !ffClient.isFlagEnabled(HIDE_SPOUSE_INVITATION_FLAG)) {
			setState { copy(stepToShow = PreferencesLoaded(PostAuthenticationSteps.Invite)) }
		} else {
			inviteNextClicked()
		}
	}

	@VisibleForTesting
	fun hasEligibleSpouse(): Boolean {
		// A missing profile, member or relationship list, or an empty list, means no eligible
		// spouse.
		val user = appLevelData.loggedInUser.profile ?: return false
		user.member
			?.relationships
			?.ifEmpty { return false }
			?.forEach {
				// Only a spouse who is a covered dependent and has not signed up counts. A null
				// isSignedUp does not count, and null entries are skipped.
				if (it?.relationship == RelationshipTypesEnum.spouse &&
					it.relative.isSignedUp == false &&
					it.isCoveredDependent
				) return true
			}
		return false
	}
}
