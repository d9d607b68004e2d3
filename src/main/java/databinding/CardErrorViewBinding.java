package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralbevio.core.designsystem.component.Button;

/**
 * Binding for view_error_card as CardErrorView builds it: the contact-us and try-again buttons
 * and the two texts (CardErrorView looks the views up itself and hands them in).
 */
public final class CardErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cardErrorBtnContactUs;

  @NonNull
  public final Button cardErrorBtnTryAgain;

  @NonNull
  public final AppCompatTextView cardErrorDescription;

  @NonNull
  public final AppCompatTextView cardErrorTitle;

  public CardErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cardErrorBtnContactUs, @NonNull Button cardErrorBtnTryAgain,
      @NonNull AppCompatTextView cardErrorDescription, @NonNull AppCompatTextView cardErrorTitle) {
    this.rootView = rootView;
    this.cardErrorBtnContactUs = cardErrorBtnContactUs;
    this.cardErrorBtnTryAgain = cardErrorBtnTryAgain;
    this.cardErrorDescription = cardErrorDescription;
    this.cardErrorTitle = cardErrorTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
