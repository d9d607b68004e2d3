package icon

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.solrador.android.patient.R

/** The design system's icons. */
enum class IconName(@DrawableRes val drawable: Int) {
    CheckBold(R.drawable.ic_success_checkmark_16dp),
}

/** The icon [name] tinted [color]; decorative (no content description). */
@Composable
fun IconView(name: IconName, modifier: Modifier = Modifier, color: Color) {
    Icon(painter = painterResource(name.drawable), contentDescription = null, modifier = modifier, tint = color)
}
