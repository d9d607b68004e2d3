/*
 * Converts message text from CommonMark to HTML with the IntelliJ markdown parser, then into an
 * Android Spanned via HtmlCompat, trimming outer whitespace. If any step throws, it logs the
 * message and returns the text unstyled.
 */
package com.ralbevio.grandrounds.helpers

import android.text.Spanned
import android.text.SpannedString
import androidx.core.text.HtmlCompat
import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory
import org.intellij.markdown.flavours.commonmark.CommonMarkFlavourDescriptor
import org.intellij.markdown.html.HtmlGenerator
import org.intellij.markdown.parser.MarkdownParser

object ProcessMarkdownTextHelper {
    fun getSpannedTextForMessage(message: String): Spanned {
        try {
            val flavour = CommonMarkFlavourDescriptor()
            val parsedTree = MarkdownParser(flavour).buildMarkdownTreeFromString(message)
            val markdown = HtmlGenerator(message, parsedTree, flavour).generateHtml()
            // The cast is needed because trim is typed as CharSequence. The flag separates
            // paragraph blocks with a single line break.
            val htmlMessage = HtmlCompat.fromHtml(markdown, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH).trim() as Spanned
            return htmlMessage
        } catch (e: Exception) {
            val logger = LoggerFactory.defaultLogger
            val attributes = LogAttributes("message" to message)
            logger.log(LogEvent("Failed to parse message", null, logger.config.level, attributes))
        }
        // This is reached only after an exception, since the try block returns on success.
        return SpannedString.valueOf(message)
    }
}
