// The view accessors that the Kotlin Android Extensions plugin generated for layout activity_confirm_vist_v2.
package kotlinx.android.synthetic.main.activity_confirm_vist_v2

import android.app.Activity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.visitation.shared.ConfirmVisitView

val Activity.confirmVisitView: ConfirmVisitView get() = findViewById(R.id.confirmVisitView)
val Activity.coor_layout: CoordinatorLayout get() = findViewById(R.id.coor_layout)
