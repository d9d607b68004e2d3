/*
 * Shows the empty state for provider results: a bulleted list of two reason strings and three
 * buttons. init fills the list and wires the buttons: one opens an information dialog through the
 * fragment manager, one sends the user home on a given tab, and one finishes the activity. Both
 * activity buttons cast the context's activity, so the view must sit in a BaseActivity for the
 * home button and in an AppCompatActivity for the search button.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.ViewProviderResultsEmptyStateBinding
import com.ralbevio.grandrounds.extensions.getFragmentManager
import com.ralbevio.grandrounds.extensions.toBulletedList
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.findcare.results.OtherTopDoctorsDialogFragment
import views.setClickListener
import utils.ContextUtils
import kotlin.jvm.JvmOverloads

class ProviderResultsEmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProviderResultsEmptyStateBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    companion object {
        // Passed to takeToHome as the source name for the navigation.
        const val SOURCE_NAME = "ProviderResultsEmptyStateView"
    }

    init {
        populateReasonsList()

        binding.providersRankLearnMore.setClickListener {
            // Nothing opens when no fragment manager is found.
            getFragmentManager()?.run { OtherTopDoctorsDialogFragment.display(this) }
        }
        binding.messageCareTeamButton.setClickListener {
            (ContextUtils.getActivity(context) as BaseActivity).takeToHome(SOURCE_NAME, tabToOpen = 2)
        }
        binding.startNewSearchButton.setClickListener {
            (ContextUtils.getActivity(context) as AppCompatActivity).supportFinishAfterTransition()
        }
    }

    private fun populateReasonsList() {
        val reasonsList =
            listOf(
                context.getString(R.string.provider_results_reasons_list_item_one),
                context.getString(R.string.provider_results_reasons_list_item_two),
            ).toBulletedList(context)

        binding.reasonsList.text = reasonsList
    }
}
