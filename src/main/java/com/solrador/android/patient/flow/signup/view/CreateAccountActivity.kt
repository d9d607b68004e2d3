/*
 * Shows a CreateAccountFragment in the main_content container, handing it the launching intent's
 * extras as its arguments. Once creation has finished, it hides the action bar's up button and
 * title.
 */
package com.solrador.android.patient.flow.signup.view

import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.ProgressDialogHelper

class CreateAccountActivity : ProgressDialogHelper() {
    lateinit var fragment: CreateAccountFragment

    companion object {}

    override fun setupFragment() {

        fragment = CreateAccountFragment()

        // Whatever the launcher put in the intent reaches the fragment as its arguments, and is
        // null when the intent had no extras.
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction()
                .replace(R.id.main_content, fragment)
                .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_account)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // This runs in onPostCreate, after onCreate has set the content view. The ?. calls skip
        // both lines when the activity has no action bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)

    }

}
