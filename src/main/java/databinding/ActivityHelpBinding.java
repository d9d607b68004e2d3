/*
 * Holds typed references to the help screen's LinearLayout root and its call card, email card and
 * toolbar. Both inflate overloads build the view tree and pass its root to bind, which finds each
 * required child by id and constructs the binding, or throws naming the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrador.android.patient.R;

/**
 * Binding for activity_help_current as the current help screen uses it: its toolbar and the call and
 * email cards.
 */
public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View callCard;

  @NonNull
  public final View emailCard;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull View callCard,
      @NonNull View emailCard, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.callCard = callCard;
    this.emailCard = emailCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params; the root is added to
    // parent below only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the view that was not found; the
    // order checked is call card, email card, toolbar.
    missingId: {
      id = R.id.call_card;
      View callCard = ViewBindings.findChildViewById(rootView, id);
      if (callCard == null) {
        break missingId;
      }

      id = R.id.email_card;
      View emailCard = ViewBindings.findChildViewById(rootView, id);
      if (emailCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityHelpBinding((LinearLayout) rootView, callCard, emailCard, toolbar);
    }
    // The resource name (package, type and entry) makes the message readable instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
