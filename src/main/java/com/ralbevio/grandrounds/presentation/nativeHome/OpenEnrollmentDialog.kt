/*
 * Shows a full-width dialog anchored to the bottom of the screen. It holds an open enrollment
 * landing page and a help panel, and slide animations swap between the two. Texts come from the
 * main and care team pages of openEnrollmentInfo. The close button dismisses the dialog, and the
 * back button returns from help to the landing page. Two landing items dismiss the dialog and
 * select tab 1 on the host activity's view model, while the need-help view dismisses it and
 * selects tab 2.
 */
package com.ralbevio.grandrounds.presentation.nativeHome

import views.setSafeOnClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.ClientFeaturesQuery
import com.ralbevio.grandrounds.databinding.ViewOpenEnrollmentLandingBinding
import com.ralbevio.grandrounds.extensions.hide
import com.ralbevio.grandrounds.extensions.show
import com.ralbevio.grandrounds.helpers.onAnimationEnd
import com.ralbevio.grandrounds.helpers.onAnimationStart

class OpenEnrollmentDialog(
    private val activity: NativeHomeActivity,
    private val openEnrollmentInfo: ClientFeaturesQuery.OpenEnrollmentInfo,
    theme: Int
) : Dialog(activity, theme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val openEnrollmentLandingPageBinding =
            ViewOpenEnrollmentLandingBinding.inflate(this.layoutInflater)
        setContentView(openEnrollmentLandingPageBinding.root)

        // Runs after setContentView. If window is null, both calls are skipped and the dialog
        // keeps its default size and position.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        /**
         * Animations to handle view transitions
         */
        val fadeLandingPageOut =
            AnimationUtils.loadAnimation(activity.applicationContext, R.anim.slide_out_to_left)
                .onAnimationEnd {
                    openEnrollmentLandingPageBinding.llOpenEnrollmentLanding.visibility = View.GONE
                }
        val showHelpPanel =
            AnimationUtils.loadAnimation(activity.applicationContext, R.anim.slide_in_from_right)
                .onAnimationStart {
                    openEnrollmentLandingPageBinding.clOpenEnrollmentHelp.visibility = View.VISIBLE
                }
        val hideHelpPanel =
            AnimationUtils.loadAnimation(activity.applicationContext, R.anim.slide_out_to_right)
                .onAnimationEnd {
                    openEnrollmentLandingPageBinding.clOpenEnrollmentHelp.visibility = View.GONE
                }
        val showLandingPage =
            AnimationUtils.loadAnimation(activity.applicationContext, R.anim.slide_in_from_left)
                .onAnimationStart {
                    openEnrollmentLandingPageBinding.llOpenEnrollmentLanding.visibility = View.VISIBLE
                }

        /***
         * Set up close and back buttons
         */
        openEnrollmentLandingPageBinding.ivOpenEnrollmentClose.setSafeOnClickListener {
            this@OpenEnrollmentDialog.dismiss()
        }

        // Undoes the care team click: help slides out to the right, the landing page slides in
        // from the left, the back icon hides over 300 ms, and the heading goes back to the main
        // page header.
        openEnrollmentLandingPageBinding.ivOpenEnrollmentBack.setSafeOnClickListener {
            openEnrollmentLandingPageBinding.clOpenEnrollmentHelp.startAnimation(hideHelpPanel)
            openEnrollmentLandingPageBinding.ivOpenEnrollmentBack.hide(300L)
            openEnrollmentLandingPageBinding.llOpenEnrollmentLanding.startAnimation(showLandingPage)
            openEnrollmentLandingPageBinding.tvHeading.setText(
                openEnrollmentInfo.mainPage.header
            )
        }
        // Initial heading, which is the same value the back button restores.
        openEnrollmentLandingPageBinding.tvHeading.setText(
            openEnrollmentInfo.mainPage.header
        )
        /***
         * Set up check my network view
         */
        openEnrollmentLandingPageBinding.checkCurrentNetwork.apply {
            ivIcon.setImageResource(com.ralbevio.grandrounds.R.drawable.ic_user_md_v2)
            tvItemName.setText(openEnrollmentInfo.mainPage.providerLookupDescription)
            this.root.contentDescription = openEnrollmentInfo.mainPage.providerLookupDescription
            root.setSafeOnClickListener {
                dismiss()
                // Both network items do the same thing: the dialog closes first, then tab index 1
                // is selected on the activity's view model.
                activity.viewModel.selectTab(1)
            }
        }
        /***
         * Set up see doctors hospitals in your network view
         */
        openEnrollmentLandingPageBinding.seeDoctorsHospitalsInNetwork.apply {
            ivIcon.setImageResource(com.ralbevio.grandrounds.R.drawable.ic_hospital_user)
            tvItemName.setText(openEnrollmentInfo.mainPage.providerMatchDescription)
            this.root.contentDescription = openEnrollmentInfo.mainPage.providerMatchDescription

            root.setSafeOnClickListener {
                dismiss()
                activity.viewModel.selectTab(1)
            }
        }
        /***
         * Set up care team page
         */
        openEnrollmentLandingPageBinding.needEnrollmentHelp.apply {
            ivIcon.setImageResource(com.ralbevio.grandrounds.R.drawable.ic_file_check)
            tvItemName.setText(openEnrollmentInfo.mainPage.careTeamDescription)
            this.root.contentDescription = openEnrollmentInfo.mainPage.careTeamDescription

            // Both animations start in the same click, so the landing page slides out to the left
            // while help slides in from the right. The heading becomes a fixed string here instead
            // of a value from openEnrollmentInfo.
            root.setSafeOnClickListener {
                openEnrollmentLandingPageBinding.llOpenEnrollmentLanding.startAnimation(fadeLandingPageOut)
                openEnrollmentLandingPageBinding.clOpenEnrollmentHelp.startAnimation(showHelpPanel)
                openEnrollmentLandingPageBinding.ivOpenEnrollmentBack.show(300L)
                openEnrollmentLandingPageBinding.tvHeading.setText("Get Help")
            }
        }
        // The help panel's own heading comes from the care team page, separate from the tvHeading
        // switch above.
        openEnrollmentLandingPageBinding.tvSelectHealthPlanHeading.setText(openEnrollmentInfo.careTeamPage.header)
        // Hides the label inside the shared need-help view. The view is then set up with the host
        // activity's ffClient, appLevelData and snowplowHelper plus the "OPEN ENROLLMENT" string,
        // and its callback closes the dialog and selects tab 2.
        openEnrollmentLandingPageBinding.viewNeedHelp.binding.needHelpLabel.visibility = View.GONE
        openEnrollmentLandingPageBinding.viewNeedHelp.setupView(
            activity.ffClient,
            activity.appLevelData,
            activity.snowplowHelper,
            "OPEN ENROLLMENT"
        ) {
            dismiss()
            activity.viewModel.selectTab(2)
        }
    }
}
