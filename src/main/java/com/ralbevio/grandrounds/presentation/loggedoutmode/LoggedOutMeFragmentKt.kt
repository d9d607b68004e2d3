/*
 * Draws the logged-out "Me" tab as one horizontally centred column: a title, a one-unit divider,
 * an illustration, a subtitle, a description and a sign-up button that calls the caller's
 * callback. All gaps come from four local dp values. The preview renders the screen with a no-op
 * click handler.
 */
@file:JvmName("LoggedOutMeFragmentKt")

package com.ralbevio.grandrounds.presentation.loggedoutmode

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solrador.android.patient.R
import brush.AppBrush
import button.PrimaryButton
import divider.HorizontalDivider
import text.TextBlock
import theme.AppTheme

/**
 * Logged Out view for the "Me" tab.
 *
 * @param onSignUpClick Callback for "Sign up" CTA
 */
@Composable
fun LoggedOutModeMeScreen(
    onSignUpClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fixed dp sizes, not theme spacing; dividerPadding (64dp) serves both as the gap under the
    // divider and as the column's bottom padding.
    val verticalPadding = 24.dp
    val smallPadding = 8.dp
    val bodyContentPadding = 16.dp
    val dividerPadding = 64.dp

    // The caller's modifier is kept and extended, so any size or padding it brings applies before
    // the extra 64dp bottom padding.
    Column(
        modifier = modifier.padding(bottom = dividerPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TextBlock(
            text = stringResource(R.string.logged_out_mode_me_view_title),
            modifier = Modifier.padding(
                vertical = verticalPadding,
            ),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.xlSemiBold,
        )
        HorizontalDivider(
            thickness = AppBrush.twoDigit(1, AppTheme.colors.dividerColor),
        )
        Spacer(modifier = Modifier.height(dividerPadding))
        // The drawable comes from the grandrounds R class, while every string on this screen comes
        // from the patient R class.
        Image(
            painter = painterResource(
                id = com.ralbevio.grandrounds.R.drawable.img_logged_out_mode_me_view,
            ),
            contentDescription = "Me view",
        )
        Spacer(modifier = Modifier.height(verticalPadding))
        TextBlock(
            text = stringResource(R.string.logged_out_mode_me_view_subtitle),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.baseMedium,
        )
        Spacer(modifier = Modifier.height(smallPadding))
        TextBlock(
            text = stringResource(R.string.logged_out_mode_me_view_description),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.sRegular,
        )
        Spacer(modifier = Modifier.height(verticalPadding))
        // The button fills the column's width and then loses 16dp on each side, so it never
        // touches the screen edges.
        PrimaryButton(
            text = stringResource(R.string.logged_out_mode_sign_up_cta),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = bodyContentPadding),
            onClick = { onSignUpClick() },
        )
    }
}

/**
 * Passes an empty lambda, so tapping the button in the preview does nothing.
 */
@Composable
private fun LoggedOutModeMeScreenPreview() {
    LoggedOutModeMeScreen(
        onSignUpClick = {},
    )
}
