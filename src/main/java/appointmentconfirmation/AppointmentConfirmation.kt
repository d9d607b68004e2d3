package appointmentconfirmation

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.appointmentconfirmationpage.ConfirmationItem
import com.ralbevio.feature.wizard.presentation.appointmentconfirmationpage.AppointmentConfirmationPageViewModel
import com.solrador.android.patient.R
import dagger.assisted.AssistedFactory
import ic.PageType
import viewmodel.AssistedViewModelFactory

/** The appointment confirmation page: its data, texts, rows, coverage and payment texts, and whether coverage is open. */
data class PageState(
    val pageData: PageData.AppointmentConfirmationPageData?,
    val header: String?,
    val buttonLabel: String?,
    val visitDetails: List<ConfirmationItem>?,
    val costBreakdown: List<ConfirmationItem>?,
    val coverageDetails: String?,
    val paymentDetails: String?,
    val coverageExpanded: Boolean?,
    val isLoaded: Boolean?,
    val error: String?,
)

sealed interface PageAction

data class LoadPageAction(val pageData: PageData.AppointmentConfirmationPageData?) : PageAction

/** The visit details card: change them. */
data object FirstAction : PageAction

/** The button: confirm the appointment. */
data object SecondAction : PageAction

/** The payment card: change the payment method. */
data object ThirdAction : PageAction

/** The coverage card: show or hide its details. */
data object ToggleCoverageAction : PageAction

/** The page's answer, handed to the wizard. */
data class SubmitPageAction(val pageType: PageType, val json: String) : PageAction

/** The page could not be shown. */
data object ShowErrorAction : PageAction

@AssistedFactory
interface AppointmentConfirmationPageViewModelFactory :
    AssistedViewModelFactory<PageState, AppointmentConfirmationPageViewModel>

/** Rows of a label and its value (the visit's details, the cost's parts). */
open class ConfirmationItemAdapter : ListAdapter<ConfirmationItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_appointment_confirmation_row, parent, false),
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.findViewById<TextView>(R.id.appointmentConfirmationRowLabel).text = item.label
        holder.itemView.findViewById<TextView>(R.id.appointmentConfirmationRowValue).text = item.value
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ConfirmationItem>() {
            override fun areItemsTheSame(oldItem: ConfirmationItem, newItem: ConfirmationItem) = oldItem.label == newItem.label

            override fun areContentsTheSame(oldItem: ConfirmationItem, newItem: ConfirmationItem) = oldItem == newItem
        }
    }
}

class VisitDetailsAdapter(@Suppress("UNUSED_PARAMETER") diff: DiffUtil.ItemCallback<ConfirmationItem>) : ConfirmationItemAdapter() {
    companion object {
        val DIFF_CALLBACK = ConfirmationItemAdapter.DIFF_CALLBACK
    }
}

class CostBreakdownAdapter(@Suppress("UNUSED_PARAMETER") diff: DiffUtil.ItemCallback<ConfirmationItem>) : ConfirmationItemAdapter() {
    companion object {
        val DIFF_CALLBACK = ConfirmationItemAdapter.DIFF_CALLBACK
    }
}

/** Space between a card's rows. */
class SpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val space = context.resources.getDimensionPixelSize(R.dimen.margin_padding_16) / 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = space
    }
}
