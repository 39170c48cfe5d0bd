/*
 * Three no-argument hooks an implementer supplies for pre, background and post steps.
 */
package com.ralvilia.mealplanner.listner;

public interface OnAsyncBackground {
  void doInBackground();

  void onPostExecute();

  void onPreExecute();
}
