/*
 * Two list adapters show a visit's referrals and its next steps, sharing one row holder, one row
 * inflater and one diff helper. Each bind fills the row's title and subtitle and sets the tap for
 * that item. A referral tap is handed to the caller's callback. A next-step tap is tracked and
 * opens the step's link, but only when the step has one.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import bindings.RowItemBinding
import kj.NextStep
import kj.Referral
import tracking.EventTracker

/** A row of a visit's lists: its title and subtitle. */
class VisitRowViewHolder(val binding: RowItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(title: String, subtitle: String?) {
        binding.rowItemTitle.text = title
        binding.rowItemSubtitle.text = subtitle
        // The subtitle view is hidden when the text is null or blank, so a row with no description
        // shows only its title.
        binding.rowItemSubtitle.isVisible = !subtitle.isNullOrBlank()
    }
}

/**
 * The row is inflated with attachToRoot false because the RecyclerView adds the row to the list
 * itself.
 */
private fun ViewGroup.rowItem() = VisitRowViewHolder(RowItemBinding.inflate(LayoutInflater.from(context), this, false))

/** The visit's referrals; a tap hands the referral to [onClick]. */
class ReferralsAdapter(private val onClick: (Referral) -> Unit) :
    ListAdapter<Referral, VisitRowViewHolder>(diff { it.id }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = parent.rowItem()

    override fun onBindViewHolder(holder: VisitRowViewHolder, position: Int) {
        val referral = getItem(position)
        holder.bind(referral.title, referral.description)
        // The listener captures the referral bound at this position, and rebinding the holder
        // replaces it.
        holder.itemView.setOnClickListener { onClick(referral) }
    }
}

/** The member's next steps; a step with a page opens it (tracked). */
class NextStepsAdapter(private val activity: Activity, private val eventTracker: EventTracker) :
    ListAdapter<NextStep, VisitRowViewHolder>(diff { it.title }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = parent.rowItem()

    override fun onBindViewHolder(holder: VisitRowViewHolder, position: Int) {
        val step = getItem(position)
        holder.bind(step.title, step.description)
        holder.itemView.setOnClickListener {
            // A step with no url does nothing on tap and sends no event.
            val url = step.url ?: return@setOnClickListener
            // The event is tracked before the page opens and carries the step's title.
            eventTracker.track("Visit Next Step Clicked", mapOf("Next Step" to step.title))
            activity.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
        }
    }
}

/**
 * Items count as the same when their keys match: the id for referrals and the title for steps. Two
 * steps with one title are therefore treated as one item for moves. Contents are compared with
 * equals, so a change to any compared field rebinds the row.
 */
private fun <T : Any> diff(key: (T) -> Any) = object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = key(oldItem) == key(newItem)

    // The lint check flags equality on a generic type, and here equality relies on T's own equals.
    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
