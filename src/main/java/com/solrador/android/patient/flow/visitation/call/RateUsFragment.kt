/*
 * Shows a screen after a call where the user rates the provider with stars and an optional
 * comment, then submits or skips. The call id, call type and lab order id come in through the
 * arguments bundle. In onViewCreated the fragment prepares the view model, wires its listeners and
 * observers, and only then starts loading the call. LiveData from RateUsViewModel fills in the
 * provider details, the rating text and which sections are visible. The toolbar action's title
 * switches between submit and skip, and tapping it runs whichever action matches that title.
 */
package com.solrador.android.patient.flow.visitation.call

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.call.viewmodel.RateUsViewModel
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.ScrollableEditText
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.ViewIds
import com.solrador.android.patient.misc.ErrorHandler.ErrorReporter
import com.solrador.android.common.api.service.CallService
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.common.util.ServiceStatusDialogs
import com.solrador.android.core.util.styled
import core.common.android.app.util.CircleTransformation
import core.common.android.app.util.loadTransformedImage
import javax.inject.Inject

/**
 * Fragment that allows the user to rate the provider of a call.
 */
class RateUsFragment : BaseFragment2() {

    companion object {
        private const val CALL_TYPE = "call_type"
        private const val CALL_ID = "call_id"
        private const val LAB_ORDER_ID = "lab_order_id"

        @JvmStatic
        fun newArguments(callId: Int, callType: CallType, labOrderId: Int): Bundle {
            val args = Bundle()
            args.putSerializable(CALL_TYPE, callType)
            args.putInt(CALL_ID, callId)
            args.putInt(LAB_ORDER_ID, labOrderId)
            return args
        }
    }

    @Inject
    lateinit var callService: CallService

