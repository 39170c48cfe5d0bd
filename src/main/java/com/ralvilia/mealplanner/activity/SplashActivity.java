package com.ralvilia.mealplanner.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.utillity.AdConstants;
import com.ralvilia.mealplanner.utillity.AlarmUtill;

/**
 * The launcher, also opened from the meal notification. It applies the stored ads consent before
 * MainActivity loads its first ad, arms the meal reminders (on a first install MainActivity arms
 * them again once it has inserted the meal types), opens MainActivity and finishes. CLEAR_TOP
 * keeps a single MainActivity when the app is already running.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        AdConstants.setnpa(this);
        AlarmUtill.remind24(this);
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
