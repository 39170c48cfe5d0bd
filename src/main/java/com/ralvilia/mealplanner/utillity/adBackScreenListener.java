/*
 * Declares a single no-argument callback, BackScreen, for implementing listeners.
 */
package com.ralvilia.mealplanner.utillity;

public interface adBackScreenListener {
    void BackScreen();
}
