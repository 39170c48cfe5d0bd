/*
 * Single callback delivering a name string on a positive click.
 */
package com.ralvilia.mealplanner.listner;

public interface EditRecordDialogListner {
    void setPositiveClick(String name);
}
