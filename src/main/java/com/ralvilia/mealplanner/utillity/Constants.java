/*
 * Holds constant values shared by other classes: integer codes for record actions, click and view
 * types, spinners, drawer entries and activity requests, plus database naming, policy links,
 * dialog text and a set of shared SimpleDateFormat instances. Codes are compared by value, so the
 * numbers within one group must stay distinct, while separate groups reuse the same numbers.
 */
package com.ralvilia.mealplanner.utillity;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Constants {
    public static final String WEEK_RECORD_TAG = "WEEK_RECORD_TAG";
    public static final String CHECK_UNCHECK_VIEWTYPE = "CHECK_UNCHECK_VIEWTYPE";
    public static final String UNIT_TYPE_NONE = "None";
    public static final String DEFAULT_AFFIRMATION_TEXT = "I’m committing myself to live a happy life.";
    /**
     * Record action codes run from 0 to 4 and continue with UNCHECK_ALL at 5 and DELETE_ALL at 6,
     * so these seven values are all distinct.
     */
    public static final int RECORD_ADD = 0;
    public static final int RECORD_UPDATE = 1;
    public static final int RECORD_DELETE = 2;
    public static final int RECORD_CHECK = 3;
    public static final int RECORD_UNCHECK = 4;
    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;
    /**
     * COPY_LIST and MOVE_LIST use 0 and 1, the same values as RECORD_ADD and RECORD_UPDATE, so one
     * switch cannot tell the two groups apart.
     */
    public static final int COPY_LIST = 0;
    public static final int MOVE_LIST = 1;
    public static final int UNCHECK_ALL = 5;
    public static final int DELETE_ALL = 6;
    public static final int LIST_PASS = 133;

    public static final int SPINNER_TYPE_SHOPPING = 1;
    public static final int SPINNER_TYPE_TODO = 2;
    public static final int SPINNER_TYPE_PANTRY = 3;

    /**
     * Distinct integers, one for each kind of row.
     */
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_ROW = 2;
    public static final int VIEW_TYPE_BOTTOM = 3;
    public static final int VIEW_TYPE_SELECTION = 4;
    public static final int VIEW_TYPE_MANAGE = 5;


    public static final int APP_DB_VERSION = 1;
    /**
     * Resolves to the file name "MealPlanner.db".
     */
    public static final String APP_DB_NAME = "MealPlanner" + ".db";
    public static final String APP_EMAIL_ID = "feedback@mealapp.example";


    /**
     * hh with a gives 12-hour time with an AM/PM marker.
     */
    public static final String showDatePatternDDMMMMYYYY = "dd/MM/yyyy hh:mm a";

    /*Drawer Item*/
    public static final int DRAWER_ITEM_HOME = 0;
    /**
     * Drawer positions run from 0 to 12 with no gaps.
     */
    public static final int DRAWER_ITEM_SHOPPING = 1;
    public static final int DRAWER_ITEM_RATTING = 2;
    public static final int DRAWER_ITEM_FEEDBACK = 3;
    public static final int DRAWER_ITEM_SHARE = 4;
    public static final int DRAWER_ITEM_ABOUT = 5;
    public static final int DRAWER_ITEM_SETTING = 6;
    public static final int DRAWER_ITEM_PRIVACY_POLICY = 7;
    public static final int DRAWER_ITEM_TERMS_OF_SERVICE = 8;
    public static final int DRAWER_ITEM_MEALTYPE = 9;
    public static final int DRAWER_ITEM_VIEW_REPORT = 10;
    public static final int DRAWER_ITEM_PRO_VERSION = 11;
    public static final int DRAWER_ITEM_ADS_SETTINGS = 12;

    //date format
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
    /**
     * Formats built without a Locale take the default locale when the class loads; EEEE is the
     * full weekday name, and LLL is the standalone short month name.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_WEEKDAY = new SimpleDateFormat("EEEE");
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_WEEKDATE = new SimpleDateFormat("LLL dd yyyy");
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_WEEKDAY_WEEKDATE = new SimpleDateFormat("EEEE, LLL dd yyyy");
    /**
     * HH is 24-hour time, unlike the hh-based formats, and SSS adds milliseconds.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat("dd MM yyyy HH:mm:ss.SSS");

    public static final SimpleDateFormat DATE_FORMAT_TIME = new SimpleDateFormat("hh:mm a");
    public static final SimpleDateFormat DATE_FORMAT_DATE_DB = new SimpleDateFormat("yyyy/MM/dd");
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_EEELLLDD = new SimpleDateFormat("EEE, LLL dd yyyy");
    /**
     * The same year-month-day layout that AppConstant.formatSQLDate produces.
     */
    public static final SimpleDateFormat SQLFORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static final int MAIN_ACTIVITY_ADD_CODE = 101;
    public static final int MAIN_ACTIVITY_UPDATE_CODE = 102;

    /**
     * Not final, unlike most fields here, so its value is whatever was last assigned.
     */
    public static String REPORT_DIRECTORY = "MealPannerGroceryList";

    /**
     * Permission and picker request codes are distinct, so a result handler can tell them apart.
     */
    public static final int REQUEST_PERM_FILE = 1051;
    public static final int REQUEST_PERM_AUDIO = 1052;
    public static final int REQUEST_PICK_IMAGE = 1101;
    public static final int REQUEST_PICK_AUDIO = 1102;

    public static final String RATTING_BAR_TITLE = "How was your experience with us?";

    public static final String one = "1";
    public static final String two = "2";
    public static final String three = "3";
    public static final String four = "4";
    public static final String five = "5";
    public static final String six = "6";
    public static final String seven = "7";

    public static String TERMS_OF_SERVICE_URL = "http://policies.example/terms/termsofservice.html";
    /**
     * AppConstant.openUrl falls back to this link when the requested one cannot be opened.
     */
    public static String PRIVACY_POLICY_URL = "http://policies.example/terms/index.html";
    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n\nTo generate Meal Planner & Shopping List report into local phone, allow access to storage permission.\n\nWe store your data on your device only, we don’t store them on our server.";


    /**
     * Read once when the class loads, so the formats below keep this locale even if the device
     * locale changes later.
     */
    static final Locale locale = Locale.getDefault();
    public static final SimpleDateFormat SIMPLE_TIME_OF_MONTH = new SimpleDateFormat("hh:mm a", locale);
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_ALL = new SimpleDateFormat("EEE, dd MMM yyyy hh:mm a", locale);
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_FILE = new SimpleDateFormat("dd_MMM_yyyy_hh:mm:ss", locale);
    public static final SimpleDateFormat SIMPLE_MONTH_YEAR = new SimpleDateFormat("MMM, yyyy", locale);

    public static final SimpleDateFormat SIMPLE_Month_year_DATE = new SimpleDateFormat("MMM, dd", locale);
    public static final SimpleDateFormat SIMPLE_DATE = new SimpleDateFormat("MMM dd, yyyy", locale);

}
