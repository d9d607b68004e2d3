/*
 * Holds the delivery address form's views: the header and body texts, two address lines, city, a
 * state dropdown, zip and the submit button. The fragment finds each view and passes it to the
 * public constructor, which only stores them. There is no inflate or bind here, and the @NonNull
 * annotations are not checked by any code in this class.
 */
package databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.core.designsystem.component.Dropdown;
import com.ralbevio.core.designsystem.component.TextField;

/** Typed references for R.layout.fragment_device_kit_delivery_address_page (the fragment looks them up). */
public final class CostBreakdownCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView deviceKitAddressBody;

  /**
   * The first and second address lines are separate TextFields, while the state is picked from a
   * Dropdown rather than typed.
   */
  @NonNull
  public final TextField deviceKitAddressFormAddress1;

  @NonNull
  public final TextField deviceKitAddressFormAddress2;

  @NonNull
  public final TextField deviceKitAddressFormCity;

  @NonNull
  public final Dropdown deviceKitAddressFormState;

  @NonNull
  public final TextField deviceKitAddressFormZip;

  @NonNull
  public final TextView deviceKitAddressHeader;

  @NonNull
  public final Button deviceKitsSubmitButton;

  /**
   * Stores the arguments exactly as given. The fields are public and final, so each view is fixed
   * for the binding's life and callers read the views directly.
   */
  public CostBreakdownCardBinding(@NonNull ScrollView rootView, @NonNull TextView deviceKitAddressBody, @NonNull TextField deviceKitAddressFormAddress1, @NonNull TextField deviceKitAddressFormAddress2, @NonNull TextField deviceKitAddressFormCity, @NonNull Dropdown deviceKitAddressFormState, @NonNull TextField deviceKitAddressFormZip, @NonNull TextView deviceKitAddressHeader, @NonNull Button deviceKitsSubmitButton) {
    this.rootView = rootView;
    this.deviceKitAddressBody = deviceKitAddressBody;
    this.deviceKitAddressFormAddress1 = deviceKitAddressFormAddress1;
    this.deviceKitAddressFormAddress2 = deviceKitAddressFormAddress2;
    this.deviceKitAddressFormCity = deviceKitAddressFormCity;
    this.deviceKitAddressFormState = deviceKitAddressFormState;
    this.deviceKitAddressFormZip = deviceKitAddressFormZip;
    this.deviceKitAddressHeader = deviceKitAddressHeader;
    this.deviceKitsSubmitButton = deviceKitsSubmitButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
