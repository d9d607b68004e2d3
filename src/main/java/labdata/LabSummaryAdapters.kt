package labdata

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R

/** A row of a lab list: its title and one line under it. */
class LabSummaryViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_lab_summary_row, parent, false),
) {
    private val title: TextView = itemView.findViewById(R.id.lab_summary_title)
    private val subtitle: TextView = itemView.findViewById(R.id.lab_summary_subtitle)

    fun bind(titleText: String, subtitleText: String?, onClick: () -> Unit) {
        title.text = titleText
        subtitle.text = subtitleText
        subtitle.isVisible = !subtitleText.isNullOrEmpty()
        itemView.setOnClickListener { onClick() }
    }
}

/** Rows of a paged lab list, told apart by [id]; a tap reports [action] to [onActionTaken]. */
abstract class LabSummaryAdapter<T : Any>(
    private val id: (T) -> String,
    private val action: String,
    private val onActionTaken: (String) -> Unit,
) : PagingDataAdapter<T, LabSummaryViewHolder>(object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = id(oldItem) == id(newItem)

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}) {
    abstract fun title(item: T): String

    abstract fun subtitle(item: T): String?

    /** Opens [item] after a tap on its row [view] (the lists whose rows have a page of their own). */
    open fun open(view: View, item: T) = Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LabSummaryViewHolder(parent)

    override fun onBindViewHolder(holder: LabSummaryViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(title(item), subtitle(item)) {
            onActionTaken(action)
            open(holder.itemView, item)
        }
    }
}

/** Below a paged list: a spinner while the next page loads, its error and a retry when it fails. */
open class LabLoadStateFooterAdapter(private val list: PagingDataAdapter<*, *>) :
    LoadStateAdapter<LabLoadStateFooterAdapter.FooterViewHolder>() {

    class FooterViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_lab_load_state_footer, parent, false),
    ) {
        val progress: ProgressBar = itemView.findViewById(R.id.lab_footer_progress)
        val error: TextView = itemView.findViewById(R.id.lab_footer_error)
        val retry: Button = itemView.findViewById(R.id.lab_footer_retry)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) = FooterViewHolder(parent)

    override fun onBindViewHolder(holder: FooterViewHolder, loadState: LoadState) {
        holder.progress.isVisible = loadState is LoadState.Loading
        holder.error.isVisible = loadState is LoadState.Error
        holder.error.text = (loadState as? LoadState.Error)?.error?.message
        holder.retry.isVisible = loadState is LoadState.Error
        holder.retry.setOnClickListener { list.retry() }
    }
}

/** Hides or shows [view] (a list's error) as its first page fails or loads. */
fun View.showWhenFirstPageFails(refresh: LoadState) {
    isVisible = refresh is LoadState.Error
}
