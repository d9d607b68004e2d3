/*
 * Binds the describe-yourself screen, whose root is a NestedScrollView, to typed fields for its
 * next and skip buttons, a RecyclerView and a MemberInfoIntakeTopView. Inflation flows through
 * inflate into bind. bind looks up three children, reuses the root as the scroll view field, then
 * looks up the intake view before constructing the holder. describeYourselfScrollView is never
 * searched for, so it and getRoot return the same object.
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

public final class FragmentDescribeYourselfBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final RecyclerView describeYourselfRV;

  /**
   * Holds the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final NestedScrollView describeYourselfScrollView;

  @NonNull
  public final MemberInfoIntakeTopView memberInfoIntakeTopView;

  private FragmentDescribeYourselfBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatButton btnSkip,
      @NonNull RecyclerView describeYourselfRV, @NonNull NestedScrollView describeYourselfScrollView,
      @NonNull MemberInfoIntakeTopView memberInfoIntakeTopView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.describeYourselfRV = describeYourselfRV;
    this.describeYourselfScrollView = describeYourselfScrollView;
    this.memberInfoIntakeTopView = memberInfoIntakeTopView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDescribeYourselfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a container, so the root's XML layout parameters are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDescribeYourselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root;
    // attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_describe_yourself, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDescribeYourselfBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out to the exception below, with id still set to the ID that
    // failed.
    missingId: {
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

      id = R.id.describeYourselfRV;
      RecyclerView describeYourselfRV = ViewBindings.findChildViewById(rootView, id);
      if (describeYourselfRV == null) {
        break missingId;
      }

      // The root view itself is the scroll view.
      NestedScrollView describeYourselfScrollView = (NestedScrollView) rootView;

      // The scroll view step above has no null check and does not update id, because the root is
      // always present. findChildViewById searches only descendants, so it could not return the
      // root anyway.
      id = R.id.memberInfoIntakeTopView;
      MemberInfoIntakeTopView memberInfoIntakeTopView = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoIntakeTopView == null) {
        break missingId;
      }

      // This cast cannot fail, because the same cast already ran before the intake view lookup; a
      // root of another type throws ClassCastException at that earlier point.
      return new FragmentDescribeYourselfBinding((NestedScrollView) rootView, btnNext, btnSkip,
          describeYourselfRV, describeYourselfScrollView, memberInfoIntakeTopView);
    }
    // Reports the resource name of the first ID whose lookup came back null, which is
    // describeYourselfRV at the latest before the root cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