    @Inject
    lateinit var memberService: MemberService

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    /**
     * A missing bundle or key gives -1 here and for labOrderId, and callType falls back to
     * CallType.UNKNOWN when the value is absent or is not a CallType.
     */
    private val callId: Int by lazy { arguments?.getInt(CALL_ID, -1) ?: -1 }
    private val labOrderId: Int by lazy { arguments?.getInt(LAB_ORDER_ID, -1) ?: -1 }
    private val callType: CallType by lazy { arguments?.getSerializable(CALL_TYPE) as? CallType ?: CallType.UNKNOWN }
    /**
     * Must first be read only after onAttach has run injection, because the factory passes the
     * lateinit services in; ViewModelProvider runs the factory only when no RateUsViewModel is
     * already stored for this fragment.
     */
    private val viewModel: RateUsViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            RateUsViewModel(activityInjector, callService, memberService, accountRepository, dataStoreHelper)
        }).get(RateUsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_rate_us, container, false)
    }

    override fun isToolbarVisible() = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host application is not a DoDApplication, and a null
        // activity would fail the same way.
        val application = activity?.application as DoDApplication
        application.appComponent.inject(this)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        // The view model is initialized and the observers are registered before loadCall, so the
        // screen is ready to react to whatever the load publishes; setHasOptionsMenu makes
        // onCreateOptionsMenu run.
        viewModel.initialize()
        setupViews()
        observeViewModel()
        setHasOptionsMenu(true)
        viewModel.loadCall(callId, callType)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.blank, menu)

        menu.findItem(R.id.action_next)?.let {
                // Any rating above zero gives Submit; with no rating, an empty comment gives Skip
                // and any typed text gives Submit, e.g. zero stars with comment "ok" shows Submit.
                @StringRes val titleRes =
                    when {
                        requireView().findViewById<RatingBar>(ViewIds.ratingBar).rating > 0 -> R.string.submit
                        requireView().findViewById<ScrollableEditText>(ViewIds.commentEditText).text.isNullOrEmpty() -> R.string.skip
                        else -> R.string.submit
                    }
                it.title = getString(titleRes).styled(context)
            }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_next -> {
                // The action is picked by comparing the title's plain text with the resource
                // strings, so the title set in onCreateOptionsMenu alone decides between submit
                // and skip.
                val itemTitle = item.title.toString()

                when {
                    itemTitle == getString(R.string.submit) -> submitRating()
                    itemTitle == getString(R.string.skip) -> {
                        // Class names are compared exactly, so only a PostVideoVisitFlowActivity
                        // host (not a subclass) goes home before finishing; any other host simply
                        // finishes.
                        if (requireActivity()::class.java.name == PostVideoVisitFlowActivity::class.java.name) {
                            Navigator.navigateHome(requireActivity())
                        }
                        requireActivity().finish()
                    }
                }
            }
        }
        // Returns the superclass result even after handling the action item.
        return super.onOptionsItemSelected(item)
    }

    override fun onResetState() {
        // No op
    }

    /**
     * Submit rating.
     */
    private fun submitRating() {
        // A rating below one whole star means no full star was picked, so only the dialog is shown
        // and nothing is sent.
        if (requireView().findViewById<RatingBar>(ViewIds.ratingBar).rating.toInt() <= 0) {
            Dialogs.newBuilder(requireActivity(), "").run {
                setMessage(R.string.please_rate_your_provider)
                setPositiveButton(R.string.ok_label, NoOpDialogCallback)
                show()
            }
        } else {
            // The float rating is cut down to whole stars, e.g. 3.5 becomes 3; the comment may be
            // an empty string.
            val rating = requireView().findViewById<RatingBar>(ViewIds.ratingBar).rating.toInt()
            val comment = requireView().findViewById<ScrollableEditText>(ViewIds.commentEditText).text.toString()
            // The view model calls one of the two success callbacks or onError. Both success paths
            // read the rating bar from the view again, so the view must still exist when they run.
            viewModel.submitRating(callType, callId, rating, comment, false, labOrderId , onSuccessRoiSurvey = {
                NavHostFragment.findNavController(this).navigate(R.id.actionRoiSurveyFragment, RoiSurveyFragment.newArguments(requireView().findViewById<RatingBar>(ViewIds.ratingBar).rating.toInt(), callType, labOrderId, callId))
            }, onSuccessNonRoiSurvey = {
                NavHostFragment.findNavController(this).navigate(R.id.actionFinishedFragment, FinishedFragment.create(requireView().findViewById<RatingBar>(ViewIds.ratingBar).rating.toInt(), labOrderId))
            }, onError = { event ->
                ErrorReporter.handleError(this, event)
            })
        }
    }

    /**
     * Observe live data on view model.
     */
    private fun observeViewModel() {
        // Shows or hides the progress dialog as the view model reports work starting and ending.
        viewModel.working().observe(viewLifecycleOwner, Observer { working -> onToggleProgressDialog(working) })
        // Each emission holds a title resource, a body resource and an optional format argument;
        // it also refreshes the options menu so the action title is worked out again.
        viewModel.ratingText().observe(viewLifecycleOwner, Observer {
            requireActivity().invalidateOptionsMenu()
            requireView().findViewById<CustomFontTextView>(ViewIds.ratingTitleTextView).text = getString(it.first)
            requireView().findViewById<CustomFontTextView>(ViewIds.ratingBodyTextView).text =
                if (it.third.isNullOrEmpty()) {
                    getString(it.second)
                } else {
                    getString(it.second, it.third)
                }
        })
        // Any emission, whatever its value, swaps the provider header for the rating body and
        // comments and hooks the submit button to the same path as the toolbar's Submit.
        viewModel.showRatingSection().observe(viewLifecycleOwner, Observer {
            requireView().findViewById<LinearLayout>(ViewIds.providerInfoSectionLayout).visibility = View.GONE
            requireView().findViewById<LinearLayout>(ViewIds.ratingBodySectionLayout).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(ViewIds.commentsSectionLayout).visibility = View.VISIBLE
            requireView().findViewById<CustomFontButton>(ViewIds.submitButton).setOnClickListener {
                submitRating()
            }
        })
        // Fills the provider header with the provider's name and photo, passing
        // R.drawable.no_provider to the image loader.
        viewModel.providerInfo().observe(viewLifecycleOwner, Observer {
            requireView().findViewById<CustomFontTextView>(ViewIds.providerInfoNameTextView).text = it.name()
            loadTransformedImage(it.photoUrl(), CircleTransformation(), R.drawable
                .no_provider).into(requireView().findViewById<ImageView>(ViewIds.providerInfoImageView))
        })
    }

    /**
     * Setup views.
     */
    private fun setupViews() {
        requireView().findViewById<CustomFontTextView>(ViewIds.providerInfoTitleTextView).text = getString(R.string.rate_your_provider_for_this_visit)
        requireView().findViewById<RatingBar>(ViewIds.ratingBar).onRatingBarChangeListener = object : RatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
                // The spoken description uses whole stars, e.g. 4.5 is read as 4 out of five,
                // while setRating receives the raw float; changes made in code are also forwarded,
                // since fromUser is ignored.
                ratingBar.contentDescription = getString(R.string.content_description_select_x_out_of_five_stars, rating.toInt())
                viewModel.setRating(rating)
            }
        }
        requireView().findViewById<ScrollableEditText>(ViewIds.commentEditText).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                // Every edit rebuilds the options menu so the Submit/Skip title follows the
                // comment; this throws if the fragment is no longer attached.
                activity!!.supportInvalidateOptionsMenu()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // No op
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // No op
            }
        })
    }

    /**
     * Dialog callback that will do nothing on click.
     */
    private object NoOpDialogCallback : Dialogs.DialogButtonListener {
        /**
         * One shared, stateless listener for the OK button of the "please rate" dialog; clicking
         * it runs no extra action.
         */
        override fun onClick() {
            // No op
        }
    }
}
