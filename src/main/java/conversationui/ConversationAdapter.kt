/*
 * Binds each Message into a TextView wrapped in a FrameLayout and picks its side by comparing the
 * sender with primaryAccountId. ListAdapter diffs each submitted list off the main thread with
 * Diff, matching rows by message id and rebinding only those whose Message is no longer equal.
 * ConversationItemDecoration then pads every row on all four sides.
 */
package conversationui

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.data.messaging.domain.model.Message

/**
 * A conversation's messages, the newest at position 0 (the list is laid out in reverse): the member's own
 * ([primaryAccountId]) at the end side, the others' at the start side under their sender's name.
 */
class ConversationAdapter : ListAdapter<Message, ConversationAdapter.MessageViewHolder>(Diff) {
    /**
     * Setting this does not rebind rows already shown; while it is empty, only messages whose
     * senderId is also empty count as the member's.
     */
    var primaryAccountId: String = ""

    class MessageViewHolder(val text: TextView) : RecyclerView.ViewHolder(FrameLayout(text.context).apply { addView(text) })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MessageViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = getItem(position)
        val mine = message.senderId == primaryAccountId
        holder.text.text = if (mine || message.senderName == null) message.text else "${message.senderName}\n${message.text}"
        // Layout params are reset on every bind because holders are reused, so a row that showed
        // the member's message may next show someone else's.
        holder.text.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            if (mine) Gravity.END else Gravity.START,
        )
    }

    private object Diff : DiffUtil.ItemCallback<Message>() {
        override fun areItemsTheSame(oldItem: Message, newItem: Message) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Message, newItem: Message) = oldItem == newItem
    }
}

/** Space around each message of [adapter]'s list. */
class ConversationItemDecoration(
    private val adapter: ConversationAdapter,
    private val verticalMargin: Int,
    private val horizontalMargin: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view that is being removed has position NO_POSITION (-1), which falls outside this
        // range, so it keeps zero offsets.
        if (parent.getChildAdapterPosition(view) in 0 until adapter.itemCount) {
            outRect.set(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
        }
    }
}
