/*
 * Renders the visit confirmation screen. It inflates its layout, wires the call-type radio buttons
 * and the help icon, and exposes setters that a caller uses to fill in the doctor, date, cost,
 * coupon, insurance, contact and payment details. Every method looks its views up by id on each
 * call, so the view keeps little state of its own: the injected analytics instance, the intake
 * modal response, the current snackbar and a single phone-number formatting watcher. Injection in
 * init must finish before the lazily built presenter is first used, because the presenter is
 * created from the injected analytics object. Card expiration and insurance errors are reported to
 * that presenter.
 */
package com.solrador.android.patient.flow.visitation.shared

import android.app.Activity
import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.shared.presenter.ConfirmVisitPresenter
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.CostShare
import com.solrador.android.patient.model.CreditCardType
import com.solrador.android.patient.model.PaymentDetail
import com.solrador.android.patient.model.PaymentResponse
import com.solrador.android.patient.model.PaymentType
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.request.MediaType
import com.solrador.android.patient.model.response.IntakeFlowResponse
import com.solrador.android.patient.widget.CircularBitmapImageView
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.ErrorSnackbar
import com.solrador.android.patient.widget.InitialsAvatarBuilder
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontRadioButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.widget.view.FontCache
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.squareup.picasso.Target
import patient.app.core.common.util.AnalyticsProperties
import patient.app.core.common.util.ImageLoader
import app.shared.android.core.util.LinkTextHelper
import com.solrador.android.common.util.ServiceStatusDialogs
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

