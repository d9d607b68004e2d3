/*
 * Binds the view_profile_tab_terms_and_policies layout, a LinearLayout root with two buttons and a
 * text view, to typed final fields. Both inflate overloads end in bind, which finds each child by
 * id and builds the binding only when all three exist. Otherwise it throws a NullPointerException
 * naming the first id not found.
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

public final class ViewProfileTabTermsAndPoliciesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnFormOne;

  @NonNull
  public final AppCompatButton btnFormTwo;

  @NonNull
  public final AppCompatTextView tvSeparator;

  private ViewProfileTabTermsAndPoliciesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnFormOne, @NonNull AppCompatButton btnFormTwo,
      @NonNull AppCompatTextView tvSeparator) {
    this.rootView = rootView;
    this.btnFormOne = btnFormOne;
    this.btnFormTwo = btnFormTwo;
    this.tvSeparator = tvSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileTabTermsAndPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileTabTermsAndPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, since LayoutInflater would then return the parent
    // instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.view_profile_tab_terms_and_policies, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileTabTermsAndPoliciesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // If btn_form_two is the first view missing, id still holds R.id.btn_form_two when the break
      // lands, and the message ends with its resource name in package:id/btn_form_two form.
      id = R.id.btn_form_one;
      AppCompatButton btnFormOne = ViewBindings.findChildViewById(rootView, id);
      if (btnFormOne == null) {
        break missingId;
      }

      id = R.id.btn_form_two;
      AppCompatButton btnFormTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnFormTwo == null) {
        break missingId;
      }

      id = R.id.tv_separator;
      AppCompatTextView tvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewProfileTabTermsAndPoliciesBinding((LinearLayout) rootView, btnFormOne,
          btnFormTwo, tvSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
