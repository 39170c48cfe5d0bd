/*
 * Writes and reads rows of the historyData table, each linking a history id to a productId.
 * Inserts and deletes by id go through adapters built once in the constructor, and deletion by
 * product runs a shared statement that removes every history row for that product. The one read
 * joins each history row to its product and that product's category and returns them as
 * GetHistoryModel objects whose parts may be null.
 */
package com.ralvilia.mealplanner.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvilia.mealplanner.model.GetHistoryModel;
import com.ralvilia.mealplanner.roomDb.roomModel.HistoryModel;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for the historyData table. Each write runs in its own transaction and
 * each read closes its cursor and releases its query in finally.
 */
@SuppressWarnings("unchecked")
public final class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfHistoryModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfHistoryModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByProductId;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryModel = new EntityInsertionAdapter<HistoryModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort the insert and throw rather than skip or
        // replace the row.
        return "INSERT OR ABORT INTO `historyData`(`id`,`productId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryModel value) {
        // Null strings are bound as SQL NULL because bindString does not accept null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
      }
    };
    this.__deletionAdapterOfHistoryModel = new EntityDeletionOrUpdateAdapter<HistoryModel>(__db) {
      @Override
      public String createQuery() {
        // The row is found by id alone; productId on the passed object is ignored.
        return "DELETE FROM `historyData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByProductId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM historyData WHERE productId =?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final HistoryModel historyModel) {
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row; a thrown conflict leaves the transaction unmarked,
      // so it rolls back.
      long _result = __insertionAdapterOfHistoryModel.insertAndReturnId(historyModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final HistoryModel historyModel) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 0 when no history row has this id.
      _total +=__deletionAdapterOfHistoryModel.handle(historyModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByProductId(final String id) {
    // Acquired outside try and released after endTransaction, so the shared statement is returned
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProductId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL, and productId = NULL is never true, so nothing is deleted and 0 is
      // returned.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // The count covers every history row of the product, so a product logged three times gives
      // 3.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByProductId.release(_stmt);
    }
  }

  /**
   * The three tables share no column name, so each embedded object reads its own columns. An
   * object whose columns are all NULL (no matching row in a left join) is left null.
   */
  @Override
  public List<GetHistoryModel> getAllByProductId() {
    // GROUP BY with no aggregate keeps one row per productId; when a product has several history
    // rows, SQLite takes the history columns from one of them, so which history id appears is not
    // fixed.
    final String _sql = "SELECT * FROM historyData LEFT JOIN productItem ON historyData.productId = productItem.productItemId LEFT JOIN productCategory ON productItem.categoryId = productCategory.productCategoryId GROUP BY historyData.productId";
    // No arguments are bound, so the pooled query is acquired with zero slots and still released
    // in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // All ten column indexes are fetched once before the loop; any column missing from the
      // joined tables throws IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("productId");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("productItemId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
      final int _cursorIndexOfProductPrice = _cursor.getColumnIndexOrThrow("productPrice");
      final int _cursorIndexOfId_2 = _cursor.getColumnIndexOrThrow("productCategoryId");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfIconId = _cursor.getColumnIndexOrThrow("iconId");
      final int _cursorIndexOfIsEnable = _cursor.getColumnIndexOrThrow("isEnable");
      // The list is presized to the row count and is empty, not null, when the history table has
      // no rows.
      final List<GetHistoryModel> _result = new ArrayList<GetHistoryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GetHistoryModel _item;
        final HistoryModel _tmpHistoryModel;
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProductId))) {
          _tmpHistoryModel = new HistoryModel();
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _tmpHistoryModel.setId(_tmpId);
          final String _tmpProductId;
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          _tmpHistoryModel.setProductId(_tmpProductId);
        }  else  {
          _tmpHistoryModel = null;
        }
        final ProductItem _tmpProductItem;
        // When productId matches no productItem, all four product columns are NULL and the product
        // part stays null.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductPrice))) {
          _tmpProductItem = new ProductItem();
          final String _tmpId_1;
          _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
          _tmpProductItem.setId(_tmpId_1);
          final String _tmpCategoryId;
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
          _tmpProductItem.setCategoryId(_tmpCategoryId);
          final String _tmpProductName;
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
          _tmpProductItem.setProductName(_tmpProductName);
          final float _tmpProductPrice;
          _tmpProductPrice = _cursor.getFloat(_cursorIndexOfProductPrice);
          _tmpProductItem.setProductPrice(_tmpProductPrice);
        }  else  {
          _tmpProductItem = null;
        }
        final ProductCategory _tmpProductCategory;
        // The category join goes through productItem.categoryId, so a missing product also leaves
        // the category null, as does a categoryId with no matching category.
        if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfIconId) && _cursor.isNull(_cursorIndexOfIsEnable))) {
          _tmpProductCategory = new ProductCategory();
          final String _tmpId_2;
          _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
          _tmpProductCategory.setId(_tmpId_2);
          final String _tmpCategoryName;
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
          _tmpProductCategory.setCategoryName(_tmpCategoryName);
          final int _tmpIconId;
          _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
          _tmpProductCategory.setIconId(_tmpIconId);
          final int _tmpIsEnable;
          _tmpIsEnable = _cursor.getInt(_cursorIndexOfIsEnable);
          _tmpProductCategory.setIsEnable(_tmpIsEnable);
        }  else  {
          _tmpProductCategory = null;
        }
        // Each model is built even when its parts are null, so readers of the list must check each
        // part.
        _item = new GetHistoryModel();
        _item.setHistoryModel(_tmpHistoryModel);
        _item.setProductItem(_tmpProductItem);
        _item.setProductCategory(_tmpProductCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
