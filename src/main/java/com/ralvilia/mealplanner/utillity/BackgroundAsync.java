package com.ralvilia.mealplanner.utillity;

import android.content.Context;
import android.os.AsyncTask;

import com.ralvilia.mealplanner.listner.OnAsyncBackground;

/**
 * Runs one OnAsyncBackground: onPreExecute and onPostExecute on the main thread, doInBackground on
 * a worker thread in between. Every caller shows its own progress (or none), so the flag and the
 * message it passes are not used here.
 */
public class BackgroundAsync extends AsyncTask<Void, Void, Void> {
    private final OnAsyncBackground onAsyncBackground;

    public BackgroundAsync(Context context, boolean showProgress, String message, OnAsyncBackground onAsyncBackground) {
        this.onAsyncBackground = onAsyncBackground;
    }

    @Override
    protected void onPreExecute() {
        onAsyncBackground.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        onAsyncBackground.doInBackground();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        onAsyncBackground.onPostExecute();
    }
}
