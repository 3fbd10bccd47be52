/*
 * Extends RadioGroup so its buttons can sit inside row layouts: the constructor registers a
 * hierarchy listener that hears when rows are added or removed, and getRadioButtons collects a
 * row's buttons for code in the package.
 */
package com.melvinor.hindi.talking.battery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RadioGroup whose radio buttons sit in several rows yet share one checked state.
 */
public class MultiRowsRadioGroup extends RadioGroup {

    public MultiRowsRadioGroup(Context context) {
        // Code-created groups go through the two-argument constructor, so they get the same
        // listener as inflated ones.
        this(context, null);
    }

    public MultiRowsRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnHierarchyChangeListener(new RadioGroupChildListener(this));
    }

    /** The radio buttons in a row, in order, nested layouts included. */
    List<RadioButton> getRadioButtons(ViewGroup row) {
        List<RadioButton> buttons = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (child instanceof RadioButton) {
                buttons.add((RadioButton) child);
            } else if (child instanceof ViewGroup) {
                // Recursion makes the search depth first, so buttons come out in child order:
                // row(a, row(b), c) yields [a, b, c].
                buttons.addAll(getRadioButtons((ViewGroup) child));
            }
        }
        return buttons;
    }
}
