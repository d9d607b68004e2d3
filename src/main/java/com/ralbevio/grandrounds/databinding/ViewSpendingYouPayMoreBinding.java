/*
 * Inflates or wraps the "you pay more" banner, a Card holding a title, description and button,
 * plus a tooltip row made of a container, label, icon and content text. Both inflate overloads end
 * in bind. bind finds seven children by id in a fixed order. Partway through it casts the root to
 * Card as bannerRoot. It builds the binding only when every lookup succeeds, and otherwise throws
 * naming the first missing id. bannerRoot and the private rootView end up as the same Card object.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.core.designsystem.component.Card;
import com.ralbevio.grandrounds.R;

public final class ViewSpendingYouPayMoreBinding implements ViewBinding {
  @NonNull
  private final Card rootView;

  /**
   * Typed as the design-system Button imported above, not android.widget.Button; the view with
   * this id must be that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button bannerButton;

  @NonNull
  public final AppCompatTextView bannerDescription;

  /**
   * Same Card instance as rootView; bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final Card bannerRoot;

  @NonNull
  public final AppCompatTextView bannerTitle;

  @NonNull
  public final LinearLayout llTooltipQuestion;

  @NonNull
  public final AppCompatTextView tooltipContent;

  @NonNull
  public final ImageView tooltipIcon;

  @NonNull
  public final TextView tooltipLabel;

  /**
   * Only bind constructs this, after every lookup succeeded, so all nine fields are set and
   * non-null.
   */
  private ViewSpendingYouPayMoreBinding(@NonNull Card rootView, @NonNull Button bannerButton,
      @NonNull AppCompatTextView bannerDescription, @NonNull Card bannerRoot,
      @NonNull AppCompatTextView bannerTitle, @NonNull LinearLayout llTooltipQuestion,
      @NonNull AppCompatTextView tooltipContent, @NonNull ImageView tooltipIcon,
      @NonNull TextView tooltipLabel) {
    this.rootView = rootView;
    this.bannerButton = bannerButton;
    this.bannerDescription = bannerDescription;
    this.bannerRoot = bannerRoot;
    this.bannerTitle = bannerTitle;
    this.llTooltipQuestion = llTooltipQuestion;
    this.tooltipContent = tooltipContent;
    this.tooltipIcon = tooltipIcon;
    this.tooltipLabel = tooltipLabel;
  }

  @Override
  @NonNull
  public Card getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpendingYouPayMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params are not resolved and nothing is attached; the caller
    // adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpendingYouPayMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; adding happens below only on request,
    // and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_spending_you_pay_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpendingYouPayMoreBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report the id that was last looked up.
    int id;
    // Lookups run as bannerButton, bannerDescription, bannerTitle, llTooltipQuestion,
    // tooltipContent, tooltipIcon, tooltipLabel; with tooltipIcon and tooltipLabel both missing,
    // the error names tooltipIcon.
    missingId: {
      id = R.id.bannerButton;
      Button bannerButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerButton == null) {
        break missingId;
      }

      id = R.id.bannerDescription;
      AppCompatTextView bannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescription == null) {
        break missingId;
      }

      // The cast sits after the first two lookups. If either of those views is missing, the
      // missing-id error wins. If both are present and the root is not a Card, ClassCastException
      // is thrown here before later ids are checked.
      Card bannerRoot = (Card) rootView;

      id = R.id.bannerTitle;
      AppCompatTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.llTooltipQuestion;
      LinearLayout llTooltipQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llTooltipQuestion == null) {
        break missingId;
      }

      id = R.id.tooltipContent;
      AppCompatTextView tooltipContent = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContent == null) {
        break missingId;
      }

      id = R.id.tooltipIcon;
      ImageView tooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIcon == null) {
        break missingId;
      }

      id = R.id.tooltipLabel;
      TextView tooltipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tooltipLabel == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object as bannerRoot.
      return new ViewSpendingYouPayMoreBinding((Card) rootView, bannerButton, bannerDescription,
          bannerRoot, bannerTitle, llTooltipQuestion, tooltipContent, tooltipIcon, tooltipLabel);
    }
    // Resolves the last assigned id to its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
