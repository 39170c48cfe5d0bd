/*
 * Static helpers shared across the app: random ids, date formatting and parsing with shared or
 * caller-supplied SimpleDateFormat objects, SQL LIKE patterns, file-size and price text, and
 * Android UI chores such as opening a link, hiding the keyboard, placing the caret and showing a
 * toast. No method keeps state between calls, and the date helpers depend on the formatter passed
 * in or on the ones in Constants.
 */
package com.ralvilia.mealplanner.utillity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class AppConstant {
    public static String getUniqueId()
    {
        // A random UUID in its 36-character text form, so ids need no counter or coordination.
        return UUID.randomUUID().toString();
    }

    public static String getFormattedDate(long milliSeconds, SimpleDateFormat simpleDateFormat) {
        return simpleDateFormat.format(new Date(milliSeconds));
    }

    public static void openUrl(Context context, String url) {
        Uri uriUrl = Uri.parse(url);
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
        // NO_HISTORY keeps the viewer out of the back stack once the user leaves it, and
        // NEW_DOCUMENT with MULTIPLE_TASK asks for it to open in a separate task each time.
        launchBrowser.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            context.startActivity(launchBrowser);
        } catch (ActivityNotFoundException e) {
            // If nothing can handle the given URL, the privacy policy URL opens instead of the one
            // requested; when nothing can view that either, nothing opens.
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PRIVACY_POLICY_URL)));
            } catch (ActivityNotFoundException notFound) {
                notFound.printStackTrace();
            }
        }
    }

    public static String getVersion(Context context) {
        String version = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The prefix is always added, so if the package lookup fails the result is "Version " with
        // no version after it.
        return "Version " + version;
    }

    public static String formatSQLDate(long date) {
        // Returns day-only year-month-day text, which sorts in calendar order when compared as
        // strings, for four-digit years.
        return Constants.SQLFORMAT.format(date);
    }

    public static Date parseDate(String date, SimpleDateFormat simpleDateFormat) {
        Date result;
        try {
            result = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable input falls back to the current moment, not null, so callers cannot tell
            // a failed parse from now.
            result = new Date();
        }
        return result;
    }

    public static void cursorPos(EditText editText) {
        // Moves the caret after the last character right away, and expects a non-null view.
        editText.setSelection(editText.getText().length());
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager keyboard = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void setEditTextSelection(final EditText editText) {
        if (editText != null) {
            // Posting waits until the view's queued work has run, so text set in the same pass is
            // already present when the caret moves.
            editText.post(new Runnable() {
                @Override
                public void run() {
                    editText.setSelection(editText.getText().length());
                }
            });
        }
    }

    public static void toastShort(Context context, String message) {
        Toast.makeText(context, message,
                Toast.LENGTH_SHORT).show();
    }

    public static String getFormattedPrice(float amount) {
        if (amount >= 1)
            return new DecimalFormat(".##").format(amount);
        else
            return "0.0";
    }

    public static String getSearchableTextPatternFirst(String searchText) {
        // Builds a SQL LIKE prefix pattern: "Milk" becomes "milk%".
        return searchText.toLowerCase() + "%";
    }

    public static String getSearchableTextPattern(String searchText) {
        // Builds a contains pattern: "Milk" becomes "%milk%".
        return "%" + searchText.toLowerCase() + "%";
    }

    public static String getFileSize(long fileSize) {
        if (fileSize <= 0)
            return "0 byte";

        final String units[] = new String[]{"byte", "kb", "mb", "gb", "tb"};
        // digitGroup is the base-1024 exponent: for 1536, log10(1536)/log10(1024) is about 1.06,
        // which truncates to 1, giving 1536/1024 = 1.5 and "1.5 kb".
        int digitGroup = (int) (Math.log10(fileSize) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(fileSize / Math.pow(1024, digitGroup)) + " " + units[digitGroup];
    }

    static public String getLocalCurrencySymbol() {
        return "$";
    }


}
