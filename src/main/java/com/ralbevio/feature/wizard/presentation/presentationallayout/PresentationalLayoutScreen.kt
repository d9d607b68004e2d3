/*
 * Turns the page's list of components into Compose elements, top to bottom, in a scrolling column.
 * The page's mobile alignment is resolved once and applied to both kinds of typography, and the
 * private style helper maps each typography size and weight onto the Material type scale. Every
 * button goes through one handler that sends this page's answer to the wizard page host.
 * LoadingScreen is a separate full-screen spinner shown only while its flag is true.
 */
package com.ralbevio.feature.wizard.presentation.presentationallayout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.presentationallayout.Alignment as LayoutAlignment
import com.ralbevio.data.wizard.domain.model.presentationallayout.ButtonProps
import com.ralbevio.data.wizard.domain.model.presentationallayout.ComponentType
import com.ralbevio.data.wizard.domain.model.presentationallayout.PresentationalLayoutForm
import com.ralbevio.data.wizard.domain.model.presentationallayout.TypographySize
import com.ralbevio.data.wizard.domain.model.presentationallayout.TypographyWeight
import com.ralbevio.feature.wizard.presentation.PageAnswer
import com.ralbevio.feature.wizard.presentation.wizardPageHost
import ic.PageType

/** A spinner over the screen while [isVisible]. */
@Composable
fun LoadingScreen(isVisible: Boolean) {
    if (isVisible) Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/**
 * The page's components in order: texts by their size and weight, numbered and icon lists, dividers and
 * buttons (images are not drawn). A button answers the page: whether it was the primary one.
 */
@Composable
fun PresentationalLayoutScreen(page: PageData.PresentationalLayoutData) {
    val host = LocalContext.current.wizardPageHost()
    val context = page.presentationalLayoutContext
    // LEFT and any other value fall to Start. The alignment is applied only to typography; list
    // items keep the default alignment.
    val align = when (context.mobileAlignment) {
        LayoutAlignment.CENTER -> TextAlign.Center
        LayoutAlignment.RIGHT -> TextAlign.End
        else -> TextAlign.Start
    }
    // One handler is shared by every button. The form's flag is true only when the variant is
    // exactly the string "primary", so "Primary" counts as not primary. With no host found, the
    // tap does nothing.
    val onButton = { button: ButtonProps ->
        host?.onPageEffect(PageAnswer(PageType.PRESENTATIONAL_LAYOUT, PresentationalLayoutForm(button.variant == "primary").toJson()))
    }
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        context.components.forEach { component ->
            when (component.type) {
                // A component whose matching props are null draws nothing.
                ComponentType.TYPOGRAPHY -> component.typographyProps?.let { Text(it.text, style = style(it.size, it.weight), textAlign = align) }
                // Only the text is drawn; the icon is not.
                ComponentType.TYPOGRAPHY_WITH_ICON -> component.typographyWithIconProps?.let { Text(it.text, style = style(it.size, it.weight), textAlign = align) }
                // Numbers come from the index plus one. The detail goes on a second line when
                // present, so index 0 with title "Fast" and detail "8 hours" shows "1. Fast" above
                // "8 hours".
                ComponentType.NUMBERED_LIST -> component.numberedListProps?.listItems?.forEachIndexed { i, item ->
                    Text(listOfNotNull("${i + 1}. ${item.title}", item.detail).joinToString("\n"))
                }
                // Same as the numbered list, but each item starts with a bullet instead of a
                // number.
                ComponentType.ICON_LIST -> component.iconListProps?.listItems?.forEach { item ->
                    Text(listOfNotNull("• ${item.title}", item.detail).joinToString("\n"))
                }
                ComponentType.DIVIDER -> HorizontalDivider()
                // Either type uses buttonProps first and falls back to stickyButtonProps. A sticky
                // button is drawn inline in the column like any other.
                ComponentType.BUTTON, ComponentType.STICKY_BUTTON -> (component.buttonProps ?: component.stickyButtonProps)?.let { button ->
                    if (button.variant == "primary") {
                        Button(onClick = { onButton(button) }) { Text(button.label) }
                    } else {
                        OutlinedButton(onClick = { onButton(button) }) { Text(button.label) }
                    }
                }
                // Hero components draw nothing either.
                ComponentType.HERO, ComponentType.IMAGE -> Unit
            }
        }
    }
}

/**
 * Maps a size and weight to a Material text style. Sizes come in pairs per style. A null or
 * unlisted size gives bodyMedium.
 */
@Composable
private fun style(size: TypographySize?, weight: TypographyWeight?): TextStyle {
    val base = when (size) {
        TypographySize.DISPLAY1, TypographySize.DISPLAY2 -> MaterialTheme.typography.headlineMedium
        TypographySize.TITLE1, TypographySize.TITLE2 -> MaterialTheme.typography.titleLarge
        TypographySize.TITLE3, TypographySize.TITLE4 -> MaterialTheme.typography.titleMedium
        TypographySize.CAPTION, TypographySize.FOOTER -> MaterialTheme.typography.labelSmall
        else -> MaterialTheme.typography.bodyMedium
    }
    // Any weight whose enum name contains BOLD switches to Bold; a null weight keeps the base
    // weight.
    return if (weight?.name?.contains("BOLD") == true) base.copy(fontWeight = FontWeight.Bold) else base
}
