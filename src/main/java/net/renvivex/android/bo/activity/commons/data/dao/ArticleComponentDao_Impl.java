/*
 * Stores and reads ArticleComponent rows in the articleComponent table of a RoomDatabase, exposing
 * each operation as a suspend function or a Flow. The constructor builds one insertion adapter,
 * one delete adapter, one update adapter and three reusable delete statements, all tied to the
 * same database. Each write method hands a Callable to CoroutinesRoom.execute, which opens a
 * transaction, runs one adapter or statement, marks success and ends the transaction. The two read
 * methods return Flows that re-query the table whenever it changes, mapping each cursor row to an
 * ArticleComponent in the same column order used for binding. updateAll instead runs the parent
 * class's logic inside RoomDatabaseKt.withTransaction.
 */
package net.renvivex.android.bo.activity.commons.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import net.renvivex.android.bo.activity.commons.data.model.ArticleComponent;

/**
 * Every field is final and set only in the constructor, so all calls on one instance share the
 * same prepared adapters and statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleComponentDao_Impl extends ArticleComponentDao {
  // Database that every adapter, statement and query below is bound to; it also opens the
  // transactions used by the write methods and reports the table changes that drive the Flows.
  private final RoomDatabase db;

  // Used by all three insert overloads; its SQL replaces a conflicting row instead of failing.
  private final EntityInsertionAdapter<ArticleComponent> insertionAdapter;

  // Matches only on the primary key, so the other fields of the passed entity play no part in the
  // delete.
  private final EntityDeletionOrUpdateAdapter<ArticleComponent> deletionAdapter;

  // Rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<ArticleComponent> updateAdapter;

  // Backs delete(long); acquired and released on each call so the compiled statement can be reused
  // across calls.
  private final SharedSQLiteStatement deleteStatement;

  // Backs deleteAllArticleComponentsByArticleId and removes every row carrying the bound
  // articleId.
  private final SharedSQLiteStatement deleteAllByArticleIdStatement;

  // Has no WHERE clause and no parameters, so running it empties the table.
  private final SharedSQLiteStatement deleteAllStatement;

  // Only builds the adapters and statements; their createQuery methods are called when a statement
  // is first acquired, so constructing the DAO runs no SQL.
  public ArticleComponentDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ArticleComponent>(__db) {
      @Override
      public String createQuery() {
        // The 23 column names and 23 placeholders must stay in the same order as the bind indexes
        // below. Under OR REPLACE, a row that clashes on a unique or key constraint is removed and
        // the new row is written in its place.
        return "INSERT OR REPLACE INTO `articleComponent` (`id`,`articleId`,`type`,`articleType`,`embedType`,`layout`,`style`,`uuid`,`title`,`subTitle`,`kickerTitle`,`url`,`shortUrl`,`htmlText`,`text`,`description`,`status`,`source`,`sourceRef`,`adTypeMobileAndroid`,`adTypeTabletAndroid`,`order`,`duration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleComponent value) {
        // This index feeds nullif(?, 0), so an entity with id 0 is written with a NULL id, while
        // an entity with id 7 is written as 7 and replaces any existing row 7.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getArticleId());
        // A nullable String is bound as SQL NULL because a null cannot be passed to bindString.
        // The same check repeats for every String column through index 21.
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getArticleType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArticleType());
        }
        if (value.getEmbedType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmbedType());
        }
        if (value.getLayout() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLayout());
        }
        if (value.getStyle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStyle());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUuid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubTitle());
        }
        if (value.getKickerTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getKickerTitle());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUrl());
        }
        if (value.getShortUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShortUrl());
        }
        if (value.getHtmlText() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHtmlText());
        }
        if (value.getText() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getText());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getSource() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSource());
        }
        if (value.getSourceRef() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSourceRef());
        }
        if (value.getAdTypeMobileAndroid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAdTypeMobileAndroid());
        }
        if (value.getAdTypeTabletAndroid() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAdTypeTabletAndroid());
        }
        // order and duration are primitive values and are bound without a null check.
        stmt.bindLong(22, value.getOrder());
        stmt.bindLong(23, value.getDuration());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ArticleComponent>(__db) {
      @Override
      public String createQuery() {
        // Binds only the key. An id that matches no row removes nothing and raises no error.
        return "DELETE FROM `articleComponent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleComponent value) {
        // Same id getter the insert binds at index 1, so deleting an entity that was inserted with
        // id 0 uses 0 and not the key the row actually received.
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ArticleComponent>(__db) {
      @Override
      public String createQuery() {
        // Takes 24 parameters: the 23 SET values in insert order, then the id again for the WHERE
        // clause. OR ABORT makes a constraint violation undo this statement and throw instead of
        // replacing a row.
        return "UPDATE OR ABORT `articleComponent` SET `id` = ?,`articleId` = ?,`type` = ?,`articleType` = ?,`embedType` = ?,`layout` = ?,`style` = ?,`uuid` = ?,`title` = ?,`subTitle` = ?,`kickerTitle` = ?,`url` = ?,`shortUrl` = ?,`htmlText` = ?,`text` = ?,`description` = ?,`status` = ?,`source` = ?,`sourceRef` = ?,`adTypeMobileAndroid` = ?,`adTypeTabletAndroid` = ?,`order` = ?,`duration` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleComponent value) {
        // Indexes 1 to 23 follow the SET list and must stay in step with it. Writing id from the
        // same value as the WHERE clause leaves the key unchanged.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getArticleId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getArticleType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArticleType());
        }
        if (value.getEmbedType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmbedType());
        }
        if (value.getLayout() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLayout());
        }
        if (value.getStyle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStyle());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUuid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubTitle());
        }
        if (value.getKickerTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getKickerTitle());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUrl());
        }
        if (value.getShortUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShortUrl());
        }
        if (value.getHtmlText() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHtmlText());
        }
        if (value.getText() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getText());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getSource() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSource());
        }
        if (value.getSourceRef() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSourceRef());
        }
        if (value.getAdTypeMobileAndroid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAdTypeMobileAndroid());
        }
        if (value.getAdTypeTabletAndroid() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAdTypeTabletAndroid());
        }
        stmt.bindLong(22, value.getOrder());
        stmt.bindLong(23, value.getDuration());
        // Fills the WHERE id = ? placeholder. An entity whose id is not in the table changes
        // nothing.
        stmt.bindLong(24, value.getId());
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has the same effect as deletionAdapter, but takes a bare id so callers need no entity.
        final String _query = "DELETE FROM articleComponent WHERE id = ?";
        return _query;
      }
    };
    this.deleteAllByArticleIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by the foreign articleId column rather than the row's own id, so one call can
        // remove many rows.
        final String _query = "DELETE FROM articleComponent WHERE articleId = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no placeholders, so deleteAll acquires and runs it without binding.
        final String _query = "DELETE FROM articleComponent";
        return _query;
      }
    };
  }

  // Returns Object because a suspend function called from Java returns either its result or a
  // suspension marker. The Long passed to the continuation is the row id that insertAndReturnId
  // reports.
  @Override
  public Object insert(final ArticleComponent item, final Continuation<? super Long> continuation) {
    // The true flag makes Room run the callable on its transaction executor. The calling coroutine
    // suspends until the callable returns or throws.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful must run after the insert and before endTransaction. Without
        // it, endTransaction rolls the insert back.
        db.beginTransaction();
        try {
          long _result = insertionAdapter.insertAndReturnId(item);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs even when the insert throws. In that case success was never marked, so the work
          // is rolled back and the exception reaches the caller's coroutine.
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes all array elements inside one transaction, so a failure on any element rolls back the
  // whole batch. An empty array simply commits an empty transaction.
  @Override
  public Object insert(final ArticleComponent[] item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Reports no ids, which is why this overload resumes with Unit.
          insertionAdapter.insert(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Resumes with one row id per item in list order; for example, two items yield a list of two
  // ids.
  @Override
  public Object insert(final List<? extends ArticleComponent> items,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // Ids come back in the same order as items, so position i of the result belongs to
          // items.get(i).
          List<Long> _result = insertionAdapter.insertAndReturnIdsList(items);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes by item.getId(). The affected-row count returned by handle is discarded, so deleting
  // an absent row completes normally.
  @Override
  public Object delete(final ArticleComponent item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle binds the entity's id into deletionAdapter's statement and runs it.
          deletionAdapter.handle(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites all columns of the matching row. As with delete, the changed-row count is dropped,
  // so updating an id that is not in the table completes silently.
  @Override
  public Object update(final ArticleComponent item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          updateAdapter.handle(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Every database call the parent implementation makes runs in one transaction, so they are
  // rolled back together if it throws.
  @Override
  public Object updateAll(final List<ArticleComponent> components,
      final Continuation<? super Unit> continuation) {
    // The qualified super call reaches the parent class's implementation. Calling updateAll on
    // this object would re-enter this override without end.
    return RoomDatabaseKt.withTransaction(db, (__cont) ->
        ArticleComponentDao_Impl.super.updateAll(components, __cont), continuation);
  }

  // Binds the id before the transaction opens. The statement is returned in finally, even when the
  // delete throws.
  @Override
  public Object delete(final long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement when it is free, so its argument must be
        // bound fresh on every call.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        _stmt.bindLong(1, id);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // Runs on every path, including failure, so the statement is released for the next call.
          deleteStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes all components of one article with a single statement. An articleId that has no
  // components deletes nothing.
  @Override
  public Object deleteAllArticleComponentsByArticleId(final long articleId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteAllByArticleIdStatement.acquire();
        _stmt.bindLong(1, articleId);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // Released after endTransaction, on both the success and the failure path.
          deleteAllByArticleIdStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears the whole table in one statement inside a transaction. It takes no arguments, so
  // nothing is bound before running.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Builds the query once. The Flow runs the callable when it is first collected and again each
  // time Room reports that articleComponent changed, each time emitting a new list. The SQL has no
  // ORDER BY, so row order is not specified.
  @Override
  public Flow<List<ArticleComponent>> getComponents() {
    final String _sql = "SELECT * FROM articleComponent";
    // Zero arguments. This same RoomSQLiteQuery is reused for every emission and is released only
    // in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the read is not wrapped in a transaction. The table-name array is the
    // set of tables whose changes trigger a re-query.
    return CoroutinesRoom.createFlow(db, false, new String[]{"articleComponent"}, new Callable<List<ArticleComponent>>() {
      @Override
      public List<ArticleComponent> call() throws Exception {
        // false skips copying the cursor into memory, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up once per run, not once per row. getColumnIndexOrThrow
          // throws if a column is missing, for example after a schema change that drops it.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "articleType");
          final int _cursorIndexOfEmbedType = CursorUtil.getColumnIndexOrThrow(_cursor, "embedType");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfKickerTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "kickerTitle");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfShortUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shortUrl");
          final int _cursorIndexOfHtmlText = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlText");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfSourceRef = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceRef");
          final int _cursorIndexOfAdTypeMobileAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "adTypeMobileAndroid");
          final int _cursorIndexOfAdTypeTabletAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "adTypeTabletAndroid");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          // Sized from the row count so the list does not grow while it fills. An empty table
          // yields an empty list, not null.
          final List<ArticleComponent> _result = new ArrayList<ArticleComponent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticleComponent _item;
            _item = new ArticleComponent();
            final long _tmpId;
            // id and articleId are read without a null check because the entity holds them as
            // primitive longs.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpArticleId;
            _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
            _item.setArticleId(_tmpArticleId);
            final String _tmpType;
            // Each String column is checked with isNull first so SQL NULL becomes a Java null. The
            // same check repeats for every String column through adTypeTabletAndroid.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpArticleType;
            if (_cursor.isNull(_cursorIndexOfArticleType)) {
              _tmpArticleType = null;
            } else {
              _tmpArticleType = _cursor.getString(_cursorIndexOfArticleType);
            }
            _item.setArticleType(_tmpArticleType);
            final String _tmpEmbedType;
            if (_cursor.isNull(_cursorIndexOfEmbedType)) {
              _tmpEmbedType = null;
            } else {
              _tmpEmbedType = _cursor.getString(_cursorIndexOfEmbedType);
            }
            _item.setEmbedType(_tmpEmbedType);
            final String _tmpLayout;
            if (_cursor.isNull(_cursorIndexOfLayout)) {
              _tmpLayout = null;
            } else {
              _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
            }
            _item.setLayout(_tmpLayout);
            final String _tmpStyle;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmpStyle = null;
            } else {
              _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
            }
            _item.setStyle(_tmpStyle);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            _item.setSubTitle(_tmpSubTitle);
            final String _tmpKickerTitle;
            if (_cursor.isNull(_cursorIndexOfKickerTitle)) {
              _tmpKickerTitle = null;
            } else {
              _tmpKickerTitle = _cursor.getString(_cursorIndexOfKickerTitle);
            }
            _item.setKickerTitle(_tmpKickerTitle);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpShortUrl;
            if (_cursor.isNull(_cursorIndexOfShortUrl)) {
              _tmpShortUrl = null;
            } else {
              _tmpShortUrl = _cursor.getString(_cursorIndexOfShortUrl);
            }
            _item.setShortUrl(_tmpShortUrl);
            final String _tmpHtmlText;
            if (_cursor.isNull(_cursorIndexOfHtmlText)) {
              _tmpHtmlText = null;
            } else {
              _tmpHtmlText = _cursor.getString(_cursorIndexOfHtmlText);
            }
            _item.setHtmlText(_tmpHtmlText);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final String _tmpSourceRef;
            if (_cursor.isNull(_cursorIndexOfSourceRef)) {
              _tmpSourceRef = null;
            } else {
              _tmpSourceRef = _cursor.getString(_cursorIndexOfSourceRef);
            }
            _item.setSourceRef(_tmpSourceRef);
            final String _tmpAdTypeMobileAndroid;
            if (_cursor.isNull(_cursorIndexOfAdTypeMobileAndroid)) {
              _tmpAdTypeMobileAndroid = null;
            } else {
              _tmpAdTypeMobileAndroid = _cursor.getString(_cursorIndexOfAdTypeMobileAndroid);
            }
            _item.setAdTypeMobileAndroid(_tmpAdTypeMobileAndroid);
            final String _tmpAdTypeTabletAndroid;
            if (_cursor.isNull(_cursorIndexOfAdTypeTabletAndroid)) {
              _tmpAdTypeTabletAndroid = null;
            } else {
              _tmpAdTypeTabletAndroid = _cursor.getString(_cursorIndexOfAdTypeTabletAndroid);
            }
            _item.setAdTypeTabletAndroid(_tmpAdTypeTabletAndroid);
            final int _tmpOrder;
            // order is read as an int and duration as a long, matching the types the entity's
            // setters take.
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor on every path, including a mapping failure, so no run leaves a
          // cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the callable is garbage-collected, which is after the Flow is no longer
        // referenced. Releasing earlier would break later re-runs, since they reuse the same
        // query.
        _statement.release();
      }
    });
  }

  @Override
  protected Flow<ArticleComponent> getComponentById(final String id) {
    // Emits the matching component, or null when none matches, and emits again whenever
    // articleComponent changes. A null id binds SQL NULL, and since id = NULL is never true, such
    // a Flow always emits null.
    final String _sql = "SELECT * FROM articleComponent WHERE id = ?";
    // One placeholder. The argument is bound here once and kept for every later re-query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Watches the whole table rather than one row, so a change to any component makes this query
    // run again.
    return CoroutinesRoom.createFlow(db, false, new String[]{"articleComponent"}, new Callable<ArticleComponent>() {
      @Override
      public ArticleComponent call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Looks up the same column positions as getComponents and fails in the same way if a
          // column is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "articleType");
          final int _cursorIndexOfEmbedType = CursorUtil.getColumnIndexOrThrow(_cursor, "embedType");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfKickerTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "kickerTitle");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfShortUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shortUrl");
          final int _cursorIndexOfHtmlText = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlText");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfSourceRef = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceRef");
          final int _cursorIndexOfAdTypeMobileAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "adTypeMobileAndroid");
          final int _cursorIndexOfAdTypeTabletAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "adTypeTabletAndroid");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final ArticleComponent _result;
          // Reads only the first row. The update and delete adapters treat id as the row key, so
          // at most one row is expected.
          if(_cursor.moveToFirst()) {
            _result = new ArticleComponent();
            final long _tmpId;
            // From here the mapping matches getComponents field by field: nullable Strings are
            // checked with isNull, and primitives are read directly.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpArticleId;
            _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
            _result.setArticleId(_tmpArticleId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpArticleType;
            if (_cursor.isNull(_cursorIndexOfArticleType)) {
              _tmpArticleType = null;
            } else {
              _tmpArticleType = _cursor.getString(_cursorIndexOfArticleType);
            }
            _result.setArticleType(_tmpArticleType);
            final String _tmpEmbedType;
            if (_cursor.isNull(_cursorIndexOfEmbedType)) {
              _tmpEmbedType = null;
            } else {
              _tmpEmbedType = _cursor.getString(_cursorIndexOfEmbedType);
            }
            _result.setEmbedType(_tmpEmbedType);
            final String _tmpLayout;
            if (_cursor.isNull(_cursorIndexOfLayout)) {
              _tmpLayout = null;
            } else {
              _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
            }
            _result.setLayout(_tmpLayout);
            final String _tmpStyle;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmpStyle = null;
            } else {
              _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
            }
            _result.setStyle(_tmpStyle);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result.setUuid(_tmpUuid);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            _result.setSubTitle(_tmpSubTitle);
            final String _tmpKickerTitle;
            if (_cursor.isNull(_cursorIndexOfKickerTitle)) {
              _tmpKickerTitle = null;
            } else {
              _tmpKickerTitle = _cursor.getString(_cursorIndexOfKickerTitle);
            }
            _result.setKickerTitle(_tmpKickerTitle);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _result.setUrl(_tmpUrl);
            final String _tmpShortUrl;
            if (_cursor.isNull(_cursorIndexOfShortUrl)) {
              _tmpShortUrl = null;
            } else {
              _tmpShortUrl = _cursor.getString(_cursorIndexOfShortUrl);
            }
            _result.setShortUrl(_tmpShortUrl);
            final String _tmpHtmlText;
            if (_cursor.isNull(_cursorIndexOfHtmlText)) {
              _tmpHtmlText = null;
            } else {
              _tmpHtmlText = _cursor.getString(_cursorIndexOfHtmlText);
            }
            _result.setHtmlText(_tmpHtmlText);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _result.setText(_tmpText);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _result.setSource(_tmpSource);
            final String _tmpSourceRef;
            if (_cursor.isNull(_cursorIndexOfSourceRef)) {
              _tmpSourceRef = null;
            } else {
              _tmpSourceRef = _cursor.getString(_cursorIndexOfSourceRef);
            }
            _result.setSourceRef(_tmpSourceRef);
            final String _tmpAdTypeMobileAndroid;
            if (_cursor.isNull(_cursorIndexOfAdTypeMobileAndroid)) {
              _tmpAdTypeMobileAndroid = null;
            } else {
              _tmpAdTypeMobileAndroid = _cursor.getString(_cursorIndexOfAdTypeMobileAndroid);
            }
            _result.setAdTypeMobileAndroid(_tmpAdTypeMobileAndroid);
            final String _tmpAdTypeTabletAndroid;
            if (_cursor.isNull(_cursorIndexOfAdTypeTabletAndroid)) {
              _tmpAdTypeTabletAndroid = null;
            } else {
              _tmpAdTypeTabletAndroid = _cursor.getString(_cursorIndexOfAdTypeTabletAndroid);
            }
            _result.setAdTypeTabletAndroid(_tmpAdTypeTabletAndroid);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _result.setOrder(_tmpOrder);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
          } else {
            // When no row matches, the Flow emits null, so collectors must handle a missing
            // component.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor on both the found and the not-found path.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same lifetime rule as in getComponents: the bound query lives as long as this callable.
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column is read and written as a long, an int or a String,
  // so no type converter is used.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
