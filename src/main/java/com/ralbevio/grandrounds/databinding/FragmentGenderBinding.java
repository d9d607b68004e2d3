/*
 * Ties the views of the fragment_gender layout to typed fields for the gender identity step.
 * Either inflate overload ends in bind, which finds the required children by id and builds the
 * binding once all of them are present. A missing child stops bind with a NullPointerException
 * that names that child's resource. The layout's root view must itself be a NestedScrollView,
 * because bind casts it.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.MemberInfoIntakeTopView;

/**
 * Binds the gender identity step. The scroll view field and the root are the same object.
 */
public final class FragmentGenderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final MemberInfoIntakeTopView memberInfoIntakeTopView;

  @NonNull
  public final RecyclerView genderRV;

  @NonNull
  public final NestedScrollView genderScrollView;

  private FragmentGenderBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatButton btnSkip,
      @NonNull MemberInfoIntakeTopView memberInfoIntakeTopView, @NonNull RecyclerView genderRV,
      @NonNull NestedScrollView genderScrollView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.memberInfoIntakeTopView = memberInfoIntakeTopView;
    this.genderRV = genderRV;
    this.genderScrollView = genderScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // Children are checked in this fixed order, so when more than one is missing, only the first
      // of them is named in the error.
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.memberInfoIntakeTopView;
      MemberInfoIntakeTopView memberInfoIntakeTopView = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoIntakeTopView == null) {
        break missingId;
      }

      id = R.id.genderRV;
      RecyclerView genderRV = ViewBindings.findChildViewById(rootView, id);
      if (genderRV == null) {
        break missingId;
      }

      // No lookup is needed because the scroll view is the root itself; a root of any other class
      // fails this cast with a ClassCastException.
      NestedScrollView genderScrollView = (NestedScrollView) rootView;

      // rootView and genderScrollView point at the same view, so getRoot() and
      // genderScrollView can be used interchangeably.
      return new FragmentGenderBinding((NestedScrollView) rootView, btnNext, btnSkip,
          memberInfoIntakeTopView, genderRV, genderScrollView);
    }
    // The resource's full name goes into the message, so a missing btnSkip is reported by its own
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
