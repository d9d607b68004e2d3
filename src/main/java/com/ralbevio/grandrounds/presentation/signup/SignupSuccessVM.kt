package com.ralbevio.grandrounds.presentation.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Where the sign-up success screen goes next. */
sealed class SignupViewEffects {
    object GoToHelp : SignupViewEffects()

    object GoToHome : SignupViewEffects()
}

/** The sign-up success screen's view model: it hands the screen's next step on as a view effect. */
class SignupSuccessVM : ViewModel() {
    private val _signupViewEffects = MutableLiveData<SignupViewEffects>()
    val signupViewEffects: LiveData<SignupViewEffects> = _signupViewEffects

    fun goToHome() {
        _signupViewEffects.value = SignupViewEffects.GoToHome
    }
}
