/*
 * Shows a bottom sheet that opens fully expanded, offers a getStartedButton action and a close
 * action, and fills a text view with a four-item bulleted list built from string resources. The
 * host's callback, set through setCallback, runs only from getStartedButton, followed by
 * dismissal. The close button logs a dismiss event and dismisses. onViewCreated first runs
 * initViews, which wires both buttons and builds the list through setDottedList, then forces the
 * expanded state and logs a view event tagged "soft_landing_second_opinion". The binding is valid
 * from onCreateView until onDestroy.
 */
package com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.WindowCompat

import extensions.setOnAnyClickListener

import performance.PageAttributesProvider

import com.solrador.android.patient.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.databinding.FragmentSecondOpinionSoftLandingBinding
import com.ralbevio.grandrounds.presentation.loggedoutmode.analytics.LOMDismissSoftLandingEvent
import com.ralbevio.grandrounds.presentation.loggedoutmode.analytics.LOMViewSoftLandingEvent

import config.AppConfig

import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SecondOpinionSoftLandingBottomSheetModal : Hilt_SecondOpinionSoftLandingBottomSheetModal(), PageAttributesProvider {
    /**
     * Uses the same style resource as the other soft landing sheets.
     */
    override fun getTheme(): Int {
        return R.style.SoftLandingBottomSheetDialogFragments
    }

    private var _binding: FragmentSecondOpinionSoftLandingBinding? = null
    /**
     * Non-null view of _binding that throws outside the onCreateView to onDestroy window.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var appConfig: AppConfig
    /**
     * Starts as a no-op, so without setCallback getStartedButton only dismisses.
     */
    private var callback: () -> Unit = {}


    /**
     * Rebuilt on every access, and reports this page under the registration journey and the growth
     * team.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes("Logged Out Mode Second Opinion Soft Landing", EssentialJourney.REGISTRATION, IHTeam.GROWTH)

    companion object {
        // Gap width handed to each BulletSpan, the space between the bullet mark and its text.
        const val DOTTED_LIST_GAP_WIDTH = 16
    }

    /**
     * Overwrites any earlier callback. The lambda is not saved, so a recreated fragment holds the
     * no-op again.
     */
    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSecondOpinionSoftLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Does nothing while view is null. Otherwise it expands the behavior attached to the
        // view's parent each time the fragment starts.
        view?.let {
            val draggableView = it.parent as View
            BottomSheetBehavior.from(draggableView).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        (dialog as BottomSheetDialog).behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
        (dialog as BottomSheetDialog).window?.let {
            // Lets the window lay out behind the system bars.
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }
        // Tagged "DOD" when appConfig.isDod is true and "IH" otherwise.
        LOMViewSoftLandingEvent(
            if (appConfig.isDod) "DOD" else "IH",
            "soft_landing_second_opinion",
        ).emitEvent()
    }


    private fun initViews() {
        // Runs the callback before dismiss, so the host reacts while the sheet is still showing.
        binding.getStartedButton.setOnClickListener {
            callback()
            dismiss()
        }
        // Logs the dismiss event with the same tags as the view event, then closes without running
        // the callback.
        binding.closeButton.setOnAnyClickListener({
            LOMDismissSoftLandingEvent(
                if (appConfig.isDod) "DOD" else "IH",
                "soft_landing_second_opinion",
            ).emitEvent()
            dismiss()
        })
        // Runs inside initViews, after the binding exists, because it writes to whoIsGoodBullets.
        setDottedList()
    }

    private fun setDottedList() {
        // Grows one item at a time, and each item's span bounds come from the builder's length
        // before and after the append.
        val bulletList = SpannableStringBuilder()
        arrayOf(
            getString(R.string.second_opinion_landing_who_is_good_text_1),
            getString(R.string.second_opinion_landing_who_is_good_text_2),
            getString(R.string.second_opinion_landing_who_is_good_text_3),
            getString(R.string.second_opinion_landing_who_is_good_text_4)
        ).forEachIndexed { index, string ->
            val start = bulletList.length
            bulletList.append(string)
            // The span covers only the text just appended. For example, a 20-character first item
            // gets the span from 0 to 20, and the next item starts at 21 after the newline.
            // EXCLUSIVE_EXCLUSIVE keeps later appended text from joining this span.
            bulletList.setSpan(
                BulletSpan(DOTTED_LIST_GAP_WIDTH),
                start,
                bulletList.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // No line break after the last bullet
            if (index != 3) {
                // The newline ends the paragraph, so the next BulletSpan starts on its own line.
                // The index 3 matches the four-item array, so adding or removing an item means
                // changing that number.
                bulletList.append("\n")
            }
        }
        // Assigning the builder as the text carries its spans onto the TextView, and that is what
        // draws the bullets.
        binding.whoIsGoodBullets.text = bulletList
    }
}
