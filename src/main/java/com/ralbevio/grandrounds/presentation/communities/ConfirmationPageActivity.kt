/*
 * Shows a fixed confirmation page with two bulleted string resources and a Done button. Both Done
 * and the back button leave through openExistingInstanceOtherwiseCreateNew toward the native home
 * screen's first tab with a reload, instead of returning to the previous screen.
 */
package com.ralbevio.grandrounds.presentation.communities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import ui.ViewUtils

import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.ActivityConfirmationPageBinding
import com.ralbevio.grandrounds.extensions.openExistingInstanceOtherwiseCreateNew
import com.ralbevio.grandrounds.extensions.toBulletedList
import com.ralbevio.grandrounds.presentation.base.SecureActivity
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeActivity

class ConfirmationPageActivity : SecureActivity() {
    private lateinit var binding: ActivityConfirmationPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfirmationPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
        // Done and back build the same intent (tab 0, reloadTab true, a fixed source label), so a
        // change to the destination must be made in both places.
        ViewUtils.setOnClickAction(binding.btnDone, {
            openExistingInstanceOtherwiseCreateNew(
                NativeHomeActivity.Companion.getIntent(
                    this,
                    source = "Confirmation page",
                    tabToOpen = 0,
                    reloadTab = true
                )
            )
        })
    }

    private fun setupUI() {
        // The two resource strings become one bulleted text; adding a bullet means adding a string
        // to this list.
        binding.bulletTextView.text = listOf(
            getString(R.string.confirmation_page_bullet_one),
            getString(R.string.confirmation_page_bullet_two)
        ).toBulletedList(context = this)
    }

    /**
     * Back never pops to the prior screen; it goes home exactly like Done.
     */
    override fun onHandleBackPressed() {
        openExistingInstanceOtherwiseCreateNew(
            NativeHomeActivity.Companion.getIntent(
                this,
                source = "Confirmation page",
                tabToOpen = 0,
                reloadTab = true
            )
        )
    }

    override fun shouldHandleBackPress(): Boolean = true

    companion object {
        /**
         * Carries no extras, since the page content comes only from string resources.
         */
        fun getIntent(context: Context): Intent =
            Intent(context, ConfirmationPageActivity::class.java)
    }
}
