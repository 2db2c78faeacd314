/*
 * Lists the compiled binding class files under target/classes, then calls each class's static
 * inflate(LayoutInflater) by reflection with an AppCompat-themed inflater. Failures are collected
 * instead of thrown at once, so one run reports every broken layout in the final assertion
 * message.
 */
package com.evvanex.weather.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Inflates every layout through its binding class: a binding throws on a missing or mistyped view. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The path is relative to the working directory, so the test has to run from the module
        // root after compilation. The next assertion fails if the listing is null or empty.
        File dir = new File("target/classes/com/evvanex/weather/databinding");
        String[] names = dir.list((d, n) -> n.endsWith("Binding.class"));
        assertTrue("no binding classes found", names != null && names.length > 0);
        // The AppCompat theme supplies the attributes that AppCompat views in the layouts need
        // when they are inflated.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> binding = Class.forName("com.evvanex.weather.databinding." + name.replace(".class", ""));
            try {
                ViewBinding inflated = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(inflated.getRoot() != null);
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Reflection wraps whatever inflate throws, so the cause is the exception the
                // layout itself raised.
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
