/*
 * Hosts the contact-information settings screens, supplying the navigation graph they run in.
 */
package com.solrador.android.patient.settings.contactinformation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2

class ContactInformationActivity : BaseActivity2() {

    companion object {
        /**
         * JvmStatic lets Java callers invoke createIntent without going through Companion.
         */
        @JvmStatic
        fun createIntent(context: Context?): Intent = Intent(context, ContactInformationActivity::class.java)
    }

    override fun getNavGraphId(): Int = R.navigation.settings_contact_information_nav_graph

    /**
     * Returning null gives the graph's start destination no arguments bundle.
     */
    override fun getStartDestinationFragmentBundle(): Bundle? {
        return null
    }
}
