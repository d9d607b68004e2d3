package timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.grandrounds.databinding.ListItemTimelineBinding

/** A step of a timeline ("what to expect"): done, under way or still to come, with the time it may take. */
data class TimelineItem(val state: State, val title: String, val description: String, val estimatedTime: String?) {
    enum class State { COMPLETE, IN_PROGRESS, NOT_STARTED }
}

/** A timeline's steps in order; a step's marker is selected once it started and activated once it is done. */
class TimelineAdapter : ListAdapter<TimelineItem, TimelineAdapter.ViewHolder>(DIFF) {
    class ViewHolder(private val binding: ListItemTimelineBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TimelineItem) {
            binding.tvTimelineTitle.text = item.title
            binding.tvTimelineDescription.text = item.description
            binding.tvTimelineEstimatedTime.text = item.estimatedTime
            binding.tvTimelineEstimatedTime.isVisible = !item.estimatedTime.isNullOrBlank()
            binding.timelineMarker.isSelected = item.state != TimelineItem.State.NOT_STARTED
            binding.timelineMarker.isActivated = item.state == TimelineItem.State.COMPLETE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemTimelineBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<TimelineItem>() {
            override fun areItemsTheSame(oldItem: TimelineItem, newItem: TimelineItem) = oldItem.title == newItem.title

            override fun areContentsTheSame(oldItem: TimelineItem, newItem: TimelineItem) = oldItem == newItem
        }
    }
}
