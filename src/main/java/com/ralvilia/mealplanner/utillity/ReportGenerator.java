/*
 * Builds HTML reports, one for a meal plan over a date range and one for a shopping list, and
 * turns them into PDF files. Each public method runs a BackgroundAsync task. A progress dialog
 * opens first, then doInBackground fills placeholders in an HTML template returned by the native
 * library loaded in the static block. onPostExecute loads the page into an offscreen WebView. When
 * loading finishes, createWebPrintJob prints the page to an A4 PDF in the report directory on
 * external storage, and half a second later it closes the dialog and opens ReportViewActivity.
 */
package com.ralvilia.mealplanner.utillity;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.activity.ReportViewActivity;
import com.ralvilia.mealplanner.listner.OnAsyncBackground;
import com.ralvilia.mealplanner.model.MealTypeAndItem;
import com.ralvilia.mealplanner.model.ShopModel;
import com.ralvilia.mealplanner.model.WeekMealRecord;
import com.ralvilia.mealplanner.roomDb.roomModel.ShoppingItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Holds only static helpers; state for a run lives in the anonymous callback objects below.
 */
public class ReportGenerator {


    /**
     * Fills the meal template. #startDate and #endDate become the range formatted by
     * formatSQLDate. Each WeekMealRecord adds a grey header row with its weekday and date,
     * followed by one row per meal type with the type's name and its meal items beside a left
     * border in the type's color.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void MealPlannerReport(Context context, String filename, ArrayList<WeekMealRecord> weekMealRecords, long startDate, long endDate) {

        BackgroundAsync backgroundAsync = new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            // Shared by the three callbacks: doInBackground writes it and onPostExecute reads it.
            String htmlString = "";
            WebView webView;
            ProgressDialog dialog;

            @Override
            public void onPreExecute() {
                dialog = new ProgressDialog(context);
                dialog.setMessage(context.getString(R.string.wait));
                // The dialog can't be dismissed by the user; the delayed runnable in
                // createWebPrintJob closes it after the PDF is started.
                dialog.setCancelable(false);
                dialog.show();
            }

            @Override
            public void doInBackground() {
                htmlString = strMealReport();
                htmlString = htmlString.replace("#startDate", AppConstant.formatSQLDate(startDate));
                htmlString = htmlString.replace("#endDate", AppConstant.formatSQLDate(endDate));
                StringBuilder tableBuilder = new StringBuilder();
                for (WeekMealRecord record : weekMealRecords) {
                    // Each record's date is stored in SQLFORMAT and parsed twice here: once to
                    // render the bold weekday, and once to render the date beside it.
                    tableBuilder.append("<tr>\n" +
                            "            <tr style=\"background:#f1f1f1\">\n" +
                            "                <td colspan=\"2\"><span style=\"font-size:20px;color:#203152\"><strong>")
                            .append(AppConstant.getFormattedDate(AppConstant.parseDate(record.getDate(), Constants.SQLFORMAT).getTime(), Constants.SIMPLE_DATE_FORMAT_WEEKDAY))
                            .append("</strong> </span><span\n" +
                                    "                        style=\"color:#203152\">")
                            .append(AppConstant.getFormattedDate(AppConstant.parseDate(record.getDate(), Constants.SQLFORMAT).getTime(), Constants.SIMPLE_DATE_FORMAT_WEEKDATE))
                            .append("</span></td>\n" +
                                    "            </tr>\n" +
                                    "            </tr>");
                    for (MealTypeAndItem data : record.getMealType()) {
                        tableBuilder.append("<tr style=\"border-bottom:1px solid #e0e0e0; width:80%\">");
                        // The meal type name is HTML-encoded, so a name such as "Soup & Salad"
                        // shows its ampersand literally.
                        tableBuilder.append("<td style=\"width: 25%;text-align: left;color:#657389;font-weight: bold;font-size:20px;letter-spacing:1px;\">")
                                .append(TextUtils.htmlEncode(String.valueOf(data.getMealType().getName())))
                                .append("</td>");
                        // The meal type's color string is inserted directly into the CSS border,
                        // so it must be a valid CSS color.
                        tableBuilder.append("<td style=\"width: 75%;text-align: left;color:#203152;letter-spacing:1px;\">\n" +
                                "                    <div style=\"border-left: 6px solid " + data.getMealType().getColor() + ";height: auto;min-height:50px;\">\n" +
                                "                        <div style=\"margin-left:20px\">")
                                .append(data.getMealItemString())
                                .append("</div>\n" +
                                        "                    </div>\n" +
                                        "                </td>");
                        tableBuilder.append("</tr>");
                    }
                }
                // String.replace swaps every occurrence of the literal <h4>#TABLE#</h4> for the
                // built rows; if the template lacks it, the rows are dropped.
                htmlString = htmlString.replace("<h4>#TABLE#</h4>", tableBuilder);
                final String appPackageName = context.getPackageName();
                // Every #playStoreUrl placeholder becomes the Google Play page for this app's own
                // package name.
                String url = "https://play.google.com/store/apps/details?id=" + appPackageName;
                if (url != null && url.length() != 0) {
                    htmlString = htmlString.replace("#playStoreUrl", url);
                }

            }

            @Override
            public void onPostExecute() {
                if (htmlString != null) {
                    // The WebView loads asynchronously; the dialog stays up until the PDF step
                    // closes it.
                    webView = setWebView(context, htmlString, filename, dialog);
                }
            }
        });
        backgroundAsync.execute();


    }


    /**
     * Fills the shopping template: one grey header per category followed by its items with
     * quantity and unit, then a separate cart section when totalItemsInCart is positive. When
     * totalItems is 0 no PDF is made and a toast is shown instead.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void shoppingListReport(Context context, String filename, ArrayList<ShopModel> productCategoryItemList, ArrayList<ShopModel> itemInCartList, int totalItems, int totalItemsInCart) {
        BackgroundAsync backgroundAsync = new BackgroundAsync(context, false, "", new OnAsyncBackground() {
            String htmlString = "";
            ProgressDialog dialog;
            WebView webView;

            @Override
            public void onPreExecute() {
                dialog = new ProgressDialog(context);
                dialog.setMessage(context.getString(R.string.wait));
                dialog.setCancelable(false);
                dialog.show();
            }

            @Override
            public void doInBackground() {
                htmlString = strShoppingReport();
                String appPackageName = context.getPackageName();
                String url = "https://play.google.com/store/apps/details?id=" + appPackageName;
                // The header shows items still to buy, e.g. totalItems 10 with 3 in the cart gives
                // 7.
                int count = totalItems- totalItemsInCart;
                htmlString = htmlString.replace("#totalItems", String.valueOf(count));
                // With no items, the table placeholder and the store link are left as they are,
                // and onPostExecute shows a toast instead of loading the page.
                if (totalItems > 0) {
                    StringBuilder tableBuilder = new StringBuilder();
                    for (ShopModel shopModel : productCategoryItemList) {
                        tableBuilder.append("<tr>\n" +
                                "            <tr style=\"background:#f1f1f1\">\n" +
                                "               <td colspan=\"2\"><span style=\"font-size:20px;color:#203152\"><strong>")
                                .append(TextUtils.htmlEncode(String.valueOf(shopModel.getProductCategory().getCategoryName())))
                                .append("</strong> </span></td>\n" +
                                        "            </tr>\n" +
                                        "            </tr>");

                        // Each item row shows the encoded name and, in parentheses, the quantity
                        // plus the unit unless the unit equals UNIT_TYPE_NONE ignoring case, e.g.
                        // quantity 2 and unit "kg" give "(2 kg)" while a none unit gives "(2)".
                        for (ShoppingItem item : shopModel.getShoppingItems()) {
                            tableBuilder.append("<tr style=\"border-bottom:1px solid #e0e0e0; width:80%\">\n" +
                                    "               <td style=\"width: 25%;text-align: left;color:#657389;\">\n" +
                                    "                  <span class=\"left\" style=\"font-weight: bold;font-size:18px;letter-spacing:1px;\">")
                                    .append(TextUtils.htmlEncode(String.valueOf(item.getProductName())))
                                    .append("</span>\n" +
                                            "                  <span style=\"font-size:13px;\">&nbsp;(")
                                    .append(item.getQuantity() + (!item.getUnitType().equalsIgnoreCase(Constants.UNIT_TYPE_NONE) ? " " + item.getUnitType() : ""))
                                    .append(")</span>\n" +
                                            "               </td>\n" +
                                            "            </tr>");
                        }
                    }
                    htmlString = htmlString.replace("<h4>#TABLE#</h4>", tableBuilder);
                    if (url != null && url.length() != 0) {
                        htmlString = htmlString.replace("#playStoreUrl", url);
                    }
                }
                if (totalItemsInCart > 0) {
                    StringBuilder cartBuilder = new StringBuilder();

                    // The cart block opens its own heading, a count line and a table, e.g. "Total
                    // Items : 3".
                    cartBuilder.append("<h4 style=\"text-align:center;color:#203152;font-size:21px;\">" + "Cart items" + "</h4>\n" +
                            "         <div style=\"text-align:right;color:#203152;font-size:15px;font-weight:bold\">" + "Total Items : " + totalItemsInCart + "</div>\n" +
                            "         <br/>\n" +
                            "         <table class=\"borders\" style=\"width:100%;border-collapse: collapse; margin-left: auto; margin-right: auto;\" cellspacing=\"8\" cellpadding=\"8\">");

                    for (ShopModel shopModel : itemInCartList) {
                        // Each cart group's header row reads "Cart items" rather than the category
                        // name, and its rows show the quantity without a unit.
                        cartBuilder.append("<tr>\n" +
                                "            <tr style=\"background:#f1f1f1\">\n" +
                                "               <td colspan=\"2\"><span style=\"font-size:20px;color:#203152\"><strong>")
                                .append("Cart items")
                                .append("</strong> </span></td>\n" +
                                        "            </tr>\n" +
                                        "            </tr>");

                        for (ShoppingItem item : shopModel.getShoppingItems()) {
                            cartBuilder.append("<tr style=\"border-bottom:1px solid #e0e0e0; width:80%\">\n" +
                                    "               <td style=\"width: 25%;text-align: left;color:#657389;\">\n" +
                                    "                  <span class=\"left\" style=\"font-weight: bold;font-size:18px;letter-spacing:1px;\">")
                                    .append(TextUtils.htmlEncode(String.valueOf(item.getProductName())))
                                    .append("</span>\n" +
                                            "                  <span style=\"font-size:13px;\">&nbsp;(")
                                    .append(item.getQuantity())
                                    .append(")</span>\n" +
                                            "               </td>\n" +
                                            "            </tr>");
                        }
                    }
                    // The cart markup is concatenated after the whole filled template string, not
                    // inserted at a placeholder.
                    htmlString += cartBuilder.toString();
                }
            }

            @Override
            public void onPostExecute() {
                // The same totalItems test as in doInBackground picks between making the PDF and
                // telling the user there is no data.
                if (totalItems > 0) {
                    if (htmlString != null) {
                        webView = setWebView(context, htmlString, filename, dialog);
                    }
                } else {
                    // On this path the dialog is closed here, because createWebPrintJob never
                    // runs.
                    dialog.dismiss();
                    Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show();
                }
            }
        });
        backgroundAsync.execute();
    }

    //Method to load html in a webview and create the pdf after page load
    private static WebView setWebView(Context context, String htmlString, String filename, ProgressDialog dialog) {
        // Creates an offscreen WebView that is never attached to a window; it exists only to
        // render the HTML for printing.
        WebView webView = new WebView(context);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript is enabled, so any script in the template runs before the page is printed.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        if (htmlString != null) {
            // The asset base URL lets relative paths in the template resolve against the app's
            // assets folder.
            webView.loadDataWithBaseURL("file:///android_asset/", htmlString, "text/html", "UTF-8", null);
        }
        // The PDF is made only from onPageFinished, so printing starts after the HTML has loaded
        // rather than right after loadDataWithBaseURL returns.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void onPageFinished(WebView webView, String url) {
                createWebPrintJob(webView, filename, context, dialog);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        return webView;
    }

    //Method for create pdf from webview of kitkat
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private static void createWebPrintJob(WebView webView, Context context, ProgressDialog dialog) {
        //create object of print manager in your device
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        //create object of print adapter
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter();
        // The print job is titled with the app name from resources.
        String jobName = context.getString(R.string.app_name) + " Print Test";
        //open print dialog
        printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
    }


    //Method for create pdf file from webview in the report directory
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static void createWebPrintJob(WebView webView, String fileName, Context context, ProgressDialog dialog) {
        // Any failure is printed and swallowed; on that path the progress dialog is not dismissed.
        try {
            String jobName = context.getString(R.string.app_name) + " Document";
            // Fixes the page to ISO A4 at 600 by 600 dpi with zero margins, so the output does not
            // depend on printer defaults.
            PrintAttributes printAttrs = new PrintAttributes.Builder().
                    setMediaSize(PrintAttributes.MediaSize.ISO_A4).
                    setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600)).
                    setMinMargins(PrintAttributes.Margins.NO_MARGINS).
                    build();
            final PdfPrint pdfPrint = new PdfPrint(printAttrs);

            // The extension is appended here, e.g. a filename of "week1" becomes week1.pdf in the
            // report directory.
            String fileNameExt = fileName + ".pdf";
            File store = storeDirectory(context);
            pdfPrint.print(webView.createPrintDocumentAdapter(jobName), store, fileNameExt);

            // new Handler() binds to the looper of the thread running onPageFinished; 500 ms later
            // it closes the dialog and opens the report list.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    openReportList(context);
                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Method to open the report list screen
    public static void openReportList(Context activity) {
        // No task flags are added, so this expects a context that can start an activity directly,
        // such as an Activity.
        activity.startActivity(new Intent(activity, ReportViewActivity.class));
    }

    //Method for create report directory for storing pdf reports
    private static File storeDirectory(Context context) {
        // Reports go to a REPORT_DIRECTORY folder at the root of the device's primary external
        // storage.
        File docsFolder = new File(Environment.getExternalStorageDirectory() + "/" + Constants.REPORT_DIRECTORY + "/");
        if (!docsFolder.exists()) {
            // mkdirs also creates any missing parent folders.
            docsFolder.mkdirs();
        }
        return docsFolder;
    }

    private static String convertToHtmlString(String fileName, Context context) {

        try {
            InputStream is = context.getAssets().open(fileName);
            if (is != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(is);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

                String line = "";
                StringBuilder text = new StringBuilder();

                while ((line = bufferedReader.readLine()) != null) {
                    text.append(line);
                }

                is.close();
                return text.toString();
            }

            return "";
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            return null;
        }
        return "";
    }

    /**
     * Both templates come from the native library. The shopping template is read for #totalItems,
     * <h4>#TABLE#</h4> and #playStoreUrl; the meal template is read for #startDate, #endDate and
     * the same table and link placeholders.
     */
    private static native String strShoppingReport();

    private static native String strMealReport();

    static {
        // Runs once when the class is first initialized, before either native method can be
        // called; if the library can't be loaded, class initialization fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }
}
