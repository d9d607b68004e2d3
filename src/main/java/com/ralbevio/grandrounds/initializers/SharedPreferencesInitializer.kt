/*
 * Seeds preferences with the default consent forms on the first run, and again whenever the stored
 * list is missing. It reads and writes only through SPHelper, and uses a reset flag together with
 * the stored forms to decide whether to skip.
 */
package com.ralbevio.grandrounds.initializers

import android.content.Context
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.data.model.ConsentForm
import com.ralbevio.grandrounds.data.sp.SPHelper
import core.AppInitializer

class SharedPreferencesInitializer @javax.inject.Inject constructor(
    private val appContext: Context,
    private val spHelper: SPHelper,
) : AppInitializer {
    override fun init() = saveFormsToPreferences()

    private fun saveFormsToPreferences() {
        // Both conditions must hold to skip. If the flag is set but no forms are stored, the
        // defaults are written again.
        if (spHelper.hasResetConsentForms() && spHelper.consentForms != null) {
            return
        }

        val consentForms = listOf(
            ConsentForm(
                "8",
                appContext.getString(R.string.terms_of_service),
                "https://www.medportal.example/legal/",
                true,
                null,
                null,
            ),
            ConsentForm(
                "9",
                appContext.getString(R.string.privacy_policy),
                "https://medportal.example/legal/",
                true,
                null,
                null,
            ),
            ConsentForm(
                "10",
                appContext.getString(R.string.member_rights_responsibilities),
                "https://medportal.example/legal/",
                true,
                null,
                null,
            ),
        )

        // The forms are saved before the flag is set. If the app is interrupted between the two
        // calls, the flag stays unset and the next run rewrites the forms.
        spHelper.saveConsentForms(consentForms)
        spHelper.setHasResetConsentForms()
    }
}
