/*
 * Keeps a radio button's check state in sync with its group: when the button becomes checked, its
 * view id is passed to the parent listener's group so the group can record it.
 */
package com.melvinor.hindi.talking.battery;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class ButtonCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RadioGroupChildListener parent;
    private final RadioButton button;

    ButtonCheckListener(RadioGroupChildListener radioGroupChildListener, RadioButton button) {
        this.parent = radioGroupChildListener;
        this.button = button;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking is ignored, so the group only learns about newly checked buttons.
        if (isChecked) {
            // Detach while the group updates its checked state to avoid re-entrant callbacks
            this.button.setOnCheckedChangeListener(null);
            this.parent.group.check(buttonView.getId());
            // Reattaching afterwards lets the next check of this button reach the group again.
            this.button.setOnCheckedChangeListener(this);
        }
    }
}
