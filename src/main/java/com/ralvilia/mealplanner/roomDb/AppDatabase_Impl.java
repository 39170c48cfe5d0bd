/*
 * Builds and manages an SQLite database through the Room library for eight tables: meal items,
 * products, product categories, history entries, shopping items, category lists, notifications and
 * their days. createOpenHelper hands Room a delegate that creates, drops and checks the schema,
 * then opens the file through the factory taken from the configuration. createInvalidationTracker
 * names the same eight tables so that changes to them can be reported to observers. clearAllTables
 * empties every table in one transaction and then compacts the file. The DAO getters each build
 * their DAO on first use and return that same instance afterwards; each DAO is given this
 * database.
 */
package com.ralvilia.mealplanner.roomDb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralvilia.mealplanner.roomDb.dao.CategoryListDao;
import com.ralvilia.mealplanner.roomDb.dao.CategoryListDao_Impl;
import com.ralvilia.mealplanner.roomDb.dao.HistoryDao;
import com.ralvilia.mealplanner.roomDb.dao.HistoryDao_Impl;
import com.ralvilia.mealplanner.roomDb.dao.MealItemDao;
import com.ralvilia.mealplanner.roomDb.dao.MealItemDao_Impl;
import com.ralvilia.mealplanner.roomDb.dao.NotificationsDaysDao;
import com.ralvilia.mealplanner.roomDb.dao.NotificationsDaysDao_Impl;
import com.ralvilia.mealplanner.roomDb.dao.NotificationsTableDao;
import com.ralvilia.mealplanner.roomDb.dao.NotificationsTableDao_Impl;
import com.ralvilia.mealplanner.roomDb.dao.ProductCategoryDao;
import com.ralvilia.mealplanner.roomDb.dao.ProductCategoryDao_Impl;
import com.ralvilia.mealplanner.roomDb.dao.ProductItemDao;
import com.ralvilia.mealplanner.roomDb.dao.ProductItemDao_Impl;
import com.ralvilia.mealplanner.roomDb.dao.ShoppingItemDao;
import com.ralvilia.mealplanner.roomDb.dao.ShoppingItemDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is set once by its getter below; volatile lets a thread that
   * skips the lock still see a fully built DAO written by another thread.
   */
  private volatile MealItemDao _mealItemDao;

  private volatile ProductItemDao _productItemDao;

  private volatile ProductCategoryDao _productCategoryDao;

  private volatile HistoryDao _historyDao;

  private volatile ShoppingItemDao _shoppingItemDao;

  private volatile CategoryListDao _categoryListDao;

  private volatile NotificationsTableDao _notificationsTableDao;

  private volatile NotificationsDaysDao _notificationsDaysDao;

  /**
   * Returns the open helper that owns the database file; the callback built here decides how
   * tables are created, dropped and checked against the expected schema.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 1. The first hash string passed after it is the
    // same one written into room_master_table by createAllTables, so the two must always be
    // changed together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Creates all eight tables plus room_master_table; IF NOT EXISTS makes a second call on an
      // existing file a no-op for tables already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key spans two columns, so one notitificationId can appear once per dayId;
        // inserting the same pair twice breaks the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notificationDays` (`notitificationId` TEXT NOT NULL, `dayId` INTEGER NOT NULL, PRIMARY KEY(`notitificationId`, `dayId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notificationsData` (`id` TEXT NOT NULL, `name` TEXT, `time` INTEGER NOT NULL, `everyDay` INTEGER NOT NULL, `notificationOn` INTEGER NOT NULL, `color` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `historyData` (`id` TEXT NOT NULL, `productId` TEXT, PRIMARY KEY(`id`))");
        // Only mealItem uses an integer AUTOINCREMENT key; every other table is keyed by a TEXT id
        // that the caller must supply.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mealItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mealTypeId` TEXT, `mealName` TEXT, `date` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `productCategory` (`productCategoryId` TEXT NOT NULL, `categoryName` TEXT, `iconId` INTEGER NOT NULL, `isEnable` INTEGER NOT NULL, PRIMARY KEY(`productCategoryId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `productItem` (`productItemId` TEXT NOT NULL, `categoryId` TEXT, `productName` TEXT, `productPrice` REAL NOT NULL, PRIMARY KEY(`productItemId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shoppingItem` (`id` TEXT NOT NULL, `categoryListId` TEXT, `productId` TEXT, `categoryId` TEXT, `quantity` REAL NOT NULL, `unitType` TEXT, `productPP` REAL NOT NULL, `note` TEXT, `isCouponApplied` INTEGER NOT NULL, `couponAmount` REAL NOT NULL, `couponType` TEXT, `isIncart` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categoryList` (`id` TEXT NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds a single row with id 42; INSERT OR REPLACE overwrites that row
        // instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"8a48f022af000d5c9e29b853a4764662\")");
      }

      // Drops the eight entity tables but leaves room_master_table in place; the table names here
      // must stay in step with createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `notificationDays`");
        _db.execSQL("DROP TABLE IF EXISTS `notificationsData`");
        _db.execSQL("DROP TABLE IF EXISTS `historyData`");
        _db.execSQL("DROP TABLE IF EXISTS `mealItem`");
        _db.execSQL("DROP TABLE IF EXISTS `productCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `productItem`");
        _db.execSQL("DROP TABLE IF EXISTS `shoppingItem`");
        _db.execSQL("DROP TABLE IF EXISTS `categoryList`");
      }

      // Forwards the first creation of the file to each registered callback, in the order they
      // were registered; with no callbacks nothing happens.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the opened database in mDatabase before anything else reads it.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // The invalidation tracker is set up before user callbacks run, so a callback that writes
        // to a table already has tracking in place.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Compares the real schema of each of the eight tables with the expected one, and stops at
      // the first table that differs by throwing IllegalStateException with both descriptions in
      // the message.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The last Column argument is the column's position in the primary key, 0 meaning not part
        // of it. Here notitificationId is 1 and dayId is 2, matching the two-column key in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsNotificationDays = new HashMap<String, TableInfo.Column>(2);
        _columnsNotificationDays.put("notitificationId", new TableInfo.Column("notitificationId", "TEXT", true, 1));
        _columnsNotificationDays.put("dayId", new TableInfo.Column("dayId", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationDays = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationDays = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationDays = new TableInfo("notificationDays", _columnsNotificationDays, _foreignKeysNotificationDays, _indicesNotificationDays);
        // TableInfo.read reads the live column, foreign key and index definitions from the file;
        // equals then compares them with the expected definition built just above.
        final TableInfo _existingNotificationDays = TableInfo.read(_db, "notificationDays");
        if (! _infoNotificationDays.equals(_existingNotificationDays)) {
          throw new IllegalStateException("Migration didn't properly handle notificationDays(com.ralvilia.mealplanner.roomDb.roomModel.NotificationDays).\n"
                  + " Expected:\n" + _infoNotificationDays + "\n"
                  + " Found:\n" + _existingNotificationDays);
        }
        // The third Column argument marks NOT NULL, so name is false here while the INTEGER flag
        // and time columns are true, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsNotificationsData = new HashMap<String, TableInfo.Column>(6);
        _columnsNotificationsData.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsNotificationsData.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsNotificationsData.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsNotificationsData.put("everyDay", new TableInfo.Column("everyDay", "INTEGER", true, 0));
        _columnsNotificationsData.put("notificationOn", new TableInfo.Column("notificationOn", "INTEGER", true, 0));
        _columnsNotificationsData.put("color", new TableInfo.Column("color", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationsData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationsData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationsData = new TableInfo("notificationsData", _columnsNotificationsData, _foreignKeysNotificationsData, _indicesNotificationsData);
        final TableInfo _existingNotificationsData = TableInfo.read(_db, "notificationsData");
        if (! _infoNotificationsData.equals(_existingNotificationsData)) {
          throw new IllegalStateException("Migration didn't properly handle notificationsData(com.ralvilia.mealplanner.roomDb.roomModel.NotificationsTable).\n"
                  + " Expected:\n" + _infoNotificationsData + "\n"
                  + " Found:\n" + _existingNotificationsData);
        }
        final HashMap<String, TableInfo.Column> _columnsHistoryData = new HashMap<String, TableInfo.Column>(2);
        _columnsHistoryData.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsHistoryData.put("productId", new TableInfo.Column("productId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryData = new TableInfo("historyData", _columnsHistoryData, _foreignKeysHistoryData, _indicesHistoryData);
        final TableInfo _existingHistoryData = TableInfo.read(_db, "historyData");
        if (! _infoHistoryData.equals(_existingHistoryData)) {
          throw new IllegalStateException("Migration didn't properly handle historyData(com.ralvilia.mealplanner.roomDb.roomModel.HistoryModel).\n"
                  + " Expected:\n" + _infoHistoryData + "\n"
                  + " Found:\n" + _existingHistoryData);
        }
        // id is INTEGER with key position 1, matching the autoincrement key; the three TEXT
        // columns may be null.
        final HashMap<String, TableInfo.Column> _columnsMealItem = new HashMap<String, TableInfo.Column>(4);
        _columnsMealItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMealItem.put("mealTypeId", new TableInfo.Column("mealTypeId", "TEXT", false, 0));
        _columnsMealItem.put("mealName", new TableInfo.Column("mealName", "TEXT", false, 0));
        _columnsMealItem.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMealItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMealItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMealItem = new TableInfo("mealItem", _columnsMealItem, _foreignKeysMealItem, _indicesMealItem);
        final TableInfo _existingMealItem = TableInfo.read(_db, "mealItem");
        if (! _infoMealItem.equals(_existingMealItem)) {
          throw new IllegalStateException("Migration didn't properly handle mealItem(com.ralvilia.mealplanner.roomDb.roomModel.MealItem).\n"
                  + " Expected:\n" + _infoMealItem + "\n"
                  + " Found:\n" + _existingMealItem);
        }
        final HashMap<String, TableInfo.Column> _columnsProductCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsProductCategory.put("productCategoryId", new TableInfo.Column("productCategoryId", "TEXT", true, 1));
        _columnsProductCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
        _columnsProductCategory.put("iconId", new TableInfo.Column("iconId", "INTEGER", true, 0));
        _columnsProductCategory.put("isEnable", new TableInfo.Column("isEnable", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductCategory = new TableInfo("productCategory", _columnsProductCategory, _foreignKeysProductCategory, _indicesProductCategory);
        final TableInfo _existingProductCategory = TableInfo.read(_db, "productCategory");
        if (! _infoProductCategory.equals(_existingProductCategory)) {
          throw new IllegalStateException("Migration didn't properly handle productCategory(com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory).\n"
                  + " Expected:\n" + _infoProductCategory + "\n"
                  + " Found:\n" + _existingProductCategory);
        }
        // productPrice is REAL and NOT NULL, so a missing price in an older file fails this check
        // rather than loading as null.
        final HashMap<String, TableInfo.Column> _columnsProductItem = new HashMap<String, TableInfo.Column>(4);
        _columnsProductItem.put("productItemId", new TableInfo.Column("productItemId", "TEXT", true, 1));
        _columnsProductItem.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0));
        _columnsProductItem.put("productName", new TableInfo.Column("productName", "TEXT", false, 0));
        _columnsProductItem.put("productPrice", new TableInfo.Column("productPrice", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductItem = new TableInfo("productItem", _columnsProductItem, _foreignKeysProductItem, _indicesProductItem);
        final TableInfo _existingProductItem = TableInfo.read(_db, "productItem");
        if (! _infoProductItem.equals(_existingProductItem)) {
          throw new IllegalStateException("Migration didn't properly handle productItem(com.ralvilia.mealplanner.roomDb.roomModel.ProductItem).\n"
                  + " Expected:\n" + _infoProductItem + "\n"
                  + " Found:\n" + _existingProductItem);
        }
        // shoppingItem has twelve columns; each NOT NULL flag must match its CREATE statement, for
        // example quantity, productPP and couponAmount are REAL and NOT NULL while note and
        // couponType may be null.
        final HashMap<String, TableInfo.Column> _columnsShoppingItem = new HashMap<String, TableInfo.Column>(12);
        _columnsShoppingItem.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsShoppingItem.put("categoryListId", new TableInfo.Column("categoryListId", "TEXT", false, 0));
        _columnsShoppingItem.put("productId", new TableInfo.Column("productId", "TEXT", false, 0));
        _columnsShoppingItem.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0));
        _columnsShoppingItem.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0));
        _columnsShoppingItem.put("unitType", new TableInfo.Column("unitType", "TEXT", false, 0));
        _columnsShoppingItem.put("productPP", new TableInfo.Column("productPP", "REAL", true, 0));
        _columnsShoppingItem.put("note", new TableInfo.Column("note", "TEXT", false, 0));
        _columnsShoppingItem.put("isCouponApplied", new TableInfo.Column("isCouponApplied", "INTEGER", true, 0));
        _columnsShoppingItem.put("couponAmount", new TableInfo.Column("couponAmount", "REAL", true, 0));
        _columnsShoppingItem.put("couponType", new TableInfo.Column("couponType", "TEXT", false, 0));
        _columnsShoppingItem.put("isIncart", new TableInfo.Column("isIncart", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingItem = new TableInfo("shoppingItem", _columnsShoppingItem, _foreignKeysShoppingItem, _indicesShoppingItem);
        final TableInfo _existingShoppingItem = TableInfo.read(_db, "shoppingItem");
        if (! _infoShoppingItem.equals(_existingShoppingItem)) {
          throw new IllegalStateException("Migration didn't properly handle shoppingItem(com.ralvilia.mealplanner.roomDb.roomModel.ShoppingItem).\n"
                  + " Expected:\n" + _infoShoppingItem + "\n"
                  + " Found:\n" + _existingShoppingItem);
        }
        // categoryList is the last table checked; if it passes, validation returns without error.
        final HashMap<String, TableInfo.Column> _columnsCategoryList = new HashMap<String, TableInfo.Column>(4);
        _columnsCategoryList.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsCategoryList.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCategoryList.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsCategoryList.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryList = new TableInfo("categoryList", _columnsCategoryList, _foreignKeysCategoryList, _indicesCategoryList);
        final TableInfo _existingCategoryList = TableInfo.read(_db, "categoryList");
        if (! _infoCategoryList.equals(_existingCategoryList)) {
          throw new IllegalStateException("Migration didn't properly handle categoryList(com.ralvilia.mealplanner.roomDb.roomModel.CategoryList).\n"
                  + " Expected:\n" + _infoCategoryList + "\n"
                  + " Found:\n" + _existingCategoryList);
        }
      }
    }, "8a48f022af000d5c9e29b853a4764662", "c623cdd17f5e67aaa093caceab9b1e31");
    // Combines the context and file name from the configuration with the callback above; all three
    // are needed before the helper can open the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration decides which SQLite implementation opens the
    // file; this method only passes the settings on.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Only changes to tables named here are reported to observers, so a new table must be added both
   * here and to the schema methods above.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "notificationDays","notificationsData","historyData","mealItem","productCategory","productItem","shoppingItem","categoryList");
  }

  /**
   * Deletes every row from all eight tables but keeps the tables themselves, then flushes the
   * write-ahead log and compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below block until the
    // disk work is done.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes share one transaction, so if any one fails, endTransaction rolls back
      // the whole batch and no table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `notificationDays`");
      _db.execSQL("DELETE FROM `notificationsData`");
      _db.execSQL("DELETE FROM `historyData`");
      _db.execSQL("DELETE FROM `mealItem`");
      _db.execSQL("DELETE FROM `productCategory`");
      _db.execSQL("DELETE FROM `productItem`");
      _db.execSQL("DELETE FROM `shoppingItem`");
      _db.execSQL("DELETE FROM `categoryList`");
      // Without this mark, endTransaction in the finally block would roll back the deletes.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction opened above is always closed before
      // the cleanup steps that follow.
      super.endTransaction();
      // A FULL checkpoint copies pending write-ahead log pages into the main file; the returned
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to run VACUUM inside a transaction, so it is skipped when an outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the single MealItemDao for this database. The first check skips the lock once the
   * field is set, and the second check inside the lock stops two threads that both saw null from
   * each building a DAO.
   */
  @Override
  public MealItemDao mealItemDao() {
    if (_mealItemDao != null) {
      return _mealItemDao;
    } else {
      synchronized(this) {
        if(_mealItemDao == null) {
          _mealItemDao = new MealItemDao_Impl(this);
        }
        return _mealItemDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as mealItemDao, here for the product item DAO; every call after the
   * first returns the same object.
   */
  @Override
  public ProductItemDao productItemDao() {
    if (_productItemDao != null) {
      return _productItemDao;
    } else {
      synchronized(this) {
        if(_productItemDao == null) {
          _productItemDao = new ProductItemDao_Impl(this);
        }
        return _productItemDao;
      }
    }
  }

  /**
   * Builds the product category DAO on first call under the database's lock; later calls return
   * the stored field without locking.
   */
  @Override
  public ProductCategoryDao productCategoryDao() {
    if (_productCategoryDao != null) {
      return _productCategoryDao;
    } else {
      synchronized(this) {
        if(_productCategoryDao == null) {
          _productCategoryDao = new ProductCategoryDao_Impl(this);
        }
        return _productCategoryDao;
      }
    }
  }

  /**
   * The history DAO follows the same pattern: one instance per database, created under the lock
   * the first time it is asked for.
   */
  @Override
  public HistoryDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  /**
   * Returns the shopping item DAO, creating it under the lock only when the field is still null.
   */
  @Override
  public ShoppingItemDao shoppingItemDao() {
    if (_shoppingItemDao != null) {
      return _shoppingItemDao;
    } else {
      synchronized(this) {
        if(_shoppingItemDao == null) {
          _shoppingItemDao = new ShoppingItemDao_Impl(this);
        }
        return _shoppingItemDao;
      }
    }
  }

  /**
   * Same lazy creation for the category list DAO; the lock is this database object, shared by
   * every getter here.
   */
  @Override
  public CategoryListDao categoryListDao() {
    if (_categoryListDao != null) {
      return _categoryListDao;
    } else {
      synchronized(this) {
        if(_categoryListDao == null) {
          _categoryListDao = new CategoryListDao_Impl(this);
        }
        return _categoryListDao;
      }
    }
  }

  /**
   * The getter is named notificationsDao but stores and returns the NotificationsTableDao instance
   * held in _notificationsTableDao.
   */
  @Override
  public NotificationsTableDao notificationsDao() {
    if (_notificationsTableDao != null) {
      return _notificationsTableDao;
    } else {
      synchronized(this) {
        if(_notificationsTableDao == null) {
          _notificationsTableDao = new NotificationsTableDao_Impl(this);
        }
        return _notificationsTableDao;
      }
    }
  }

  /**
   * Last of the DAO getters: it builds NotificationsDaysDao once under the shared lock and returns
   * the stored instance afterwards.
   */
  @Override
  public NotificationsDaysDao notificationsDaysDao() {
    if (_notificationsDaysDao != null) {
      return _notificationsDaysDao;
    } else {
      synchronized(this) {
        if(_notificationsDaysDao == null) {
          _notificationsDaysDao = new NotificationsDaysDao_Impl(this);
        }
        return _notificationsDaysDao;
      }
    }
  }
}
