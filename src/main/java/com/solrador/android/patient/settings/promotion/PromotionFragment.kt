package com.solrador.android.patient.settings.promotion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.util.AnnotationType
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.util.addAnnotation
import com.solrador.android.util.bindView
import com.solrador.android.util.showDoDSnackBar
import com.solrador.android.core.util.styled
import com.solrador.android.util.toSpannableString
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.onboarding.EndRegActivity
import com.solrador.android.patient.flow.onboarding.EndRegistrationFragmentArgs
import com.solrador.android.patient.misc.DateHelper
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.PromotionCouponV2
import com.solrador.android.patient.settings.promotion.viewmodel.PromotionViewModel
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.view.CustomFontTextView
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.fragment_promotion.*

class PromotionFragment : BaseFragment2() {

    companion object {
        @JvmStatic
        fun createResultIntent(): Intent {
            val intent = Intent()
            // Callers check this extra. A non-null result passed to onApplyPromotionSuccess is
            // tracked as "APPLY", and a null one as "SKIP".
            intent.putExtra("result_data", true)
            return intent
        }
    }

    @Inject lateinit var accountRepository: AccountRepository

    // Built lazily on first access, which needs accountRepository to be injected already.
    // onActivityCreated injects before observeViewModel first touches viewModel.
    val viewModel: PromotionViewModel by viewModels { ViewModelFactory {
        PromotionViewModel(dependencies, accountRepository)
    } }

    private val args by navArgs<PromotionArgs>()

    private fun observeViewModel() {
        viewModel.isLoading.observe(this.viewLifecycleOwner, Observer<Boolean> { isLoading -> onToggleProgressDialog(isLoading) })
        viewModel.description.observe(this.viewLifecycleOwner, Observer<String?> { description -> fragmentPromotionDescriptionTextView.text = description })
        viewModel.expirationSeconds.observe(this.viewLifecycleOwner, Observer<Int> { expirationSeconds ->
            fragmentPromotionExpirationTextView.text = DateHelper.getPromotionExpiration(requireContext(), expirationSeconds).capitalize()
        })
        viewModel.coupons.observe(this.viewLifecycleOwner, Observer<List<PromotionCouponV2>?> { coupons ->
            coupons?.forEach {
                fragmentPromotionSummaryLayout.addView(PromotionCouponView(requireContext()).apply { bindCoupon(it) })
            }
        })
        // A null value counts as not applied.
        viewModel.isApplied.observe(this.viewLifecycleOwner, Observer<Boolean?> {
            when {
                it == true -> updateApplyState(true)
                else -> updateApplyState(false)
            }
        })
    }

    private fun setupHeader() {
        // Title and secondary buttons depend on whether this is shown at the end of registration
        if (requireActivity()::class.java.simpleName == EndRegActivity::class.java.simpleName) {
            fragmentPromotionTitle.text = getString(R.string.you_qualify_for_special_promotional_pricing)
            // Starts in the not-applied state. A later isApplied emission can still switch it.
            updateApplyState(false)

            fragmentPromotionSecondaryButton.apply {
                setupViewTermsButton(this)
            }

            fragmentPromotionTertieryButton.apply {
                text = getString(R.string.skip)
                // Skip passes no result intent, so it is tracked as "SKIP" and the
                // end-registration screen gets false.
                setOnClickListener { onApplyPromotionSuccess() }
            }
        } else {
            fragmentPromotionTitle.text = getString(R.string.promotions)
            fragmentPromotionSecondaryButton.isVisible = false

            fragmentPromotionTertieryButton.apply {
                setupViewTermsButton(this)
            }
        }
    }

    private fun showTermsDialog() {
        viewModel.trackEvent("TERMS")
        val builder = Dialogs.newBuilder(requireContext(), R.string.promotion_terms)
        builder.setTitle(this.context?.getString(R.string.promotion_terms), dependencies)
        builder.setMessage(viewModel.terms.value?.terms)
        builder.setPositiveButton(R.string.close, object : Dialogs.DialogButtonListener {
            override fun onClick() {
            }
        })
        builder.setNegativeButton(R.string.contact_support, object : Dialogs.DialogButtonListener {
            override fun onClick() {
                Navigator.contactSupport(context)
            }
        })
        builder.create().show()
    }

    private fun setupViewTermsButton(textView: CustomFontTextView) {
        textView.text = getString(R.string.view_terms)
        textView.setOnClickListener { showTermsDialog() }
    }

