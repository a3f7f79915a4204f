/*
 * Each R.layout field is mapped to its binding class name, and that class's static
 * inflate(LayoutInflater) is called through reflection with an inflater that carries the app
 * theme. A failure is recorded with its layout and the loop goes on, so one run reports every
 * broken binding. At the end the test checks the layout count and that nothing failed.
 */
package com.melvitec.metis.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import com.melvitec.metis.R;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding class inflates its own layout and finds all of its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The theme wrapper lets layouts that use theme attributes inflate the way they do in the
        // app.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ChildrenCoding));
        List<String> failures = new ArrayList<>();
        Field[] layouts = R.layout.class.getFields();
        for (Field layout : layouts) {
            String name = binding(layout.getName());
            try {
                Class<?> type = Class.forName("com.melvitec.metis.databinding." + name);
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(name, binding);
                assertNotNull(name, binding.getRoot());
            } catch (Throwable e) {
                // Method.invoke wraps what inflate throws in an InvocationTargetException, so the
                // cause is reported when there is one.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        // Pins the layout set: adding or removing a layout fails here until the count is updated.
        assertEquals(139, layouts.length);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    private static String binding(String layout) {
        StringBuilder sb = new StringBuilder();
        // Each underscore-separated part is capitalised, so item_buy_vip becomes
        // ItemBuyVipBinding.
        for (String part : layout.split("_")) sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        return sb.append("Binding").toString();
    }
}
