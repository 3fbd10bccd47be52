/*
 * Watches the group's direct children and wires up the radio buttons inside each added child
 * ViewGroup. On add, each button gets an id if it lacks one, is reported to the group if already
 * checked, and gets its own ButtonCheckListener. On removal, those listeners are cleared.
 */
package com.melvinor.hindi.talking.battery;

import android.annotation.SuppressLint;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import java.util.Iterator;

class RadioGroupChildListener implements ViewGroup.OnHierarchyChangeListener {
    final MultiRowsRadioGroup group;

    RadioGroupChildListener(MultiRowsRadioGroup group) {
        this.group = group;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onChildViewAdded(View parent, View child) {
        // Only direct children of this group are handled; changes deeper in the tree are ignored
        // here.
        if (parent == this.group) {
            // Only ViewGroup children such as rows are scanned, so a RadioButton added directly is
            // not wired up.
            if (child instanceof ViewGroup) {
                Iterator iterator = this.group.getRadioButtons((ViewGroup) child).iterator();
                while (iterator.hasNext()) {
                    RadioButton radioButton = (RadioButton) iterator.next();
                    int id = radioButton.getId();
                    // An id of -1 means none is set, and the group needs an id to track the
                    // checked button.
                    if (id == -1) {
                        // Before API 17 there is no View.generateViewId, so the button's hashCode
                        // is used as its id.
                        if (VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN_MR1) {
                            id = View.generateViewId();
                        } else {
                            id = radioButton.hashCode();
                        }
                        radioButton.setId(id);
                    }
                    // A button that starts out checked is reported at once, since no change
                    // callback will fire for it.
                    if (radioButton.isChecked()) {
                        this.group.check(id);
                    }
                    radioButton.setOnCheckedChangeListener(new ButtonCheckListener(this, radioButton));
                }
            }
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // Clearing the listeners keeps removed buttons from checking ids in this group.
        if (parent == this.group) {
            if (child instanceof ViewGroup) {
                Iterator iterator = this.group.getRadioButtons((ViewGroup) child).iterator();
                while (iterator.hasNext()) {
                    ((RadioButton) iterator.next()).setOnCheckedChangeListener(null);
                }
            }
        }
    }
}
