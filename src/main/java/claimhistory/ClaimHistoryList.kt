package claimhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.feature.claimhistory.presentation.history.ClaimHistoryUi
import com.solrador.android.patient.R
import history.ClaimsAdUi
import labdata.LabLoadStateFooterAdapter

/** The screen that shows the claims history (a fragment). */
interface ScreenContent

/** A row of the claims history, before it is shown. */
abstract class ClaimsHistoryBaseItem

/** The claims feed's ad as a row. */
data class ClaimsAdItem(val ad: ClaimsAdUi) : ClaimsHistoryBaseItem()

/** The claims history's rows: each claim (title, patient and date, what the member owes) and the feed's ad. */
class ClaimHistoryPageLoadingAdapter(private val screen: ScreenContent) :
    PagingDataAdapter<ClaimHistoryUi, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ClaimHistoryUi>() {
        override fun areItemsTheSame(oldItem: ClaimHistoryUi, newItem: ClaimHistoryUi) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ClaimHistoryUi, newItem: ClaimHistoryUi) = oldItem == newItem
    }) {

    override fun getItemViewType(position: Int) = if (getItem(position) is ClaimHistoryUi.Ad) AD else CLAIM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(if (viewType == AD) R.layout.item_claims_history_ad else R.layout.item_claims_history_claim, parent, false),
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (val item = getItem(position) ?: return) {
            is ClaimHistoryUi.Claim -> {
                view.findViewById<TextView>(R.id.claimTitle).text = item.title
                view.findViewById<TextView>(R.id.claimSubtitle).text = item.subtitle
                view.findViewById<TextView>(R.id.claimAmount).text = item.amount
            }
            is ClaimHistoryUi.Ad -> {
                view.findViewById<TextView>(R.id.claimsAdHeader).text = item.ad.header
                view.findViewById<TextView>(R.id.claimsAdDescription).text = item.ad.description
                view.findViewById<Button>(R.id.claimsAdButton).apply {
                    text = item.ad.buttonText
                    setOnClickListener {
                        val context = (screen as Fragment).requireContext()
                        CustomTabsIntent.Builder().build().launchUrl(context, item.ad.buttonLink.toUri())
                    }
                }
            }
        }
    }

    private companion object {
        const val CLAIM = 0
        const val AD = 1
    }
}

/** Below the claims: a spinner while the next page loads, its error and a retry when it fails. */
class ClaimHistoryPageLoadFooterAdapter(list: PagingDataAdapter<*, *>) : LabLoadStateFooterAdapter(list)
