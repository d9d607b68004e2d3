/*
 * Inflates the help screen's three support cards and fills each with an icon and styled two-part
 * text. The init block inflates the layout, injects the account repository, then binds the cards,
 * in that order because the call card reads the support phone number from the repository. Each
 * bind method joins title and subtitle with a newline into one SpannableString, and two helpers
 * style the title range and the subtitle range separately. The hosting activity reads the public
 * card properties to attach its click handlers.
 */
package com.solrador.android.patient.flow.help

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.widget.span.CustomTypefaceSpan
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.widget.view.FontCache
import javax.inject.Inject
import com.solrador.android.patient.ViewIds
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.util.bindView

class HelpView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Read during init by the call card binder, so injection has to happen before setupCards runs.
     */
    @Inject lateinit var accountRepository: AccountRepository

    /**
     * Resolved with bindView on the card ids, so these are only read after init has inflated the
     * layout that contains them.
     */
    val getHelpQuicklyCardView: CardView by bindView<CardView>(R.id.get_help_quickly_card)
    val messageSupportCardView: CardView by bindView<CardView>(R.id.message_support_card)
    val callSupportCardView: CardView by bindView<CardView>(R.id.call_support_card)

    init {
        View.inflate(context, R.layout.view_help_layout, this)
        ((context as Activity).application as DoDApplication).appComponent.inject(this)

        // Runs after injection; called earlier, bindCallSupportCard would touch the uninitialized
        // lateinit repository and throw.
        setupCards()
    }

    private fun setupCards() {
        bindGetHelpQuicklyCard()
        bindMessageSupportCard()
        bindCallSupportCard()
    }

    private fun bindCallSupportCard() {
        // All three cards reuse the same icon and text ids, so lookups are scoped to each card
        // view rather than to the whole layout.
        callSupportCardView.findViewById<ImageView>(ViewIds.ICON_SUPPORT_CARD).setImageResource(R.drawable.ic_phone_icon)
        val title = context.getString(R.string.call_support_247)
        // The subtitle carries its own line break, so this card's text runs to three lines (title,
        // number, TTY text), and the subtitle styling covers both lower lines.
        val subtitle = "${accountRepository.supportPhoneNumber} \n ${context.getString(R.string.tty_711)}"
        val spannableText = SpannableString("$title\n$subtitle")
        applyTitleStyle(spannableText, title)
        applySubtitleStyle(spannableText, subtitle)
        callSupportCardView.findViewById<CustomFontTextView>(ViewIds.TEXT_SUPPORT_CARD).text = spannableText
    }

    private fun bindMessageSupportCard() {
        messageSupportCardView.findViewById<ImageView>(ViewIds.ICON_SUPPORT_CARD).setImageResource(R.drawable.ic_msg_icon)
        val title = context.getString(R.string.message_support)
        val subtitle = context.getString(R.string.send_us_secure_message)
        val spannableText = SpannableString("$title\n$subtitle")
        applyTitleStyle(spannableText, title)
        applySubtitleStyle(spannableText, subtitle)
        messageSupportCardView.findViewById<CustomFontTextView>(ViewIds.TEXT_SUPPORT_CARD).text = spannableText
    }

    fun bindGetHelpQuicklyCard() {
        getHelpQuicklyCardView.findViewById<ImageView>(ViewIds.ICON_SUPPORT_CARD).setImageResource(R.drawable.ic_question_icon)
        val title = context.getString(R.string.get_help_quickly)
        val subtitle = context.getString(R.string.browse_faq)
        val spannableText = SpannableString("$title\n$subtitle")
        applyTitleStyle(spannableText, title)
        applySubtitleStyle(spannableText, subtitle)
        getHelpQuicklyCardView.findViewById<CustomFontTextView>(ViewIds.TEXT_SUPPORT_CARD).text = spannableText
    }

    /**
     * The typeface, color and size spans all cover indices 0 up to title.length; for a
     * 12-character title that is 0–11, leaving the joining newline at 12 unstyled.
     */
    private fun applyTitleStyle(spannableText: SpannableString, title: String) {
        val typeface = FontCache.get("font/Graphik-Medium.ttf", context)
        spannableText.setSpan(CustomTypefaceSpan(typeface), 0, title.length, 0)
        val color = androidx.core.content.ContextCompat.getColor(context, R.color.dod_bright_blue)
        spannableText.setSpan(ForegroundColorSpan(color), 0, title.length, 0)
        val textSize = resources.getDimensionPixelSize(R.dimen.text_size_large)
        spannableText.setSpan(AbsoluteSizeSpan(textSize), 0, title.length, 0)
    }

    private fun applySubtitleStyle(spannableText: SpannableString, subtitle: String) {
        // The start is found by searching the joined text for the first occurrence of the
        // subtitle. With a 12-character title the subtitle begins at 13, after the newline, so a
        // 20-character subtitle spans 13 to 33.
        val start = spannableText.indexOf(subtitle)
        val end = start + subtitle.length
        spannableText.setSpan(ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, R.color.graphik_medium_text_color)), start, end, 0)
        val textSize = resources.getDimensionPixelSize(R.dimen.text_size_subtitle)
        spannableText.setSpan(AbsoluteSizeSpan(textSize), start, end, 0)
    }
}
