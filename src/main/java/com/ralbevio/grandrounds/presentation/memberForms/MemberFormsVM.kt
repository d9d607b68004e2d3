/*
 * Loads the member's insurance forms from the remote repository and publishes the result through
 * LiveData. It publishes Loading first, then either success with the sections or an error with its
 * message. It also logs a Snowplow event when the member opens a form's link. The event carries
 * the link name, the customer id from the logged-in profile, and a fixed source.
 */
package com.ralbevio.grandrounds.presentation.memberForms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.extensions.getProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import snowplow.SnowplowEvent
import snowplow.SnowplowHelper

/** The member's insurance forms, by section. */
@HiltViewModel
class MemberFormsVM @Inject constructor(
    private val remoteRepo: RemoteRepo,
    private val appLevelData: AppLevelData,
    private val snowplowHelper: SnowplowHelper,
) : ViewModel() {

    private val _viewState = MutableLiveData<MemberFormsViewState>()
    val viewState: LiveData<MemberFormsViewState> get() = _viewState

    fun loadElements() {
        // Loading is set synchronously before the request starts, so observers see it first. Each
        // new call starts again from Loading.
        _viewState.value = MemberFormsViewState.Loading
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which is why the result can be assigned
            // to value directly.
            _viewState.value = when (val result = remoteRepo.getMemberInsuranceForms()) {
                is Success -> MemberFormsViewState.MemberFormsSuccess(result.data)
                is Failure -> MemberFormsViewState.MemberFormsError(result.error.errorMessage)
            }
        }
    }

    /** The member followed a form's link out of the app. */
    fun logViewSpecificFormEvent(formTitle: String) {
        snowplowHelper.trackEvent(
            SnowplowEvent.FOLLOWED_EXTERNAL_LINK_THROUGH_MODAL,
            JSONObject()
                .put("link_name", formTitle)
                .put("customer_id", appLevelData.loggedInUser.getProfile()?.member?.coverage?.customer?.id?.toInt())
                .put("source", "member_forms"),
        )
    }
}

/**
 * Loading is a single object. The success and error states are data classes, so equal results
 * compare equal, and errorMessage may be null.
 */
sealed class MemberFormsViewState {
    object Loading : MemberFormsViewState()
    data class MemberFormsSuccess(val forms: List<com.ralbevio.grandrounds.data.model.Section>) : MemberFormsViewState()
    data class MemberFormsError(val errorMessage: String?) : MemberFormsViewState()
}
