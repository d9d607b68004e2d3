/*
 * Shows a provider's header and bio as read-only information: selecting a bio item does nothing,
 * and there is no bottom action or presenter.
 */
package com.solrador.android.patient.flow.shared.informational

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.base.BaseActivity3
import com.solrador.android.patient.model.Provider

class ViewProviderBioActivity : BaseActivity3() {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        showProviderHeader(provider)
        // The bio is built from providerForBio(provider), as on the primary-doctor screen, rather
        // than from the provider itself.
        showProviderBio(providerForBio(provider)) { }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, provider: Provider): Intent {
            val i = Intent(context, ViewProviderBioActivity::class.java)
            i.putExtra("provider_extras", provider)
            return i
        }
    }
}
