/*
 * Reads the layout-id table that the generated data-binding mapper keeps in a private static
 * field, then inflates every listed layout in a themed activity. Each result's class name must
 * match the one derived from the layout name. Failures are collected rather than thrown, so one
 * run lists every broken layout along with the count.
 */
package com.tornevel.onlinetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout that the data-binding mapper names inflates into its own binding class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // The table is private in the generated class, so reflection with setAccessible is the
        // only way to read it; field.get(null) works because the field is static.
        Field field = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        field.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) field.get(null);
        // Pins the number of bound layouts, so adding or removing a binding layout needs this
        // count changed too.
        assertEquals(221, layouts.size());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is set before the inflater is taken, so theme attributes used in the
        // layouts can resolve.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            int id = layouts.keyAt(i);
            String name = activity.getResources().getResourceEntryName(id);
            StringBuilder expected = new StringBuilder();
            // Derives the class name from the layout name, for example activity_test becomes
            // ActivityTestBindingImpl: each underscore-separated word is capitalised and the words
            // are joined.
            for (String word : name.split("_")) {
                expected.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            expected.append("BindingImpl");
            try {
                // A null parent with attach false inflates each layout on its own, without the
                // activity's content view.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
                if (binding == null || !binding.getClass().getSimpleName().equals(expected.toString())) {
                    failures.add(name + " -> " + (binding == null ? "no binding" : binding.getClass().getSimpleName()));
                }
            } catch (RuntimeException e) {
                failures.add(name + " -> " + e);
            }
        }
        assertTrue(failures.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
