/*
 * A base for the app's screens. It builds each screen through three abstract steps and handles
 * toolbar setup. It can route the toolbar's up arrow to onBackPressed. It also offers shared
 * actions: a rating prompt that opens the app's store page, a feedback mail, app sharing and
 * opening a URL. Subclasses call setToolbarBack and setToolbarTitle from their setToolbar step.
 */
package com.ralvilia.mealplanner.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.utillity.AppConstant;
import com.ralvilia.mealplanner.utillity.Constants;

/**
 * Every screen builds itself in setBinding, init and setToolbar, in that order: setToolbar may use
 * what init loaded. Clicks wired with android:onClick="onClick" reach the public onClick.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * When true, the up arrow is handled as a back press; when false, the framework's default up
     * handling runs.
     */
    private boolean toolbarBack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding();
        init();
        setToolbar();
    }

    public abstract void setBinding();

    public abstract void init();

    public abstract void setToolbar();

    /**
     * Up goes through onBackPressed, where the screens set their results.
     */
    @Override
    public boolean onSupportNavigateUp() {
        if (toolbarBack) {
            onBackPressed();
            return true;
        }
        return super.onSupportNavigateUp();
    }

    public void setToolbarBack(boolean toolbarBack) {
        try {
            // The field is set first, so up routing follows the flag even if the action bar calls
            // below throw.
            this.toolbarBack = toolbarBack;
            if (toolbarBack) {
                // Passing false does not turn off an up arrow that an earlier call enabled.
                getSupportActionBar().setDisplayHomeAsUpEnabled(toolbarBack);
            }
            try {
                // The gradient background is applied whatever value is passed.
                getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.toolbar_gradient));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setToolbarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    public void showRattingDialog() {
        // The negative button has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.drawerTitleRatting)
                .setMessage(Constants.RATTING_BAR_TITLE)
                .setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        uriparse("https://play.google.com/store/apps/details?id=" + getPackageName());
                    }
                })
                .setNegativeButton(R.string.rate_later, null)
                .show();
    }

    /**
     * Opens a mail app addressed to the feedback address, with the app and its version as subject.
     */
    public void EmailUs(String text) {
        // A mailto URI with ACTION_SENDTO limits the choice to mail apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Constants.APP_EMAIL_ID));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " " + AppConstant.getVersion(this));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppConstant.toastShort(this, getString(R.string.no_email_app));
        }
    }

    public void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_text) + " https://play.google.com/store/apps/details?id=" + context.getPackageName());
        // The chooser is always shown, so the user picks the target app each time; the given
        // context supplies both the strings and the activity start.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.drawerTitleShare)));
    }

    public void uriparse(String url) {
        AppConstant.openUrl(this, url);
    }
}
