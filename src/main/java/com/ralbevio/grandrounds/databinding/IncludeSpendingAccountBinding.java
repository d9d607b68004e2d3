/*
 * Gives typed access to the four text views of a spending account entry: balance, description,
 * link and title, all under a LinearLayout root. Callers inflate the layout, optionally attaching
 * it to a parent, or pass an existing view to bind. bind resolves all four ids once, in a fixed
 * order, and throws on the first one it cannot find. Callers then set text through the public
 * fields.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;

/** Binding for include_spending_account: a savings account on the spending page (its title, balance, note and site). */
public final class IncludeSpendingAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountBalance;

  @NonNull
  public final TextView accountDescription;

  @NonNull
  public final TextView accountLink;

  @NonNull
  public final TextView accountTitle;

  private IncludeSpendingAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView accountBalance, @NonNull TextView accountDescription, @NonNull TextView accountLink, @NonNull TextView accountTitle) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.accountDescription = accountDescription;
    this.accountLink = accountLink;
    this.accountTitle = accountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSpendingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSpendingAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even with a parent, so the parent only informs layout params. The
    // explicit addView does the attaching, and it fails with a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_spending_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSpendingAccountBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: balance, description, link, title. A break leaves id
    // holding the first id that was not found, and later ids are never checked.
    missingId: {
      id = R.id.account_balance;
      // The explicit cast turns a matching id on a non-TextView into a ClassCastException rather
      // than a null result, so the missing-id path handles absence only.
      TextView accountBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.account_description;
      TextView accountDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountDescription == null) {
        break missingId;
      }

      id = R.id.account_link;
      TextView accountLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountLink == null) {
        break missingId;
      }

      id = R.id.account_title;
      TextView accountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four children are found, so a wrong root type
      // surfaces as ClassCastException and not as a missing-id error.
      return new IncludeSpendingAccountBinding((LinearLayout) rootView, accountBalance, accountDescription, accountLink, accountTitle);
    }
    // Example: balance and description present but link absent stops at R.id.account_link, and the
    // message ends with its full package:id/account_link name.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
