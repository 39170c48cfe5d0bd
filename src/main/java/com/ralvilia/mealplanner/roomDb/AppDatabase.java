/*
 * Declares the app's Room database over eight entity tables and gives one DAO accessor per table.
 * Callers get the shared instance from getAppDatabase, which builds it on first use under
 * Constants.APP_DB_NAME and returns the same object afterwards. Main-thread queries are allowed,
 * so DAO calls may run directly from receivers and activities.
 */
package com.ralvilia.mealplanner.roomDb;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ralvilia.mealplanner.roomDb.dao.CategoryListDao;
import com.ralvilia.mealplanner.roomDb.dao.HistoryDao;
import com.ralvilia.mealplanner.roomDb.dao.MealItemDao;
import com.ralvilia.mealplanner.roomDb.dao.NotificationsDaysDao;
import com.ralvilia.mealplanner.roomDb.dao.NotificationsTableDao;
import com.ralvilia.mealplanner.roomDb.dao.ProductCategoryDao;
import com.ralvilia.mealplanner.roomDb.dao.ProductItemDao;
import com.ralvilia.mealplanner.roomDb.dao.ShoppingItemDao;
import com.ralvilia.mealplanner.roomDb.roomModel.CategoryList;
import com.ralvilia.mealplanner.roomDb.roomModel.HistoryModel;
import com.ralvilia.mealplanner.roomDb.roomModel.MealItem;
import com.ralvilia.mealplanner.roomDb.roomModel.NotificationDays;
import com.ralvilia.mealplanner.roomDb.roomModel.NotificationsTable;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductItem;
import com.ralvilia.mealplanner.roomDb.roomModel.ShoppingItem;
import com.ralvilia.mealplanner.utillity.Constants;

/**
 * Each entity listed here becomes a table, and adding or changing one needs APP_DB_VERSION raised.
 * The builder adds no migration or fallback, so Room fails to open a database stored under an
 * older version.
 */
@Database(entities = {NotificationDays.class, NotificationsTable.class,
        HistoryModel.class, MealItem.class, ProductCategory.class, ProductItem.class,
        ShoppingItem.class, CategoryList.class},
        version = Constants.APP_DB_VERSION, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract MealItemDao mealItemDao();

    public abstract ProductCategoryDao productCategoryDao();

    public abstract ProductItemDao productItemDao();

    public abstract ShoppingItemDao shoppingItemDao();

    public abstract HistoryDao historyDao();

    public abstract CategoryListDao categoryListDao();

    public abstract NotificationsDaysDao notificationsDaysDao();

    // Returns the DAO for NotificationsTable; AlarmReceiver reads notification records through it.
    public abstract NotificationsTableDao notificationsDao();

    // Set once on first use and never reset, so it lives for the rest of the process.
    private static AppDatabase instance;

    public static AppDatabase getAppDatabase(Context context) {
        if (instance == null) {
            // Building from the application context keeps the long-lived singleton from holding
            // the Activity or receiver context that was passed in.
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    AppDatabase.class,
                    Constants.APP_DB_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

}