    // region Apply Promotion
    private fun updateApplyState(isPromotionApplied: Boolean) {
        if (isPromotionApplied) {
            fragmentPromotionActiveGroup.isVisible = true
            fragmentPromotionPrimaryButton.apply {
                text = getString(R.string.button_label_book_a_visit)
                setOnClickListener {
                    viewModel.trackEvent("BOOK VISIT")
                    Navigator.openBookVisit(requireContext())
                    // Closes the hosting activity so back navigation does not return to the
                    // promotion screen.
                    requireActivity().finish()
                }
            }
        } else {
            fragmentPromotionActiveGroup.isVisible = false
            fragmentPromotionPrimaryButton.apply {
                text = getString(R.string.apply_promo)
                setOnClickListener {
                    viewModel.applyPromotion({
                        // The non-null intent marks this as an applied promotion, both for
                        // tracking and for the end-registration argument.
                        onApplyPromotionSuccess(createResultIntent())
                    }, {  error ->
                        ErrorHandler.report(requireContext(), error)
                    })
                }
            }
        }
    }
    // endregion

    fun onApplyPromotionSuccess(data: Intent? = null) {
        viewModel.trackEvent(if (data != null) "APPLY" else "SKIP")

        if (requireActivity()::class.java.simpleName == EndRegActivity::class.java.simpleName) {
            // The argument is true only when a result intent was passed, meaning the promotion was
            // applied.
            findNavController().navigate(R.id.endRegistrationFragment, EndRegistrationFragmentArgs(data != null).toBundle())
        } else {
            showDoDSnackBar(fragmentPromotionRootLayout, getString(R.string.promotion_successfully_applied), true, true)
            // Outside registration the screen stays open and switches to the book-visit button.
            updateApplyState(true)
        }
    }

    private class PromotionCouponView(context: Context) : FrameLayout(context) {
        private val title by bindView<CustomFontTextView>(R.id.fragmentPromotionListItemTitle)
        private val body by bindView<CustomFontTextView>(R.id.fragmentPromotionListItemBody)

        init {
            inflateLayout()
        }

        private fun inflateLayout() {
            View.inflate(context, R.layout.fragment_promotion_list_item, this)
        }

        fun bindCoupon(coupon: PromotionCouponV2) {
            title.text = context.getString(when (coupon.visit_type) {
                PromotionCouponV2.VISIT_TYPE.MEDICAL -> R.string.new_medical_pricing
                PromotionCouponV2.VISIT_TYPE.THERAPY -> R.string.new_therapy_pricing
                else -> R.string.new_psychiatry_pricing
            })

            // The longest pricing length is labelled the initial visit for psychiatry.
            // Equal-length entries all get that label.
            val max = coupon.pricing?.maxByOrNull { it.length }
            var spanned = SpannableString("")
            coupon.pricing?.forEachIndexed { index, price ->
                val lengthText = context.getString(R.string.x_min, price.getLengthInMinute()).addAnnotation(AnnotationType.BOLD)
                val visitTypeStringId = when (coupon.visit_type) {
                    PromotionCouponV2.VISIT_TYPE.PSYCHIATRY -> if (price.length == max?.length) R.string.initial_visit else R.string.follow_up
                    else -> R.string.empty
                }
                val visitType = context.getString(visitTypeStringId).addAnnotation(AnnotationType.BOLD)

                // Compares rounded dollars, so a promo of 49.6 against 50.4 rounds to 50 vs 50 and
                // shows only "$50" with no strike-through.
                val promo_price = if (price.promo_price.roundToInt() < price.original_price.roundToInt()) {
                    TextUtils.concat(
                        styled("$${price.promo_price.roundToInt().coerceAtLeast(0)}", Pair(AnnotationType.COLOR, R.color.charcoal), Pair(AnnotationType.BOLD, null)),
                        "  ",
                        styled("$${price.original_price.roundToInt()}", Pair(AnnotationType.COLOR, R.color.charcoal), Pair(AnnotationType.STRIKE_TRHOUGH, null))
                    )
                } else {
                    styled("$${price.original_price.roundToInt()}", Pair(AnnotationType.COLOR, R.color.charcoal))
                }

                // Appends this entry to the text built so far, with a line break after every entry
                // except the last.
                val textWithBreak = TextUtils.concat(spanned, lengthText, " ", visitType, "    ",
                    promo_price, SpannableString(if (index < (coupon.pricing?.size ?: 0) - 1) "\n" else ""))

                // Converts back to a SpannableString so the next iteration concatenates onto
                // styled text.
                spanned = textWithBreak.toSpannableString(context)
            }
            body.text = spanned
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity().applicationContext as DoDApplication).appComponent.inject(this)

        // Observers are registered before setup so values emitted by setup reach the views.
        // Injection happens first because viewModel creation needs accountRepository.
        observeViewModel()
        setupHeader()
        viewModel.setup(
            promotion = args.promotion,
            screenName = requireActivity()::class.java.simpleName
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_promotion, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun isEndRegistrationFlow() = requireActivity()::class.java.simpleName == EndRegActivity::class.java.simpleName

    override fun onSetupComplete() { /* no-op */
    }
}
