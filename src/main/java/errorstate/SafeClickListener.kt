package errorstate

import android.widget.LinearLayout
import com.ralbevio.core.designsystem.component.Button

/** The views of an included error state: its root and its retry button (its image is only required). */
class SafeClickListener(val root: LinearLayout, val errorStateButton: Button)