class ConfirmVisitView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
  /**
   * Filled by appComponent.inject in init and null before that. The presenter and the analytics
   * calls receive whatever value it holds.
   */
  @Inject @JvmField var mixpanel: MixpanelAPI? = null

  /**
   * Set by the caller. When it is non-null, choosing the voice option shows an intake flow modal
   * built from it; when it is null, no modal appears.
   */
  var phoneCallbackModalResponse: IntakeFlowResponse? = null
  /**
   * Kept so that a later non-expired call, or the snackbar's own Edit action, can dismiss the
   * expiration snackbar.
   */
  private var snackbar: ErrorSnackbar? = null
  /**
   * A single shared instance lets setPhoneNumber remove the watcher before adding it again, so
   * repeated calls never stack duplicate formatters on the same text view.
   */
  private val phoneNumberWatcher = PhoneNumberFormattingTextWatcher()

  /**
   * Lazy so it is built after init has injected mixpanel. An eager property initializer would run
   * before inject and capture null.
   */
  private val presenter: ConfirmVisitPresenter by lazy { ConfirmVisitPresenter(mixpanel) }

  init {
    // A non-Activity context, such as an application context, fails at this cast.
    val app = (context as Activity).application

    (app as DoDApplication).appComponent.inject(this)

    // Inflates the layout as children of this FrameLayout, so every later findViewById searches
    // this view's own subtree.
    inflate(context, R.layout.view_confirm_vist_v2, this)

    // Posted so it runs after layout, when the banner's measuredHeight is known. Run directly
    // here, it would read zero and leave the banner sitting in place.
    this.post { initErrorBanner() }
    // Runs synchronously, so the default video selection and its listener side effects happen
    // during construction.
    setupViews()
  }

  /**
   * Does nothing when no intake flow response has been supplied.
   */
  private fun showIntakeFlowModal() {
    phoneCallbackModalResponse?.let {
      ServiceStatusDialogs.createIntakeFlowModal(context, it, mixpanel)
    }
  }

  /**
   * Builds the body of the max price dialog from a cost share. A null cost share, or any null
   * field in it, shows the empty pricing dash for that row.
   */
  private fun createMaxPriceContent(costShare: CostShare?): View =
    View.inflate(context, R.layout.dialog_max_price_content, null).apply {
      findViewById<CustomFontTextView>(R.id.max_price_content_copay).text =
              formatPrice(costShare?.copay)

      findViewById<CustomFontTextView>(R.id.max_price_content_explanation_content).text =
              context.getString(R.string.body_dialog_max_price)

      findViewById<CustomFontTextView>(R.id.max_price_content_coinsurance).text =
              formatPrice(costShare?.coinsurance)

      findViewById<CustomFontTextView>(R.id.max_price_content_remaining_deductible).text =
              formatPrice(costShare?.remaining_deductible)
    }

  /**
   * Prefixes a dollar sign, so "25" becomes "$25", and null yields the empty pricing placeholder.
   * The value is not parsed or rounded.
   */
  private fun formatPrice(value: String?): String =
    value?.let { "\$$it" } ?: context.getString(R.string.empty_pricing_dash)

  private fun hideCreditCardBrandIcon() {
    findViewById<ImageView>(R.id.creditCardBrandIcon).visibility = View.GONE
  }

  /**
   * Blanks the card text and hides the badge icon, but leaves the brand icon and the payment label
   * as they were.
   */
  private fun clearCreditCard() {
    setCreditCardNumber("")
    val creditCardBadgeIcon = findViewById<ImageView>(R.id.creditCardBadgeIcon)
    creditCardBadgeIcon.visibility = View.GONE
  }

  /**
   * Slides the banner up by its measured height over 180 ms after a 70 ms delay; for example, a
   * 120 px banner ends at translationY -120. The view stays VISIBLE and is only offset.
   */
  private fun hideErrorBanner() {
    val errorBannerView = findViewById<FrameLayout>(R.id.errorBannerView)
    val animator = ViewCompat.animate(errorBannerView)
    animator.translationY(-findViewById<FrameLayout>(R.id.errorBannerView).measuredHeight.toFloat())
    animator.setInterpolator(FastOutSlowInInterpolator())
    animator.setDuration(180)
    animator.setStartDelay(70)
    animator.start()
  }

  private fun hidePaypalLabel() {
    findViewById<TextView>(R.id.confirm_view_paypal_label).visibility = View.GONE
  }

  /**
   * Starts the banner offset above its slot and wires the close icon. This needs a measured
   * layout, which is why init posts the call.
   */
  private fun initErrorBanner() {
    val errorBannerView = findViewById<FrameLayout>(R.id.errorBannerView)
    errorBannerView.translationY = -findViewById<FrameLayout>(R.id.errorBannerView).measuredHeight.toFloat()

    val closeErrorBannerIcon = findViewById<ImageView>(R.id.closeErrorBannerIcon)
    closeErrorBannerIcon.setOnClickListener { hideErrorBanner() }
  }

  /**
   * Order matters here: the call-type listener is installed before video is checked, so the
   * initial selection goes through the same header updates and analytics event as a user tap.
   */
  private fun setupViews() {
    val visitTypeHelpIcon = findViewById<ImageView>(R.id.visitTypeHelpIcon)
    // Renders a "?" glyph as an avatar-style drawable for the help icon, using the medium font, a
    // 10-pixel text size resource and the pressed background color.
    val drawable = InitialsAvatarBuilder.create()
            .builder()
            .setTypeface(FontCache.get("font/Graphik-Medium.ttf", context))
            .setTextColor(ContextCompat.getColor(context, R.color.graphik_medium_text_color))
            .setTextSize(context.resources.getInteger(R.integer.text_size_10_in_pixel))
            .build()
            .drawable("?", ContextCompat.getColor(context, R.color.pressed_background_color))
    visitTypeHelpIcon.setImageDrawable(drawable)

    // The tooltip text is built at click time from the phone number currently shown, so it
    // reflects the latest setPhoneNumber call.
    visitTypeHelpIcon.setOnClickListener {
      val dialogBuilder = Dialogs.builder(context as Activity, R.string.visit_type)
      dialogBuilder.setMessage(context.getString(R.string.phone_call_back_tooltip, findViewById<CustomFontTextView>(R.id.phoneNumberText).text))
      // The positive action is empty. Because the dialog is not cancelable, this button is the
      // only way to close it.
      dialogBuilder.setPositiveButton(R.string.done) { }
      dialogBuilder.setCancelable(false)

      dialogBuilder.create().show()
    }

    val callTypeRadioGroup = findViewById<RadioGroup>(R.id.callTypeRadioGroup)
    // Each change updates the contact section title and header, then sends one analytics event. An
    // id matching neither button still sends the event, just without the medium property.
    callTypeRadioGroup.setOnCheckedChangeListener { _, id ->
      val properties = AnalyticsTracker.createEventProperties("MEDIUM TYPE")
      when (id) {
        R.id.confirmCallTypeVideoRadioButton -> {
          findViewById<CustomFontTextView>(R.id.contactSectionTitle).setText(R.string.text_message)
          setContactSectionHeader(R.string.reminders)
          AnalyticsProperties.addProperty(properties, "MEDIUM TYPE", "VIDEO")
        }

        R.id.confirmCallTypeVoiceRadioButton -> {
          findViewById<CustomFontTextView>(R.id.contactSectionTitle).setText(R.string.lab_phone_title)
          setContactSectionHeader(R.string.contact_method)
          // Only the voice choice opens the intake modal, and it opens again on every switch back
          // to voice.
          showIntakeFlowModal()
          AnalyticsProperties.addProperty(properties, "MEDIUM TYPE", "VOICE")
        }
      }

      AnalyticsTracker.trackEvent(mixpanel, "CONFIRM VISIT ACTION", properties)
    }

    // Checking the button here fires the listener once, so constructing the view by itself sends a
    // video analytics event.
    findViewById<CustomFontRadioButton>(R.id.confirmCallTypeVideoRadioButton).isChecked = true
  }

  private fun showCreditCardBrandIcon() {
    findViewById<ImageView>(R.id.creditCardBrandIcon).visibility = View.VISIBLE
  }

  /**
   * Hides the alternative-payment label, writes the last four digits through a format string,
   * shows the brand icon and then loads the badge for the card type. A null payment still runs
   * every step.
   */
  private fun setCreditCard(payment: PaymentDetail?) {
    hidePaypalLabel()
    setCreditCardNumber(context.getString(R.string.credit_card_last_4_text, payment?.last_4))
    showCreditCardBrandIcon()
    // The raw card type string goes through CreditCardType.fromValue. An unrecognized or null
    // value reaches the fallback branch of the mapping below.
    setCreditCardBadgeIcon(CreditCardType.fromValue(payment?.card_type))
  }

  private fun setCreditCardBadgeIcon(cardType: CreditCardType?) {
    // Each recognized card type maps to its own fixed value. Any other type, including null, falls
    // back to the generic card drawable.
    val badgeResource = when (cardType) {
      CreditCardType.AMEX -> {
        2131231093
      }

      CreditCardType.VISA -> {
        2131231197
      }

      CreditCardType.MASTERCARD -> {
        2131231154
      }

      else -> {
        R.drawable.ic_creditcard
      }
    }

    // Loads into the brand icon view, which is the same view that setCreditCard makes visible just
    // before.
    ImageLoader.loadDrawable(badgeResource).into(findViewById<ImageView>(R.id.creditCardBrandIcon))
  }

  private fun setCreditCardNumber(creditCard: String?) {
    findViewById<CustomFontTextView>(R.id.creditCardNumberTxt).text = creditCard
  }

  private fun setMiscPaymentElements(paymentResponse: PaymentResponse?) {
    when (PaymentType.fromValue(paymentResponse?.payment_type)) {
      PaymentType.PAYPAL -> {
        showPaymentLabel(R.string.add_payment_paypal_label)
        setCreditCardNumber(paymentResponse?.payment_details?.email)
      }

      PaymentType.VENMO -> {
        showPaymentLabel(R.string.add_payment_venmo_label)
        setCreditCardNumber("@${paymentResponse?.payment_details?.username}")
      }
      else -> {}
    }

    hideCreditCardBrandIcon()
  }

  /**
   * Slides the banner back to translationY 0 over 250 ms, a little slower than hiding, with the
   * same 70 ms delay.
   */
  private fun showErrorBanner() {
    val animator = ViewCompat.animate(findViewById<FrameLayout>(R.id.errorBannerView))
    animator.translationY(0f)
    animator.setInterpolator(FastOutSlowInInterpolator())
    animator.setDuration(250)
    animator.setStartDelay(70)
    animator.start()
  }

  /**
   * Reuses the PayPal label view for every alternative payment label, including Venmo.
   */
  private fun showPaymentLabel(titleResource: Int) {
    findViewById<TextView>(R.id.confirm_view_paypal_label).text = context.getString(titleResource)
    findViewById<TextView>(R.id.confirm_view_paypal_label).visibility = View.VISIBLE
  }

  /**
   * Returns video only when the video button is checked. Any other state, including no selection,
   * counts as voice.
   */
  fun getVideoCallType(): MediaType {
    val confirmCallTypeVideoRadioButton = findViewById<CustomFontRadioButton>(R.id.confirmCallTypeVideoRadioButton)

    val type = when {
      confirmCallTypeVideoRadioButton.isChecked -> MediaType.TWILIO_VIDEO
      else -> MediaType.TWILIO_VOICE
    }

    return type
  }

  /**
   * Hides the error banner, then clears the card text and the badge.
   */
  fun resetBanners() {
    hideErrorBanner()
    clearCreditCard()
  }

  fun setConfirmButtonEnabled(isEnabled: Boolean) {
    findViewById<Button>(R.id.confirmAndPayBtn).isEnabled = isEnabled
  }

  /**
   * Uses GONE so the hidden button also frees its layout space.
   */
  fun setConfirmButtonVisible(show: Boolean) {
    findViewById<CustomFontButton>(R.id.confirmAndPayBtn).visibility = if (show) View.VISIBLE else View.GONE
  }

  /**
   * True shows the add-coupon prompt in the regular font with the chevron. False shows the
   * no-coupon text in a lighter italic style without the chevron.
   */
  fun setCouponState(show: Boolean) {
    if (show) {
      findViewById<CustomFontTextView>(R.id.couponTxt).text = context.getString(R.string.confirm_visit_add_coupon)
      findViewById<CustomFontTextView>(R.id.couponTxt).typeface = FontCache.get("font/Graphik-Regular.ttf", context)
      findViewById<CustomFontTextView>(R.id.couponTxt).setTextColor(ContextCompat.getColor(context, R.color.graphik_medium_text_color))
      findViewById<ImageView>(R.id.couponChevron).visibility = View.VISIBLE
    } else {
      findViewById<CustomFontTextView>(R.id.couponTxt).text = context.getString(R.string.confirm_visit_no_coupon)
      findViewById<CustomFontTextView>(R.id.couponTxt).typeface = FontCache.get("font/Graphik-RegularItalic.ttf", context)
      findViewById<CustomFontTextView>(R.id.couponTxt).setTextColor(ContextCompat.getColor(context, R.color.graphik_light_text_color))
      findViewById<ImageView>(R.id.couponChevron).visibility = View.GONE
    }
  }

  /**
   * Shows the add-payment text with a pink-tinted error badge. It shares its text with
   * showAddPaymentPrompt and differs only in the icon and tint.
   */
  fun showPaymentErrorIcon() {
    setCreditCardNumber(context.getString(R.string.add_payment_type))
    findViewById<ImageView>(R.id.creditCardBadgeIcon).setImageResource(R.drawable.ic_error)
    findViewById<ImageView>(R.id.creditCardBadgeIcon).setColorFilter(ContextCompat.getColor(context, R.color.sexy_pink))
    findViewById<ImageView>(R.id.creditCardBadgeIcon).visibility = View.VISIBLE
  }

  fun showAddPaymentPrompt() {
    setCreditCardNumber(context.getString(R.string.add_payment_type))
    findViewById<ImageView>(R.id.creditCardBadgeIcon).setImageResource(R.drawable.ic_add_circle)
    findViewById<ImageView>(R.id.creditCardBadgeIcon).setColorFilter(ContextCompat.getColor(context, R.color.emerald))
    findViewById<ImageView>(R.id.creditCardBadgeIcon).visibility = View.VISIBLE
  }

  /**
   * Sets the message before animating, so the banner slides in already showing the payment error
   * text.
   */
  fun showPaymentErrorBanner() {
    findViewById<CustomFontTextView>(R.id.errorBannerTextView).text = context.getString(R.string.add_payment_type_error_message)
    showErrorBanner()
  }

  fun setAvailability(availability: String?) {
    findViewById<CustomFontTextView>(R.id.availablityTxt).text = availability
  }

  fun setAvailabilityTitle(title: String?) {
    findViewById<CustomFontTextView>(R.id.forMemberTxt).text = title
  }

  fun setContactSectionHeader(titleResource: Int) {
    findViewById<CustomFontTextView>(R.id.contactSectionHeader).setText(titleResource)
  }

  fun setCost(cost: String?) {
    findViewById<CustomFontTextView>(R.id.yourCostTxt).text = cost
  }

  /**
   * Writes the cost title view, which setMaxPriceInfo also overwrites.
   */
  fun setCostText(value: String) {
    findViewById<CustomFontTextView>(R.id.yourCostTitle).text = value
  }

  /**
   * Renders the amount as a negative dollar string, so "5" becomes "-$5", and switches to the
   * regular font and medium color.
   */
  fun setCoupon(coupon: String?) {
    findViewById<CustomFontTextView>(R.id.couponTxt).text = "-$$coupon"
    findViewById<CustomFontTextView>(R.id.couponTxt).typeface = FontCache.get("font/Graphik-Regular.ttf", context)
    findViewById<CustomFontTextView>(R.id.couponTxt).setTextColor(ContextCompat.getColor(context, R.color.graphik_medium_text_color))
  }

  fun setCreditCardContainerHidden(hide: Boolean) {
    findViewById<RelativeLayout>(R.id.creditCardContainer).visibility = if (hide) View.GONE else View.VISIBLE
  }

  fun hideHeaderDate() {
    findViewById<LinearLayout>(R.id.headerDate).visibility = View.GONE
  }

  /**
   * A null url hides the image. Otherwise the view is shown and the loaded bitmap is delivered to
   * it as a Picasso Target.
   */
  fun setDoctorBioImage(url: String?) {
    if (url != null) {
      findViewById<CircularBitmapImageView>(R.id.drImageView).visibility = View.VISIBLE
      ImageLoader.loadImage(url).into(findViewById<CircularBitmapImageView>(R.id.drImageView) as Target)
    } else {
      findViewById<CircularBitmapImageView>(R.id.drImageView).visibility = View.GONE
    }
  }

  fun setEmail(email: String?) {
    findViewById<CustomFontTextView>(R.id.emailText).text = email
  }

  fun setEmployer(employer: String?) {
    findViewById<CustomFontTextView>(R.id.employerTxt).text = employer
  }

  /**
   * Resolves the string resource and delegates to the String overload, which also resets the font
   * and color to the regular style.
   */
  fun setInsurance(resourceId: Int) {
    setInsurance(context.getString(resourceId))
  }

  /**
   * Branches are checked in order and the first match wins. Insured, ineligible, coupon and free
   * shows the can't-combine text in light italic with no chevron and a no-op click. Other
   * insured-ineligible cases show the ineligible note unless the visit is free. hasEmployer is
   * consulted only without insurance, and with neither the insurance container shows.
   */
  fun setInsuranceState(hasInsurance: Boolean, insuranceEligible: Boolean, hasEmployer: Boolean, hasCoupon: Boolean, isFree: Boolean, callType: CallType) {
    // Shown up front; only the coupon branch hides it again.
    findViewById<ImageView>(R.id.insuranceChevron).visibility = View.VISIBLE
    if (hasInsurance && !insuranceEligible && hasCoupon && isFree) {
      findViewById<CustomFontTextView>(R.id.insuranceIneligibleTxt).visibility = View.GONE
      findViewById<ConstraintLayout>(R.id.insuranceContainer).visibility = View.VISIBLE
      findViewById<ConstraintLayout>(R.id.employerContainer).visibility = View.GONE
      // Must come before the style lines below, because setInsurance resets the typeface and color
      // to the regular style.
      setInsurance(R.string.cant_be_combined_with_coupon)
      findViewById<CustomFontTextView>(R.id.insuranceTxt).setTextColor(ContextCompat.getColor(context, R.color.graphik_light_text_color))
      findViewById<CustomFontTextView>(R.id.insuranceTxt).typeface = FontCache.get("font/Graphik-RegularItalic.ttf", context)
      findViewById<ImageView>(R.id.insuranceChevron).visibility = View.GONE
      // The empty listener replaces any earlier one, so tapping the container does nothing in this
      // state.
      findViewById<ConstraintLayout>(R.id.insuranceContainer).setOnClickListener { }
    } else if (hasInsurance && insuranceEligible) {
      findViewById<CustomFontTextView>(R.id.insuranceIneligibleTxt).visibility = View.GONE
      findViewById<ConstraintLayout>(R.id.insuranceContainer).visibility = View.VISIBLE
      findViewById<ConstraintLayout>(R.id.employerContainer).visibility = View.GONE
    } else if (hasInsurance && !insuranceEligible) {
      findViewById<CustomFontTextView>(R.id.insuranceIneligibleTxt).visibility =
              if (isFree)
                View.GONE
              else
                View.VISIBLE
      findViewById<ConstraintLayout>(R.id.insuranceContainer).visibility = View.VISIBLE
      findViewById<ConstraintLayout>(R.id.employerContainer).visibility = View.GONE

      // The template is filled with the provider type string derived from the call type.
      findViewById<CustomFontTextView>(R.id.insuranceIneligibleTxt).text =
              context.getString(R.string.confirm_visit_insurance_ineligible_TEMPLATE, context.getString(CallType.toProviderTypeString(callType)))
    } else if (hasEmployer) {
      findViewById<CustomFontTextView>(R.id.insuranceIneligibleTxt).visibility = View.GONE
      findViewById<ConstraintLayout>(R.id.insuranceContainer).visibility = View.GONE
      findViewById<ConstraintLayout>(R.id.employerContainer).visibility = View.VISIBLE
    } else {
      findViewById<CustomFontTextView>(R.id.insuranceIneligibleTxt).visibility = View.GONE
      findViewById<ConstraintLayout>(R.id.insuranceContainer).visibility = View.VISIBLE
      findViewById<ConstraintLayout>(R.id.employerContainer).visibility = View.GONE
    }
  }

  fun setMonthDate(month: String?, day: String?) {
    findViewById<CustomFontTextView>(R.id.monthDateText).text = month
    findViewById<CustomFontTextView>(R.id.monthDayText).text = day
  }

  /**
   * Enlarges the cost title and amount, then shows the max cost block with the max price in its
   * title. The body text's links are wired so a tap calls trackMaxPriceConfirm and opens a
   * cancelable dialog listing copay, coinsurance and remaining deductible.
   */
  fun setMaxPriceInfo(pricingSegment: PricingSegment?, maxPriceCostString: String, trackMaxPriceConfirm: () -> Unit) {
    // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled a
    // second time.
    findViewById<CustomFontTextView>(R.id.yourCostTitle).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_xlarge))
    findViewById<CustomFontTextView>(R.id.yourCostTxt).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_xlarge))

    findViewById<CustomFontTextView>(R.id.yourCostTitle).text = maxPriceCostString
    findViewById<ConstraintLayout>(R.id.max_cost_layout).visibility = View.VISIBLE
    findViewById<CustomFontTextView>(R.id.max_cost_title).text =
            context.getString(R.string.title_max_price, pricingSegment?.max_price)

    findViewById<CustomFontTextView>(R.id.maxCostBodyTxt).apply {
      val text = context.getText(R.string.body_max_price)

      val link = LinkTextHelper.applyLinks(
              text = text,
              linkColor = ContextCompat.getColor(context.applicationContext, R.color.dod_bright_blue),
              onLinkClicked = {
                trackMaxPriceConfirm()

                Dialogs.builder(context as Activity, R.string.dialog_max_benefit_title).apply {
                  setView(createMaxPriceContent(pricingSegment?.cost_share))
                  setCancelable(true)
                  setPositiveButton(R.string.close, null)
                  create().show()
                }
              }
      )

      setText(link)
      // Without a LinkMovementMethod, the link spans would not receive taps.
      movementMethod = LinkMovementMethod()
    }
  }

  /**
   * Credit cards take the card-number path. Every other or unknown type, including a null
   * response, goes to the alternative-payment path.
   */
  fun setPayment(payment: PaymentResponse?) {
    when(PaymentType.fromValue(payment?.payment_type)) {
      PaymentType.CREDIT_CARD -> setCreditCard(payment?.payment_details)
      else -> setMiscPaymentElements(payment)
    }
  }

  /**
   * Removing and then re-adding keeps exactly one watcher attached. The text is set after
   * attaching, so the watcher formats it.
   */
  fun setPhoneNumber(phoneNumber: String?) {
    findViewById<CustomFontTextView>(R.id.phoneNumberText).removeTextChangedListener(phoneNumberWatcher)
    findViewById<CustomFontTextView>(R.id.phoneNumberText).addTextChangedListener(phoneNumberWatcher)
    findViewById<CustomFontTextView>(R.id.phoneNumberText).text = phoneNumber
  }

  /**
   * When expired, notifies the presenter, shows the error badge and an indefinite snackbar whose
   * Edit action reports to the presenter, opens payment methods and dismisses itself. When not
   * expired, dismisses any current snackbar and hides the badge. The snackbar attaches to the
   * activity's coor_layout view.
   */
  fun handleCardExpiration(isExpired: Boolean, expiredText: Int, careType: CareType?) {
    if (isExpired) {
      presenter.onCardExpired()
      showPaymentErrorIcon()

      val coordinatorLayout = (context as Activity).findViewById<ViewGroup>(R.id.coor_layout)
      snackbar = ServiceStatusDialogs.showErrorSnackbar(
              coordinatorLayout,
              context.getString(expiredText),
              false,
              true,
              context.getString(R.string.button_edit_label),
              { presenter.onCardExpiredAction()
                Navigator.openPaymentMethods(context)
                snackbar?.dismiss()
              },
              BaseTransientBottomBar.LENGTH_INDEFINITE
      )
    } else {
      snackbar?.dismiss()
      findViewById<ImageView>(R.id.creditCardBadgeIcon).visibility = View.GONE
    }
  }

  /**
   * The error icon always shows. The text view shows only when a message is given, and a null
   * message does not hide it again. The error code goes to the presenter either way.
   */
  fun showInsuranceError(errorCode: String?, insuranceError: String?) {
    findViewById<ImageView>(R.id.insuranceErrorIcon).visibility = View.VISIBLE

    if (insuranceError != null) {
      findViewById<CustomFontTextView>(R.id.confirmation_insurance_error_textview).visibility = View.VISIBLE
      findViewById<CustomFontTextView>(R.id.confirmation_insurance_error_textview).text = insuranceError
    }

    presenter.onInsuranceError(errorCode)
  }

  /**
   * Not cancelable, so the user must press the Got it button to leave the dialog.
   */
  fun showPaymentRequiredDialog() {
    val dialogBuilder = Dialogs.builder(context as Activity, R.string.payment_information_required)
    dialogBuilder.setMessage(R.string.payment_information_required_message_free_visit)
    dialogBuilder.setPositiveButton(R.string.got_it_button, null)
    dialogBuilder.setCancelable(false)

    dialogBuilder.create().show()
  }

  /**
   * Always resets to the regular font and medium color, which undoes any italic light styling
   * applied earlier.
   */
  fun setInsurance(insuranceName: String?) {
    findViewById<CustomFontTextView>(R.id.insuranceTxt).text = insuranceName
    findViewById<CustomFontTextView>(R.id.insuranceTxt).typeface = FontCache.get("font/Graphik-Regular.ttf", context)
    findViewById<CustomFontTextView>(R.id.insuranceTxt).setTextColor(ContextCompat.getColor(context, R.color.graphik_medium_text_color))
  }
}
