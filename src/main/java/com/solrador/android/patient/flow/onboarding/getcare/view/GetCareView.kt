/*
 * Builds a set of care-option cards, each filled with an icon and one styled text made of a title,
 * a subtitle and a description. Construction inflates the layout and then fills the
 * first-available, therapy and coaching cards. The medical-visit, message-care-team,
 * primary-care-provider and webinar cards are filled only when callers invoke the public bind or
 * show methods. Every card text is composed as newline-joined strings, and each part is then found
 * with indexOf and given typeface, color and size spans through the three shared apply helpers.
 * showBookMedicalVisit and showSeePcpCard switch between two states by toggling which of these
 * cards are visible.
 */
package com.solrador.android.patient.flow.onboarding.getcare.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.DrawableMarginSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.solrador.android.patient.R
import com.solrador.android.patient.misc.ImageSizeTransform
import com.solrador.android.patient.model.PrimaryCareProvider
import com.solrador.android.patient.widget.span.CustomTypefaceSpan
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.widget.view.FontCache

import com.solrador.android.patient.ViewIds
import com.solrador.android.util.bindView
import core.common.android.app.util.loadTransformedImage
import core.common.app.ui.util.tint

/**
 * Uses the two-argument constructor that XML inflation calls, and owns the card views found inside
 * its own inflated layout.
 */
