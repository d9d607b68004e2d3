/*
 * Lays out the redirect-to-web sheet content as a scrollable column centred horizontally: a close
 * icon at the trailing edge, then a title, a body text and a primary button. The close icon calls
 * onCancel and the button calls onLaunchWeb. The function keeps no state beyond its scroll
 * position, so the caller decides what each choice does.
 */
package com.ralbevio.grandrounds.presentation.deepLinkHandler

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solrador.android.patient.R
import text.TextBlock
import buttonstyle.defaultButtonColors
import button.PrimaryButton
import theme.AppTheme
import icons.Icon
import icons.IconType

@Composable
private fun DeepLinkAppUpdateContent_Preview() {
    RedirectToWebContent(onCancel = {}, onLaunchWeb = {})
}

@Composable
fun RedirectToWebContent(onCancel: () -> Unit, onLaunchWeb: () -> Unit) {
    // Padding comes before verticalScroll, so the inset stays fixed while the content scrolls
    // inside it, letting long text still scroll down to the button.
    Column(
        modifier = Modifier
            .padding(
                horizontal = AppTheme.spacing.medium,
                vertical = AppTheme.spacing.small
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // align(Alignment.End) overrides the column's centre alignment for this icon only, and
        // clickable after size keeps the tap area at the 20 dp icon.
        Icon(
            type = IconType.CloseBold,
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.End)
                .clickable { onCancel() },
            contentDescription = stringResource(R.string.close),
            tint = AppTheme.colors.closeIcon
        )
        TextBlock(
            text = stringResource(R.string.redirect_deeplink_to_web_title),
            modifier = Modifier.padding(top = AppTheme.spacing.small),
            style = AppTheme.typography.title
        )
        TextBlock(
            text = stringResource(R.string.redirect_deeplink_to_web_body),
            modifier = Modifier.padding(top = AppTheme.spacing.medium)
        )
        // onLaunchWeb is passed straight through as the click handler, so each tap calls it; in
        // RedirectToWebBottomSheet that also dismisses the sheet.
        PrimaryButton(
            text = stringResource(R.string.redirect_deeplink_to_web_button),
            modifier = Modifier.padding(top = AppTheme.spacing.large),
            colors = defaultButtonColors(),
            onClick = onLaunchWeb
        )
    }
}
