package buttonstyle

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import theme.AppTheme

/** The filled button's colours: text on the accent colour. */
@Composable
fun defaultButtonColors(): ButtonColors =
    ButtonDefaults.buttonColors(containerColor = AppTheme.colors.accent, contentColor = AppTheme.colors.onAccent)
