/*
 * Robolectric tests that build rows as LinearLayouts of RadioButtons, add them to a group, change
 * which button is checked, then read isChecked, getCheckedRadioButtonId and the change listener.
 * JUnit makes a new instance per test, so each test gets a fresh group.
 */
package com.melvinor.hindi.talking.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiRowsRadioGroupTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MultiRowsRadioGroup group = new MultiRowsRadioGroup(context);

    private RadioButton button(int id) {
        RadioButton button = new RadioButton(context);
        button.setId(id);
        return button;
    }

    private LinearLayout row(View... children) {
        LinearLayout row = new LinearLayout(context);
        for (View child : children) {
            row.addView(child);
        }
        return row;
    }

    @Test
    public void checkInOneRowUnchecksAnother() {
        RadioButton a = button(1), b = button(2);
        group.addView(row(a));
        group.addView(row(b));
        // The single-element array lets the lambda store the id, since captured locals must be
        // effectively final, and NO_ID shows whether the listener ever fired.
        int[] reported = {View.NO_ID};
        group.setOnCheckedChangeListener((g, id) -> reported[0] = id);

        // a is checked by a click and b by code, so both paths must leave only b checked and
        // report id 2.
        a.performClick();
        b.setChecked(true);

        assertFalse(a.isChecked());
        assertEquals(2, group.getCheckedRadioButtonId());
        assertEquals(2, reported[0]);
    }

    @Test
    public void addedRowIsWiredNestedButtonsAndMissingIdsIncluded() {
        // Both buttons start without ids, so the group must assign them, and checked is already
        // checked before it is added.
        RadioButton checked = button(View.NO_ID), nested = button(View.NO_ID);
        checked.setChecked(true);
        // nested sits in an inner row, so the recursive search is covered.
        group.addView(row(checked, row(nested)));

        assertNotEquals(View.NO_ID, checked.getId());
        assertEquals(checked.getId(), group.getCheckedRadioButtonId());
        nested.setChecked(true);
        assertFalse(checked.isChecked());
        assertEquals(nested.getId(), group.getCheckedRadioButtonId());
    }

    @Test
    public void removedRowNoLongerChangesTheGroup() {
        RadioButton a = button(1), b = button(2);
        group.addView(row(a));
        group.addView(row(b));
        a.setChecked(true);

        // Index 1 is the row holding b, so b's later change must leave a checked and the id at 1.
        group.removeViewAt(1);
        b.setChecked(true);

        assertTrue(a.isChecked());
        assertEquals(1, group.getCheckedRadioButtonId());
    }
}
