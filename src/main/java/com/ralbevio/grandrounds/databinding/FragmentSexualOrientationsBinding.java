/*
 * Maps the sexual-orientation intake screen's views to typed fields: two buttons, a member-info
 * header view, a RecyclerView and the scrolling root. inflate builds the tree and passes its root
 * to bind. bind finds the four child views by ID and reuses the root itself as the scroll view,
 * then stores everything through the private constructor. A missing child makes bind throw with
 * that view's resource name.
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

public final class FragmentSexualOrientationsBinding implements ViewBinding {
  /**
   * The root here is a NestedScrollView, unlike the ConstraintLayout roots of the other screens,
   * so layouts bound through this class must have a scroll view at their top.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final MemberInfoIntakeTopView memberInfoIntakeTopView;

  /**
   * Only the reference is held; no adapter or layout manager is set here, so callers must supply
   * both before the list shows anything.
   */
  @NonNull
  public final RecyclerView sexualOrientationRV;

  @NonNull
  public final NestedScrollView sexualOrientationScrollView;

  private FragmentSexualOrientationsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatButton btnSkip,
      @NonNull MemberInfoIntakeTopView memberInfoIntakeTopView,
      @NonNull RecyclerView sexualOrientationRV,
      @NonNull NestedScrollView sexualOrientationScrollView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.memberInfoIntakeTopView = memberInfoIntakeTopView;
    this.sexualOrientationRV = sexualOrientationRV;
    this.sexualOrientationScrollView = sexualOrientationScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSexualOrientationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSexualOrientationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the manual addView below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sexual_orientations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSexualOrientationsBinding bind(@NonNull View rootView) {
    // Only four IDs are looked up, so a failure can name only btnNext, btnSkip,
    // memberInfoIntakeTopView or sexualOrientationRV.
    int id;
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

      id = R.id.memberInfoIntakeTopView;
      MemberInfoIntakeTopView memberInfoIntakeTopView = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoIntakeTopView == null) {
        break missingId;
      }

      id = R.id.sexualOrientationRV;
      RecyclerView sexualOrientationRV = ViewBindings.findChildViewById(rootView, id);
      if (sexualOrientationRV == null) {
        break missingId;
      }

      // The root view itself is the scroll view.
      NestedScrollView sexualOrientationScrollView = (NestedScrollView) rootView;

      // rootView and sexualOrientationScrollView end up holding the same object, so getRoot() and
      // that field can be used interchangeably. A root of another type fails at the cast above
      // with ClassCastException.
      return new FragmentSexualOrientationsBinding((NestedScrollView) rootView, btnNext, btnSkip,
          memberInfoIntakeTopView, sexualOrientationRV, sexualOrientationScrollView);
    }
    // If btnSkip is missing, for example, id still holds R.id.btnSkip here, and the thrown message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
