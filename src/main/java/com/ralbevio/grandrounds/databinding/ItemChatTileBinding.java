/*
 * Gives typed access to a chat tile's two text views, the chat target and the chat status, plus a
 * need-help-now button, all under a LinearLayout root. inflate creates the layout, optionally
 * attaches it, and delegates to bind. bind resolves the three ids in a fixed order and throws
 * naming the first absent one, so each returned binding holds non-null views.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;

/** Holds typed references to the views of item_chat_tile.xml that its screen reads, looked up once when bound. */
public final class ItemChatTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView chatWithTextView;

  @NonNull
  public final AppCompatTextView chatStatusTextView;

  @NonNull
  public final AppCompatButton needHelpNowBtn;

  private ItemChatTileBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView chatWithTextView, @NonNull AppCompatTextView chatStatusTextView, @NonNull AppCompatButton needHelpNowBtn) {
    this.rootView = rootView;
    this.chatWithTextView = chatWithTextView;
    this.chatStatusTextView = chatStatusTextView;
    this.needHelpNowBtn = needHelpNowBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only shapes layout params, and
    // the addView below attaches, throwing on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTileBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is chat_with_text_view, chat_status_text_view, need_help_now_btn. A break exits
    // with id still set to the failed lookup, so later ids are skipped and only the first gap is
    // reported.
    missingId: {
      id = R.id.chat_with_text_view;
      AppCompatTextView chatWithTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatWithTextView == null) {
        break missingId;
      }

      id = R.id.chat_status_text_view;
      AppCompatTextView chatStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatStatusTextView == null) {
        break missingId;
      }

      id = R.id.need_help_now_btn;
      // The assignment type makes the lookup cast, so a view with this id that is not an
      // AppCompatButton throws ClassCastException instead of being treated as missing.
      AppCompatButton needHelpNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (needHelpNowBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three views are found.
      return new ItemChatTileBinding((LinearLayout) rootView, chatWithTextView, chatStatusTextView, needHelpNowBtn);
    }
    // Example: both text views found but no button leaves id at R.id.need_help_now_btn, and that
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
