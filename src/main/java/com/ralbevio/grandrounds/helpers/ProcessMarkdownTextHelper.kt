package com.ralbevio.grandrounds.helpers

import android.text.Spanned
import android.text.SpannedString
import androidx.core.text.HtmlCompat
import com.google.android.gms.internal.location.a_2
import flavours.MarkdownFlavour
import html.MarkdownDocument
import logging.LoggerFactory
import logutils.FieldFactory
import parser.MarkdownParser

object ProcessMarkdownTextHelper {
    /**
     * Renders markdown to HTML, then to a Spanned with outer whitespace trimmed. On any exception
     * it logs the raw message and returns it unformatted.
     */
    fun getSpannedTextForMessage(message: String): Spanned {
        try {
            val flavour = MarkdownFlavour()
            val parsedTree = MarkdownParser(flavour).parse(message)
            val markdown = MarkdownDocument(message, parsedTree, flavour).toHtml()
            // trim() yields a CharSequence, hence the cast back to Spanned.
            val htmlMessage = HtmlCompat.fromHtml(markdown, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH).trim() as Spanned
            return htmlMessage
        } catch (e: Exception) {
            val logger = LoggerFactory.defaultLogger
            val attributes = a_2.s("message", message)
            FieldFactory.log("Failed to parse message", null, logger.config.level, attributes, logger)
        }
        return SpannedString.valueOf(message)
    }
}
