/*
 * Gives typed access to the pronouns layout, whose root is a NestedScrollView holding a header, a
 * RecyclerView list, descriptive text and two buttons. inflate loads the layout resource and hands
 * the tree to bind. bind finds the six children by id in order, then either returns a binding or
 * throws for the first id it cannot resolve. The binding only stores references; nothing here sets
 * an adapter or listeners.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

public final class FragmentScreenPronounsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView listHeader;

  /**
   * Unlike skipButton, which uses the design-system Button, this field is an AppCompatButton, so
   * the layout must declare a matching view class for each id.
   */
  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final RecyclerView pronounsRecyclerView;

  @NonNull
  public final TextView screenDescription;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final Button skipButton;

  private FragmentScreenPronounsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView listHeader, @NonNull AppCompatButton nextButton,
      @NonNull RecyclerView pronounsRecyclerView, @NonNull TextView screenDescription,
      @NonNull TextView screenTitle, @NonNull Button skipButton) {
    this.rootView = rootView;
    this.listHeader = listHeader;
    this.nextButton = nextButton;
    this.pronounsRecyclerView = pronounsRecyclerView;
    this.screenDescription = screenDescription;
    this.screenTitle = screenTitle;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenPronounsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root receives no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenPronounsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the flag below decides that, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_screen_pronouns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenPronounsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the first missing view.
    int id;
    missingId: {
      // Lookups follow the order listHeader, nextButton, pronounsRecyclerView, screenDescription,
      // screenTitle, skipButton; a missing listHeader stops the checks before any other id is
      // tried.
      id = R.id.listHeader;
      TextView listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pronounsRecyclerView;
      RecyclerView pronounsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pronounsRecyclerView == null) {
        break missingId;
      }

      id = R.id.screenDescription;
      TextView screenDescription = ViewBindings.findChildViewById(rootView, id);
      if (screenDescription == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView, or a ClassCastException is
      // raised here.
      return new FragmentScreenPronounsBinding((NestedScrollView) rootView, listHeader, nextButton,
          pronounsRecyclerView, screenDescription, screenTitle, skipButton);
    }
    // id names the lookup that broke out of the block; for example, R.id.skipButton becomes
    // package:id/skipButton in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
