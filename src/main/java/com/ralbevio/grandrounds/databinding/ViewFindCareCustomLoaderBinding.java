/*
 * Gives typed access to a loading layout made of a point container, a heading text and four
 * loading-point rows, each row wrapped in its own ListItemFindCareCustomLoaderBinding. inflate
 * puts the layout into a caller-supplied parent and then binds that parent, while bind can also be
 * called on any tree that already holds these children. All lookups happen once in bind, so an
 * instance only exists when every child was found.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ViewFindCareCustomLoaderBinding implements ViewBinding {
  /**
   * Not a view inflated by this class: with inflate it is the parent passed in, so getRoot hands
   * back the caller's own container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llLoadingPointContainer;

  @NonNull
  public final AppCompatTextView tvSelectHealthPlanHeading;

  /**
   * The four row bindings are declared in alphabetical order of their names, not one to four, and
   * the constructor takes them in that same order.
   */
  @NonNull
  public final ListItemFindCareCustomLoaderBinding viewLoadingPointFour;

  @NonNull
  public final ListItemFindCareCustomLoaderBinding viewLoadingPointOne;

  @NonNull
  public final ListItemFindCareCustomLoaderBinding viewLoadingPointThree;

  @NonNull
  public final ListItemFindCareCustomLoaderBinding viewLoadingPointTwo;

  private ViewFindCareCustomLoaderBinding(@NonNull View rootView,
      @NonNull LinearLayout llLoadingPointContainer,
      @NonNull AppCompatTextView tvSelectHealthPlanHeading,
      @NonNull ListItemFindCareCustomLoaderBinding viewLoadingPointFour,
      @NonNull ListItemFindCareCustomLoaderBinding viewLoadingPointOne,
      @NonNull ListItemFindCareCustomLoaderBinding viewLoadingPointThree,
      @NonNull ListItemFindCareCustomLoaderBinding viewLoadingPointTwo) {
    this.rootView = rootView;
    this.llLoadingPointContainer = llLoadingPointContainer;
    this.tvSelectHealthPlanHeading = tvSelectHealthPlanHeading;
    this.viewLoadingPointFour = viewLoadingPointFour;
    this.viewLoadingPointOne = viewLoadingPointOne;
    this.viewLoadingPointThree = viewLoadingPointThree;
    this.viewLoadingPointTwo = viewLoadingPointTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Searches for each child in a fixed order inside the labeled block; the first null result
   * breaks out, skipping the constructor, with id still set to that child's ID. Only the first
   * absent child is reported, even if later ones are absent too.
   */
  @NonNull
  public static ViewFindCareCustomLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_loading_point_container;
      LinearLayout llLoadingPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingPointContainer == null) {
        break missingId;
      }

      id = R.id.tv_select_health_plan_heading;
      AppCompatTextView tvSelectHealthPlanHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHealthPlanHeading == null) {
        break missingId;
      }

      // Assigning the ID inside the argument keeps id current, so a failure here names this row
      // and not the heading found before it.
      View viewLoadingPointFour = ViewBindings.findChildViewById(rootView, id = R.id.view_loading_point_four);
      if (viewLoadingPointFour == null) {
        break missingId;
      }
      // The field stores this nested binding rather than the raw row view, so callers work with
      // the row through that binding.
      ListItemFindCareCustomLoaderBinding viewBindingViewLoadingPointFour = ListItemFindCareCustomLoaderBinding.bind(viewLoadingPointFour);

      View viewLoadingPointOne = ViewBindings.findChildViewById(rootView, id = R.id.view_loading_point_one);
      if (viewLoadingPointOne == null) {
        break missingId;
      }
      ListItemFindCareCustomLoaderBinding viewBindingViewLoadingPointOne = ListItemFindCareCustomLoaderBinding.bind(viewLoadingPointOne);

      View viewLoadingPointThree = ViewBindings.findChildViewById(rootView, id = R.id.view_loading_point_three);
      if (viewLoadingPointThree == null) {
        break missingId;
      }
      ListItemFindCareCustomLoaderBinding viewBindingViewLoadingPointThree = ListItemFindCareCustomLoaderBinding.bind(viewLoadingPointThree);

      View viewLoadingPointTwo = ViewBindings.findChildViewById(rootView, id = R.id.view_loading_point_two);
      if (viewLoadingPointTwo == null) {
        break missingId;
      }
      ListItemFindCareCustomLoaderBinding viewBindingViewLoadingPointTwo = ListItemFindCareCustomLoaderBinding.bind(viewLoadingPointTwo);

      return new ViewFindCareCustomLoaderBinding(rootView, llLoadingPointContainer,
          tvSelectHealthPlanHeading, viewBindingViewLoadingPointFour, viewBindingViewLoadingPointOne,
          viewBindingViewLoadingPointThree, viewBindingViewLoadingPointTwo);
    }
    // Resolves the numeric ID to its resource name, of the form package:id/entry, so the message
    // shows which layout entry was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * There is no overload without a parent: the two-argument inflate with a non-null root attaches
   * the layout to parent, and bind then runs on parent itself, so the ID searches cover all of
   * parent's children.
   */
  @NonNull
  public static ViewFindCareCustomLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_find_care_custom_loader, parent);
    return bind(parent);
  }
}
