/*
 * Holds typed references to the views of the design-system button's merge layout: its component
 * group, progress indicator, leading and trailing icons, frame and label. Because a merge layout
 * has no root of its own, inflate adds its children straight into the given parent and bind then
 * searches that parent, so the binding's root is the caller's view rather than an inflated one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrador.android.patient.R;

/** Typed references for R.layout.button, a merge layout inflated into the design-system Button. */
public final class ButtonBinding implements ViewBinding {
  /**
   * This is the parent the merge children were added to, not a view this binding inflated.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout btnComponentGroup;

  @NonNull
  public final ProgressBar buttonProgress;

  @NonNull
  public final ImageView ivLeadingIcon;

  @NonNull
  public final ImageView ivTailingIcon;

  @NonNull
  public final FrameLayout layoutButton;

  @NonNull
  public final TextView tvButtonLabel;

  private ButtonBinding(@NonNull View rootView, @NonNull LinearLayout btnComponentGroup,
      @NonNull ProgressBar buttonProgress, @NonNull ImageView ivLeadingIcon,
      @NonNull ImageView ivTailingIcon, @NonNull FrameLayout layoutButton,
      @NonNull TextView tvButtonLabel) {
    this.rootView = rootView;
    this.btnComponentGroup = btnComponentGroup;
    this.buttonProgress = buttonProgress;
    this.ivLeadingIcon = ivLeadingIcon;
    this.ivTailingIcon = ivTailingIcon;
    this.layoutButton = layoutButton;
    this.tvButtonLabel = tvButtonLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, and a merge layout cannot be inflated
    // without a parent, so a null parent fails here with a plain message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent with no attach flag attaches the merged children to it, which a merge layout
    // requires.
    inflater.inflate(R.layout.button, parent);
    // The children now live directly under parent, so parent is what bind searches and keeps as
    // root.
    return bind(parent);
  }

  @NonNull
  public static ButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each required id is tried in turn from the component group to the label; the first miss
    // breaks out with id naming that view.
    missingId: {
      id = R.id.btn_component_group;
      LinearLayout btnComponentGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnComponentGroup == null) {
        break missingId;
      }

      id = R.id.button_progress;
      ProgressBar buttonProgress = ViewBindings.findChildViewById(rootView, id);
      if (buttonProgress == null) {
        break missingId;
      }

      id = R.id.iv_leading_icon;
      ImageView ivLeadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeadingIcon == null) {
        break missingId;
      }

      id = R.id.iv_tailing_icon;
      ImageView ivTailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTailingIcon == null) {
        break missingId;
      }

      id = R.id.layout_button;
      FrameLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.tv_button_label;
      TextView tvButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonLabel == null) {
        break missingId;
      }

      // No cast is needed because the root may be any View, which lets bind accept whatever parent
      // hosts the button.
      return new ButtonBinding(rootView, btnComponentGroup, buttonProgress, ivLeadingIcon,
          ivTailingIcon, layoutButton, tvButtonLabel);
    }
    // Reached only after a break, so id is the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
