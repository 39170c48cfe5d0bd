/*
 * Hosts the app's navigation drawer and a single fragment container that switches between the home
 * and shopping screens, and drives a shared interstitial ad. On first start, when the AppPref flag
 * is unset, init runs a background task that seeds the database with meal-type notifications,
 * default lists, product categories and products read from an asset, then sets the flag and shows
 * home; later starts show home at once. Drawer taps go through setDrawerSelection and then
 * openFragmentUsingType, which dispatches on the row's constant rather than its index. The ad
 * methods are static and share mainContext, the interstitial and the back-screen listener, so
 * LoadAd depends on init having set mainContext first.
 */
package com.ralvilia.mealplanner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.adapter.DrawerAdapter;
import com.ralvilia.mealplanner.base.BaseActivity;
import com.ralvilia.mealplanner.databinding.ActivityMainBinding;
import com.ralvilia.mealplanner.listner.OnAsyncBackground;
import com.ralvilia.mealplanner.model.DrawerRowModel;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.roomDb.roomModel.CategoryList;
import com.ralvilia.mealplanner.roomDb.roomModel.NotificationsTable;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductItem;
import com.ralvilia.mealplanner.utillity.AdConstants;
import com.ralvilia.mealplanner.utillity.AdsTwoButtonDialogListener;
import com.ralvilia.mealplanner.utillity.AlarmUtill;
import com.ralvilia.mealplanner.utillity.AppConstant;
import com.ralvilia.mealplanner.utillity.AppPref;
import com.ralvilia.mealplanner.utillity.BackgroundAsync;
import com.ralvilia.mealplanner.utillity.Constants;
import com.ralvilia.mealplanner.utillity.JsonData;
import com.ralvilia.mealplanner.utillity.ProductConstant;
import com.ralvilia.mealplanner.utillity.ReportGenerator;
import com.ralvilia.mealplanner.utillity.adBackScreenListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {

    /**
     * Created in setBinding; setDrawer and makeFragmentVisible read its toolbar, drawer and
     * recycler, so setBinding must have run before init.
     */
    ActivityMainBinding binding;
    /**
     * Index-aligned with the drawer adapter's rows; setDrawerSelection and openFragmentUsingType
     * both index into it with the clicked position.
     */
    ArrayList<DrawerRowModel> drawerArrayList = new ArrayList<>();
    ActionBarDrawerToggle toggle;
    private AppDatabase db;
    /**
     * The last fragment passed to makeFragmentVisible; onActivityResult checks its type before
     * asking the home screen to reload.
     */
    private Fragment currentFragment;
    /**
     * Static so the static ad methods can build and load ads; it is assigned in init and holds
     * this activity after that.
     */
    private static Context mainContext;
    /**
     * Stays null until LoadAd builds an ad, and stays null if the user is ad-free; BackPressedAd
     * treats null as having no ad to show.
     */
    private static InterstitialAd admob_interstitial;
    /**
     * The listener from the most recent BackPressedAd call; BackScreen notifies it either right
     * away or after the ad closes.
     */
    private static adBackScreenListener mAdBackScreenListener;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
    }

    @Override
    public void setToolbar() {
    }

    @Override
    public void init() {
        // db and mainContext are assigned before LoadAd and the seeding run, because both read
        // them.
        db = AppDatabase.getAppDatabase(this);
        mainContext = this;
        LoadAd();
        setDrawer();
        // The flag is only set once seeding finishes, so until then every start takes the seeding
        // path.
        if (!AppPref.isDefaultInserted(MainActivity.this))
            insertDefaultDataList();
        else
            makeFragmentVisible(new HomeFragment());

    }

    private void insertDefaultDataList() {
        (new BackgroundAsync(this, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                // insertDefaultMealTypeList runs first, so the three notification rows exist in
                // the database by the time AlarmUtill.setAllAlarm is called.
                insertDefaultMealTypeList();
                AlarmUtill.setAllAlarm(MainActivity.this);
                addDefaultSpinnerList();
                addCategoryList(MainActivity.this);
                addCategoryProductList();
            }

            @Override
            public void onPostExecute() {
                // Set only in onPostExecute, after every insert step has returned; a seeding run
                // cut short leaves the flag false and the next init repeats it.
                AppPref.setDefaultInserted(MainActivity.this, true);
                makeFragmentVisible(new HomeFragment());
            }
        })).execute();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Each category uses the same number twice, once as a decimal string and once as an int, and
     * the uncategorized row takes its id and name from ProductConstant. Because one try covers
     * every insert, an exception skips all remaining categories and is only printed.
     */
    public void addCategoryList(Context ctx) {
        try {
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(1596), ctx.getString(R.string.cat_alk), 1596));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(1958), ctx.getString(R.string.cat_med), 1958));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(1956), ctx.getString(R.string.cat_office), 1956));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(1634), ctx.getString(R.string.cat_pets), 1634));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(1639), ctx.getString(R.string.cat_househ), 1639));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(1654), ctx.getString(R.string.cat_baby), 1654));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(1687), ctx.getString(R.string.cat_powdery), 1687));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(1696), ctx.getString(R.string.cat_chemistry), 1696));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(1740), ctx.getString(R.string.cat_cake), 1740));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(1726), ctx.getString(R.string.cat_meals), 1726));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(1803), ctx.getString(R.string.cat_hygiene), 1803));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(1782), ctx.getString(R.string.cat_coffee), 1782));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(1828), ctx.getString(R.string.cat_canned), 1828));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(1831), ctx.getString(R.string.cat_cosmetics), 1831));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(1885), ctx.getString(R.string.cat_meat), 1885));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(1895), ctx.getString(R.string.cat_motor), 1895));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(1896), ctx.getString(R.string.cat_frozen), 1896));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(1907), ctx.getString(R.string.cat_milk), 1907));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(1962), ctx.getString(R.string.cat_bread), 1962));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(1766), ctx.getString(R.string.cat_paper), 1766));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(1754), ctx.getString(R.string.cat_preserves), 1754));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(2002), ctx.getString(R.string.cat_spices), 2002));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(2020), ctx.getString(R.string.cat_fish), 2020));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(2059), ctx.getString(R.string.cat_sweets), 2059));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(1738), ctx.getString(R.string.cat_agd_rtv), 1738));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(2083), ctx.getString(R.string.cat_fats), 2083));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(2094), ctx.getString(R.string.cat_veg), 2094));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(1931), ctx.getString(R.string.cat_drinks), 1931));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(2111), ctx.getString(R.string.cat_diet), 2111));
            db.productCategoryDao().insert(new ProductCategory(String.valueOf(3000), ctx.getString(R.string.cat_clothes), 3000));
            db.productCategoryDao().insert(new ProductCategory(ProductConstant.UncategorizedId, ProductConstant.Uncategorized, 5));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void insertDefaultMealTypeList() {

        // Each meal type stores today's date at a fixed clock time in milliseconds, enabled and
        // with its own colour; for example getTimeCalender(12, 30) gives today at 12:30:00.000
        // local time.
        db.notificationsDao().insert(new NotificationsTable("1", getString(R.string.breakFast), getTimeCalender(8, 00).getTimeInMillis(), true, Color.parseColor("#ff9403")));
        db.notificationsDao().insert(new NotificationsTable("2", getString(R.string.lunch), getTimeCalender(12, 30).getTimeInMillis(), true, Color.parseColor("#4ad963")));
        db.notificationsDao().insert(new NotificationsTable("3", getString(R.string.dinner), getTimeCalender(20, 00).getTimeInMillis(), true, Color.parseColor("#59c7fa")));
    }

    /**
     * Starts from the current instant and overwrites only the time fields, so the date stays today
     * even when that hour has already passed; called at 15:00, getTimeCalender(8, 0) returns a
     * time seven hours earlier on the same day.
     */
    private static Calendar getTimeCalender(int hours, int minute) {
        Calendar time = Calendar.getInstance();

        time.set(Calendar.HOUR_OF_DAY, hours);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        Log.i("getTimeCalender", "getTimeCalender: " + time);

        return time;
    }

    /**
     * Each array element gives one ProductItem with a fresh id from AppConstant.getUniqueId; "CI"
     * is read as an int and turned into a decimal string, the same form addCategoryList uses for
     * category ids, so 1907 becomes "1907", and "W" is stored as the item text. A parse failure
     * partway leaves the items inserted so far in place.
     */
    private void addCategoryProductList() {

        try {
            try {
                JSONArray jsonArray = new JSONArray(loadJSONFromAsset());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    db.productItemDao().insert(new ProductItem(AppConstant.getUniqueId(), String.valueOf(JsonData.getInt(jsonObject, "CI")), JsonData.getString(jsonObject, "W")));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
//for inbuilt product category list
    public String loadJSONFromAsset() {
        // Reads the whole asset into one buffer sized by available() and decodes it as UTF-8; the
        // result is parsed as a JSON array by addCategoryProductList, and null is returned when
        // the asset cannot be opened or read.
        String json = null;
        try {
            try {
                InputStream is = getAssets().open("categoryProductListEN.csv");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");


            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;

    }

    /**
     * Creates the three default lists with fixed ids "1" to "3", one for each spinner type
     * constant; an exception stops the later inserts and is only printed.
     */
    private void addDefaultSpinnerList() {

        try {
            CategoryList categoryList = new CategoryList("1", getString(R.string.drawerShopppingList), Constants.SPINNER_TYPE_SHOPPING, true);
            db.categoryListDao().insert(categoryList);

            CategoryList todoList = new CategoryList("2", getString(R.string.todoList), Constants.SPINNER_TYPE_TODO, true);
            db.categoryListDao().insert(todoList);

            CategoryList pantryList = new CategoryList("3", getString(R.string.pantryList), Constants.SPINNER_TYPE_PANTRY, true);
            db.categoryListDao().insert(pantryList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDrawer() {

        setSupportActionBar(binding.toolbar);
        // The toggle ties the toolbar's navigation button to the drawer; syncState then makes the
        // indicator match whether the drawer is currently open.
        toggle = new ActionBarDrawerToggle(MainActivity.this
                , binding.drawerLayout, binding.toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close) {
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // The array is filled before the recycler is set up, because setDrawerRecycler hands this
        // exact list to the adapter.
        fillDrawerArray();
        setDrawerRecycler();
    }

    // row type 2 is a normal row; the fourth value selects the action in openFragmentUsingType
    private void fillDrawerArray() {
        // A new list is built on every call, replacing the instance held by the field.
        drawerArrayList = new ArrayList<>();

        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawermealPlanner), R.drawable.meal_planner, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_HOME, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerMealType), R.drawable.manage_meal, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_MEALTYPE, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerShopppingList), R.drawable.shopping_list, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_SHOPPING, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerViewReport), R.drawable.pdf, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_VIEW_REPORT, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleRatting), R.drawable.ic_rate_us, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_RATTING, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleFeedback), R.drawable.ic_feedback, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_FEEDBACK, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleShare), R.drawable.ic_share, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_SHARE, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitlePrivacyPolicy), R.drawable.ic_privacy_policy, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_PRIVACY_POLICY, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleTermsOfService), R.drawable.ic_terms_of_service, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_TERMS_OF_SERVICE, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerProVersion), R.drawable.remove_ads, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_PRO_VERSION, false));
        // The ads-settings row is added only for users in the EEA or of unknown location who are
        // not ad-free, so the drawer has either ten or eleven rows.
        if (ConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown() && !AppPref.getIsAdfree(this)) {
            drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerAdsSetting), R.drawable.ads_settings, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_ADS_SETTINGS, false));
        }
    }

    private void setDrawerRecycler() {
        binding.recyclerDrawer.setLayoutManager(new LinearLayoutManager(this));
        // Of the two values the adapter passes back, only pos is used, as the index into
        // drawerArrayList.
        DrawerAdapter drawerAdapter = new DrawerAdapter(this, drawerArrayList, new DrawerAdapter.RecyclerDrawerItemClick() {
            @Override
            public void onClick(int pos, int posItem) {
                openFragment(pos);
            }
        });
        binding.recyclerDrawer.setAdapter(drawerAdapter);
    }

    private void openFragment(int posItem) {
        setDrawerSelection(posItem);
        openFragmentUsingType(posItem);
    }

    /**
     * Clears every row and then marks one, so at most one row shows as selected; the full refresh
     * redraws all rows, and a pos outside the list throws.
     */
    private void setDrawerSelection(int pos) {
        for (int i = 0; i < drawerArrayList.size(); i++) {
            drawerArrayList.get(i).setSelected(false);
        }
        drawerArrayList.get(pos).setSelected(true);
        binding.recyclerDrawer.getAdapter().notifyDataSetChanged();
    }

    private void openCloseDrawer(boolean isOpen) {
        if (isOpen) {
            if (!binding.drawerLayout.isDrawerOpen(Gravity.START))
                binding.drawerLayout.openDrawer(Gravity.START);
        } else {
            if (binding.drawerLayout.isDrawerOpen(Gravity.START))
                binding.drawerLayout.closeDrawers();
        }
    }

    private void openFragmentUsingType(int pos) {
        // Dispatch goes by the row's stored constant, not its position, so the conditional ads row
        // or reordered rows do not shift which action runs.
        DrawerRowModel model = drawerArrayList.get(pos);
        switch (model.getConsPosition()) {
            case Constants.DRAWER_ITEM_HOME:
                makeFragmentVisible(new HomeFragment());
                break;

            case Constants.DRAWER_ITEM_SHOPPING:
                makeFragmentVisible(new ShoppingFragment());
                break;

            case Constants.DRAWER_ITEM_RATTING:
                showRattingDialog();
                break;

            case Constants.DRAWER_ITEM_FEEDBACK:
                EmailUs("");
                break;

            case Constants.DRAWER_ITEM_SHARE:

                shareApp(this);
                break;

            case Constants.DRAWER_ITEM_PRIVACY_POLICY:

                uriparse(Constants.PRIVACY_POLICY_URL);
                break;

            case Constants.DRAWER_ITEM_TERMS_OF_SERVICE:

                uriparse(Constants.TERMS_OF_SERVICE_URL);
                break;

            case Constants.DRAWER_ITEM_MEALTYPE:

                // Request code 106 is matched in onActivityResult to refresh the home screen when
                // meal types change.
                startActivityForResult(new Intent(this, NotificationActivity.class), 106);
                break;
            case Constants.DRAWER_ITEM_VIEW_REPORT:

                ReportGenerator.openReportList(this);
                break;
            case Constants.DRAWER_ITEM_PRO_VERSION:
                startActivity(new Intent(this, ProVersionPurchaseActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case Constants.DRAWER_ITEM_ADS_SETTINGS:
                showDialog();
                break;

        }
        // Runs after every branch, including a constant with no case, so any drawer tap closes the
        // drawer.
        openCloseDrawer(false);
    }

    /**
     * The title rule is binary: a HomeFragment gets the meal-planner title and any other fragment
     * gets the shopping-list title. replace swaps out whatever fragment the container held before.
     */
    public void makeFragmentVisible(Fragment fragment) {
        currentFragment = fragment;
        if (fragment instanceof HomeFragment)
            binding.toolbar.setTitle(getString(R.string.drawermealPlanner));
        else
            binding.toolbar.setTitle(getString(R.string.drawerShopppingList));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameContainer, fragment);
        // The first start's home screen can arrive after the activity was stopped. It is shown
        // all the same; init shows it again should the saved state lack it.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The home screen reloads only when it is current and NotificationActivity's result
        // carries DataChanged set to true; any other result is ignored.
        if (requestCode == 106) {
            if (currentFragment instanceof HomeFragment)
                if (data != null && data.getBooleanExtra("DataChanged", false))
                    ((HomeFragment) currentFragment).getdata();
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press ever shows the rating dialog and keeps the activity open; the flag
        // is saved first, so every later press goes to the default back handling.
        if (!AppPref.getIsRateUsShown(this)) {
            AppPref.setIsRateUsShown(this, true);
            showRattingDialog();
        } else
            super.onBackPressed();
    }

    /**
     * Each call builds a new interstitial that replaces the previous one; ad-free users return
     * early, leaving the field as it was. When npaflag is set, the request carries the "npa" extra
     * with value "1", which asks AdMob for non-personalized ads.
     */
    public static void LoadAd() {
        try {
            if (AppPref.getIsAdfree(mainContext)) {
                return;
            }
            Log.d("Loadad", "called");
            AdRequest adRequest;
            admob_interstitial = new InterstitialAd(mainContext);
            admob_interstitial.setAdUnitId(AdConstants.AD_Full);

            if (AdConstants.npaflag) {
                Log.d("NPA", "" + AdConstants.npaflag);
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

            } else {
                Log.d("NPA", "" + AdConstants.npaflag);
                adRequest = new AdRequest.Builder().build();
            }
            admob_interstitial.loadAd(adRequest);

            // When the shown ad is closed, BackScreen runs, passing control to the waiting
            // listener and possibly loading the next ad.
            admob_interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    BackScreen();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Notifies the pending listener, then loads a fresh ad only while adCount is below adLimit;
     * for example, with adCount 2 and adLimit 3 a new ad is loaded, and with both at 3 none is.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null)
            mAdBackScreenListener.BackScreen();
        if (AdConstants.adCount < AdConstants.adLimit) {
            LoadAd();
        }
    }

    /**
     * Has three outcomes: with no ad object, or an ad that is not loaded or was already shown, the
     * listener runs at once through BackScreen; otherwise the ad is shown and the listener waits
     * until onAdClosed. If show throws, BackScreen runs immediately, but isAdShown is still set to
     * true.
     */
    public static void BackPressedAd(final adBackScreenListener mAdBackScreenListener) {
        MainActivity.mAdBackScreenListener = mAdBackScreenListener;
        if (admob_interstitial == null) {
            BackScreen();
        } else if (admob_interstitial.isLoaded() && !AdConstants.isAdShown) {
            try {
                admob_interstitial.show();
            } catch (Exception e) {
                BackScreen();
            }
            // From here on the loaded-and-unshown branch is skipped while isAdShown stays true, so
            // each later call goes straight to BackScreen.
            AdConstants.isAdShown = true;
        } else {
            BackScreen();
        }

    }

    /**
     * The chosen option is written as the consent status, then AdConstants.setnpa is called with
     * this activity; LoadAd reads AdConstants.npaflag the next time it builds a request.
     * Cancelling leaves the consent status unchanged.
     */
    public void showDialog() {
        AdConstants.showPersonalizeDialog(false, this, getString(R.string.app_name), getString(R.string.app_description1), getString(R.string.app_description2), getString(R.string.app_description3), new AdsTwoButtonDialogListener() {
            @Override
            public void onOk(boolean personalizeSelected) {
                if (personalizeSelected)
                    ConsentInformation.getInstance(MainActivity.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                else
                    ConsentInformation.getInstance(MainActivity.this).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                AdConstants.setnpa(MainActivity.this);
            }

            @Override
            public void onCancel() {

            }
        });

    }


}
