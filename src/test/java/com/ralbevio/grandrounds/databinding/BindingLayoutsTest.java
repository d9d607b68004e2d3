/*
 * Finds every ViewBinding class by listing the class files in the directory of
 * ActivityCostEstimateBinding. It inflates each one with a themed inflater built on a created
 * BrowserActivity. It then asserts that the root and every public instance field are non-null.
 * Problems are collected per class instead of stopping at the first, so one run reports every
 * broken layout. A second test checks literal drawable ids against their resource names.
 */
package com.ralbevio.grandrounds.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.presentation.nativeHome.BrowserActivity;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each binding class in the build inflates its layout (src/main/res/layout) and finds every view it reads. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // a created Hilt activity: the views marked @AndroidEntryPoint take their component from it, a layout's named fragment its fragment manager
        Context host = Robolectric.buildActivity(BrowserActivity.class).create().get();
        // Wrapping the host in AppTheme lets theme attributes used by the layouts resolve.
        Context context = new ContextThemeWrapper(host, R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The class's resource URI has to be a file path for new File to accept it, so the
        // bindings must be loaded from a directory rather than a jar.
        File dir = new File(getClass().getResource("ActivityCostEstimateBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String file : dir.list()) {
            // Skips every file whose name does not end in Binding.class, such as inner class
            // files.
            if (!file.endsWith("Binding.class")) continue;
            Class<?> cls = Class.forName(getClass().getPackage().getName() + "." + file.replace(".class", ""));
            // A class whose name ends in Binding but that is not a ViewBinding is skipped.
            if (!ViewBinding.class.isAssignableFrom(cls)) continue;
            try {
                // Each binding gets a fresh parent, so views from one inflation never stay behind
                // for the next.
                FrameLayout parent = new FrameLayout(context);
                ViewBinding binding;
                try {
                    Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    // attachToParent is false, so the root is returned unattached.
                    binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) { // a <merge> layout inflates into its parent
                    binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, parent);
                }
                assertNotNull(binding.getRoot());
                // getFields gives the public fields, inherited ones included; static ones are
                // skipped because they hold no views.
                for (Field f : cls.getFields()) {
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    // The message names the class and the field, so the collected failure shows
                    // which view was not found.
                    assertNotNull(cls.getSimpleName() + "." + f.getName(), f.get(binding));
                }
                bound++;
            } catch (InvocationTargetException e) {
                // The deepest cause is found as well as the direct one, and both go into the
                // message.
                Throwable root = e.getCause();
                while (root.getCause() != null) root = root.getCause();
                failures.add(cls.getSimpleName() + ": " + e.getCause() + " (" + root + ")");
            } catch (AssertionError | RuntimeException e) {
                failures.add(cls.getSimpleName() + ": " + e);
            }
        }
        // All collected failures are joined into the assertion message, so one failing run lists
        // every class.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Fails when no binding was inflated, so an empty directory cannot pass.
        assertTrue("bindings found: " + bound, bound > 0);
    }

    @Test
    public void literalDrawableIdsResolve() {
        Context context = RuntimeEnvironment.getApplication();
        // ConfirmVisitView's card icons and the doctor placeholder are written as numbers in the code
        int[] ids = {2131231093, 2131231154, 2131231197, 2131231235};
        String[] names = {"ic_card_amex", "ic_card_mastercard", "ic_card_visa", "ic_doctor_placeholder"};
        for (int i = 0; i < ids.length; i++) {
            // Each id must resolve to the name at the same index, and its drawable must load.
            assertEquals(names[i], context.getResources().getResourceEntryName(ids[i]));
            assertNotNull(context.getDrawable(ids[i]));
        }
    }
}