class GetCareView constructor(context: Context, attributeSet: AttributeSet) 
    : FrameLayout(context, attributeSet) {

    /**
     * Each card is resolved from the inflated layout by id through bindView. Each card holds
     * children with ViewIds.card_image and ViewIds.card_text, and the bind methods look those up
     * within that card only.
     */
    val seeFirstAvailableMDCardView: CardView by bindView(R.id.see_first_available_card)
    val bookMedicalVisitCardView: CardView by bindView(R.id.book_medical_visit_card)
    val bookTherapyVisitCardView: CardView by bindView(R.id.book_therapy_visit_card)
    val seePcpCardView: CardView by bindView(R.id.see_pcp_card)
    val coachingCardView: CardView by bindView(R.id.coaching_card)
    val msgCareTeamCardView: CardView by bindView(R.id.message_care_team_card)
    val covidWebinarCardView: CardView by bindView(R.id.covid_webinar_card)

    /**
     * inflate must run before setupCards, because the card ids can only be found once
     * view_get_care_layout is attached to this view.
     */
    init {
        inflate(context, R.layout.view_get_care_layout, this)
        setupCards()
    }

    private fun setupCards() {
        // The first-available card starts with a fixed provider string as its description. Callers
        // can call bindSeeFirstAvailableCard again later with another description.
        val nextOdPhysician = context.getString(R.string.first_available_provider)
        bindSeeFirstAvailableCard(nextOdPhysician)
        // Relies on the default of false, so the therapy card starts with the booking description.
        initBookTherapyVisitCard()
        bindCoachingCard()
    }

    /**
     * Makes the medical card visible and fills it. It is reached only through
     * showBookMedicalVisit.
     */
    private fun bindBookMedicalVisitCard() {
        bookMedicalVisitCardView.visibility = View.VISIBLE
        bookMedicalVisitCardView.findViewById<ImageView>(ViewIds.card_image)
            .setImageResource(R.drawable.ic_schedule)
        val title = context.getString(R.string.book_medical_visit_text)
        val subtitle = context.getString(R.string.board_certified_providers)
        val description = context.getString(R.string.book_visit_description)
        val spannableText = SpannableString("$title\n$subtitle\n$description")
        applyTitleStyle(spannableText, title)
        applySubtitleStyle(spannableText, subtitle)
        applySpanStyle(spannableText, description, R.color.graphik_light_text_color)
        bookMedicalVisitCardView.findViewById<CustomFontTextView>(ViewIds.card_text)
            .text = spannableText
    }

    /**
     * Styles the first occurrence of description with the given color, a typeface from FontCache
     * and the subtitle text size. indexOf returns the first match, so if the same text also
     * appears in the title or subtitle, those earlier characters get the styling. The default
     * typeface is an asset path; callers pass FontCache.GRAPHIK_MEDIUM to emphasise the line.
     */
    private fun applySpanStyle(
        spannableText: SpannableString,
        description: String,
        color: Int,
        typeFaceValue: String = "font/Graphik-Regular.ttf"
    ) {

        val start = spannableText.indexOf(description)
        val end = start + description.length
        val typefaceSpan = CustomTypefaceSpan(FontCache.get(typeFaceValue, context))
        spannableText.setSpan(typefaceSpan, start, end, 0)

        val descriptionColor = ContextCompat.getColor(context, color)
        spannableText.setSpan(ForegroundColorSpan(descriptionColor),
            start, end, 0)

        val textSize = resources.getDimensionPixelSize(R.dimen.text_size_subtitle)
        spannableText.setSpan(AbsoluteSizeSpan(textSize), start, end, 0)
    }

    /**
     * Takes its visibility from the caller, so showBookMedicalVisit can hide the card and
     * showSeePcpCard can show it. The content is rebuilt in both cases.
     */
    private fun bindMsgCareTeamCard(visibility: Int) {
        msgCareTeamCardView.visibility = visibility
        msgCareTeamCardView.findViewById<ImageView>(ViewIds.card_image)
            .setImageResource(R.drawable.ic_msg_icon)
        val title = context.getString(R.string.message_your_care_team)
        val subtitle = context.getString(R.string.nurse_care_coordinator)
        val description = context.getString(R.string.get_the_support_you_need)
        val spannableText = SpannableString("$title\n$subtitle\n$description")
        applyTitleStyle(spannableText, title)
        applySubtitleStyle(spannableText, subtitle)
        applySpanStyle(spannableText, description, R.color.graphik_light_text_color)
        msgCareTeamCardView.findViewById<CustomFontTextView>(ViewIds.card_text)
            .text = spannableText
    }

    private fun bindSeePcpCard(pcp: PrimaryCareProvider) {
        val bio = pcp.bio
        // Loads bio?.picUrl, which is null when bio is missing, through ImageSizeTransform into
        // this card's image view.
        loadTransformedImage(bio?.picUrl, ImageSizeTransform(200, 0), R.drawable.ic_generic_provider_icon)
            .into(seePcpCardView.findViewById<ImageView>(ViewIds.card_image))

        val title = context.getString(R.string.title_see_my_pcp)
        val subtitle = pcp.bio?.salutationAndName
        // Any non-null shift_status picks available_today, because the let ignores the converted
        // number. A null shift_status falls through to available_by_appt.
        val description = pcp.shift_status?.toInt()?.let { context.getString(R.string.available_today) }
            ?: context.getString(R.string.available_by_appt)

        // When the name is null, the subtitle line and its newline are left out. A space always
        // precedes the description, and the green dot below is attached to that space. Example:
        // "See my PCP", "Dr. A" and "Available today" give "See my PCP\nDr. A\n Available today".
        val spannableText = SpannableString("$title\n${subtitle?.let { "$it\n" } ?: ""} $description")
        applyTitleStyle(spannableText, title)
        subtitle?.let { applySubtitleStyle(spannableText, it) }
        applySpanStyle(spannableText, description, R.color.graphik_light_text_color)

        // Green status dot in front of the availability line
        val greenCircle = context.getDrawable(R.drawable.ic_circle)
        greenCircle?.let { drawable ->
            drawable.tint(context, R.color.dod_green_status)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            // lastIndexOf finds the newline before the description line, so +1 is that line's
            // leading space. In the example above, the newline is at 16 and the span covers 17 to
            // 18. DrawableMarginSpan draws at the paragraph's leading margin, so starting it at
            // the line start puts the dot before the availability text.
            val descriptionStart = spannableText.lastIndexOf("\n")
            val margin = resources.getDimensionPixelSize(R.dimen.margin_super_tiny)
            spannableText.setSpan(
                DrawableMarginSpan(drawable, margin), descriptionStart + 1, descriptionStart + 2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        seePcpCardView.findViewById<CustomFontTextView>(ViewIds.card_text)
            .text = spannableText
    }

    /**
     * Gives the first occurrence of subtitle the medium text color and the subtitle size. It adds
     * no typeface span, so the subtitle keeps the text view's own font.
     */
    private fun applySubtitleStyle(spannableText: SpannableString, subtitle: String) {

        val start = spannableText.indexOf(subtitle)
        val end = start + subtitle.length
        spannableText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.graphik_medium_text_color)),
            start, end, 0
        )

        val textSize = resources.getDimensionPixelSize(R.dimen.text_size_subtitle)
        spannableText.setSpan(AbsoluteSizeSpan(textSize), start, end, 0)
    }

    /**
     * Styles characters 0 to title.length, which relies on the title being the first part of the
     * text. Every caller builds the string with the title first; the webinar card applies this
     * only when a title is present.
     */
    private fun applyTitleStyle(spannableText: SpannableString, title: String) {

        val typefaceSpan = CustomTypefaceSpan(FontCache.get(FontCache.GRAPHIK_MEDIUM, context))
        spannableText.setSpan(typefaceSpan, 0, title.length, 0)

        val bodyColor = ContextCompat.getColor(context, R.color.dod_bright_blue)
        spannableText.setSpan(ForegroundColorSpan(bodyColor),
            0, title.length, 0)

        val textSize = resources.getDimensionPixelSize(R.dimen.text_size_large)
        spannableText.setSpan(AbsoluteSizeSpan(textSize),
            0, title.length, 0)
    }

    /**
     * Does not change visibility. true shows next_available_today, emphasised in charcoal and the
     * medium font. false and null both show book_visit_description in the light color.
     */
    fun initBookTherapyVisitCard(hasOpenSlotToday: Boolean? = false) {
        bookTherapyVisitCardView.findViewById<ImageView>(ViewIds.card_image)
            .setImageResource(R.drawable.ic_mental_health)
        val title = context.getString(R.string.book_therapy_visit_title)
        val subtitle = context.getString(R.string.therapists_dot_psychiatrist)
        val description = if (hasOpenSlotToday == true) context.getString(R.string.next_available_today)
            else context.getString(R.string.book_visit_description)
        val spannableText = SpannableString("$title\n$subtitle\n$description")
        applyTitleStyle(spannableText, title)
        applySubtitleStyle(spannableText, subtitle)
        if (hasOpenSlotToday == true) {
            applySpanStyle(spannableText,
                description, R.color.charcoal,
                FontCache.GRAPHIK_MEDIUM)
        } else {
            applySpanStyle(spannableText, description, R.color.graphik_light_text_color)

        }
        bookTherapyVisitCardView.findViewById<CustomFontTextView>(ViewIds.card_text)
            .text = spannableText
    }

    /**
     * Public, so callers may rebuild the card. It also runs once during construction.
     */
    fun bindCoachingCard() {
        coachingCardView.findViewById<ImageView>(ViewIds.card_image)
            .setImageResource(R.drawable.ic_coaching)
        val title = context.getString(R.string.message_a_coach)
        val subtitle = context.getString(R.string.certified_coaches)
        val description = context.getString(R.string.help_with_everyday_life)
        val spannableText = SpannableString("$title\n$subtitle\n$description")
        applyTitleStyle(spannableText, title)
        applySubtitleStyle(spannableText, subtitle)
        applySpanStyle(spannableText, description, R.color.graphik_light_text_color)
        coachingCardView.findViewById<CustomFontTextView>(ViewIds.card_text)
            .text = spannableText
    }

    /**
     * Any null part is left out together with its trailing newline and its styling. The card is
     * made visible even when all three parts are null, which leaves empty text. Example: title
     * null, subtitle "Live Q&A" and description "Join us" give "Live Q&A\nJoin us" with no title
     * span.
     */
    fun bindCovidWebinarCard(title: String?, subtitle: String?, description: String?) {
        covidWebinarCardView.findViewById<ImageView>(ViewIds.card_image)
            .setImageResource(R.drawable.ic_get_care_webinar)

        val titleText = if (title != null) "$title\n" else ""
        val subtitleText = if (subtitle != null) "$subtitle\n" else ""
        val descriptionText = description ?: ""

        val spannableText = SpannableString("$titleText$subtitleText$descriptionText")
        title?.let { applyTitleStyle(spannableText, it) }
        subtitle?.let { applySubtitleStyle(spannableText, it) }
        description?.let { applySpanStyle(spannableText, it, R.color.graphik_light_text_color) }
        covidWebinarCardView.findViewById<CustomFontTextView>(ViewIds.card_text)
            .text = spannableText
        covidWebinarCardView.visibility = View.VISIBLE
    }

    /**
     * The description is emphasised here in charcoal and the medium font, unlike the light
     * descriptions of the other cards except a therapy card with an open slot.
     */
    fun bindSeeFirstAvailableCard(description: String) {
        seeFirstAvailableMDCardView.findViewById<ImageView>(ViewIds.card_image)
                .setImageResource(R.drawable.ic_on_demand)
        val title = context.getString(R.string.see_first_available_title)
        val subtitle = context.getString(R.string.board_certified_providers)
        val spannableText = SpannableString("$title\n$subtitle\n$description")
        applyTitleStyle(spannableText, title)
        applySubtitleStyle(spannableText, subtitle)
        applySpanStyle(spannableText,
                description, R.color.charcoal, FontCache.GRAPHIK_MEDIUM)
        seeFirstAvailableMDCardView.findViewById<CustomFontTextView>(ViewIds.card_text)
                .text = spannableText

    }

    /**
     * Sets the medical-visit state: the booking card is shown and the PCP and care-team cards are
     * hidden. Calling showSeePcpCard afterwards reverses this.
     */
    fun showBookMedicalVisit() {
        bindBookMedicalVisitCard()
        bindMsgCareTeamCard(View.GONE)
        seePcpCardView.visibility = View.GONE
    }

    /**
     * Sets the PCP state: hides the booking card, shows and fills the PCP card from provider, and
     * shows the care-team card.
     */
    fun showSeePcpCard(provider: PrimaryCareProvider) {
        bookMedicalVisitCardView.visibility = View.GONE
        seePcpCardView.visibility = View.VISIBLE
        bindSeePcpCard(provider)
        bindMsgCareTeamCard(View.VISIBLE)
    }


}
