/*
 * Inflates or binds the next-steps card layout and checks that each required child exists before
 * building the binding. inflate always goes through bind, which looks up the five children one by
 * one. On the first one missing, bind throws with that view's resource name. The constructor is
 * private, so inflate and bind are the only ways to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.core.designsystem.component.Button;
import com.solrador.android.patient.R;

/**
 * Binding for dynamic_action_card_view: a next-steps card: icon, title, description, its appointment times and its button.
 */
public final class DynamicActionCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llActionsList;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private DynamicActionCardViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction, @NonNull ImageView ivIcon, @NonNull LinearLayout llActionsList, @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivIcon = ivIcon;
    this.llActionsList = llActionsList;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent and no attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static DynamicActionCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicActionCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. When attachToParent is true, the parent must be non-null, because
    // addView is called on it directly and a null parent throws.
    View root = inflater.inflate(R.layout.dynamic_action_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicActionCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. Breaking out of the labelled block therefore
    // leaves id naming the first view that was not found, for example R.id.txt_title when the icon
    // exists but the title does not.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.ll_actions_list;
      LinearLayout llActionsList = ViewBindings.findChildViewById(rootView, id);
      if (llActionsList == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DynamicActionCardViewBinding((LinearLayout) rootView, btnAction, ivIcon, llActionsList, txtDescription, txtTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
