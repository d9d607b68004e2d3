/*
 * Runs the inherited sign-in screen, then returns RESULT_OK to its caller and closes.
 */
package com.solrador.android.patient.flow.signin.view

import android.app.Activity

class DeeplinkSigninActivity: SignInActivity() {

    override fun finishSignIn() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
