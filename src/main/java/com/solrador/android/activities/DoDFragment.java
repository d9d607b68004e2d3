/*
 * A Fragment that overrides onActivityCreated only to call the superclass, adding no behavior.
 */
package com.solrador.android.activities;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

public class DoDFragment extends Fragment {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

}
