/*
 * Backs the login and welcome screen by turning button actions into one-shot view effects
 * delivered through SingleLiveEvent. It keeps a local video autoplay toggle and stores the chosen
 * web and API URLs through SPHelper. It also writes a UAT flag straight into the core preferences.
 */
package com.ralbevio.grandrounds.presentation.onboardingNWelcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.helpers.SingleLiveEvent
import preferences.CoreSPHelper
import preferences.CoreSPHelperImpl
import storage.SharedPreferencesWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginVM(
    private val spHelper: SPHelper,
    private val coreSPHelper: CoreSPHelper,
) : ViewModel() {

    val viewEffects = SingleLiveEvent<LoginViewEffects>()
    /**
     * This is a plain flag that nothing observes, so the screen has to read it after each toggle.
     */
    var autoPlayVideos: Boolean = true
    val selectedBaseUrl
        get() = spHelper.getSelectedGRUrl()

    fun login() {
        viewEffects.value = LoginViewEffects.GotoLogin
    }

    fun newHere() {
        viewEffects.value = LoginViewEffects.GoToNewHere
    }

    fun playPauseVideosClicked() {
        autoPlayVideos = !autoPlayVideos
    }

    fun changeUrl() {
        viewEffects.value = LoginViewEffects.ShowUrlSelectionDialog
    }

    /**
     * Both URLs are saved on IO before CloseApp is posted. postValue is used because this runs off
     * the main thread, and posting it last means the app only closes after both writes.
     */
    fun saveSelectedURL(url: String, apiUrl: String): Job =
        viewModelScope.launch(Dispatchers.IO) {
            spHelper.saveSelectedGRUrl(url)
            spHelper.saveSelectedGRAPIUrl(apiUrl)
            viewEffects.postValue(LoginViewEffects.CloseApp)
        }

    /**
     * The casts require coreSPHelper to be a CoreSPHelperImpl whose prefs is a
     * SharedPreferencesWrapper. Any other type throws inside the coroutine.
     */
    fun saveIsUat(isUat: Boolean): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // Stored directly in the core preferences under the UAT flag key
            ((coreSPHelper as CoreSPHelperImpl).prefs as SharedPreferencesWrapper).putBoolean("key_is_uat", isUat)
        }
}
