package com.ralvilia.mealplanner.utillity;

/**
 * Answer of the ads consent dialog: onOk with the chosen kind of ads, or onCancel when it is closed
 * without a choice.
 */
public interface AdsTwoButtonDialogListener {
    void onOk(boolean personalizeSelected);

    void onCancel();
}
