/*
 * Stores Section objects in the section table of a Room database, reads them back and exposes
 * every operation to Kotlin coroutines. Writes go through three entity adapters and two shared
 * delete statements, all built once in the constructor. Each write runs inside a begin,
 * mark-successful, end transaction, while four multi-step operations hand their work to the
 * superclass inside withTransaction. Reads return Flows that rerun their query whenever a watched
 * table changes. The relation reads walk the cursor twice: the first pass collects parent paths
 * into a map of empty lists, one of two private batch fetchers fills those lists, and the second
 * pass builds the results.
 */
package net.renvivex.android.bo.activity.commons.data.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import net.renvivex.android.bo.activity.commons.data.db.DataConverter;
import net.renvivex.android.bo.activity.commons.data.model.Article;
import net.renvivex.android.bo.activity.commons.data.model.Section;
import net.renvivex.android.bo.activity.commons.data.model.SectionAndArticles;
import net.renvivex.android.bo.activity.commons.data.model.SectionAndSubSections;

@SuppressWarnings("unchecked")
public final class SectionDao_Impl extends SectionDao {
  /**
   * Database that every adapter, shared statement, transaction and query in this class runs
   * against. The constructor binds all five write statements to it, and each read method opens its
   * cursors and transactions on it. Each coroutine entry point passes it to CoroutinesRoom or
   * RoomDatabaseKt so the work is moved off the caller's thread.
   */
  private final RoomDatabase __db;

  /**
   * Upserting adapter behind the three plain insert overloads. Its INSERT OR REPLACE statement
   * makes an insert whose key already exists replace that row instead of failing with a constraint
   * error, so callers can re-save a Section without checking first.
   */
  private final EntityInsertionAdapter<Section> __insertionAdapterOfSection;

  /**
   * Converter used only while reading articles, to turn the stored sections text column into a
   * list of strings. Section rows themselves need no conversion, because every Section column is
   * either text or an integer flag.
   */
  private final DataConverter __dataConverter = new DataConverter();

  /**
   * Delete adapter whose WHERE clause tests the path column alone. Only the path of the passed
   * Section decides which row goes; every other field of the object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Section> __deletionAdapterOfSection;

  /**
   * Update adapter that rewrites all twenty columns of the row whose path matches the Section's
   * path. A Section with no stored row updates nothing, and nothing is inserted for it.
   */
  private final EntityDeletionOrUpdateAdapter<Section> __updateAdapterOfSection;

  /**
   * Reusable single-row delete keyed by path, used by deleteSection. It works from a plain path
   * string, so callers need no Section object to remove a row.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSection;

  /**
   * Reusable parameterless statement that removes every row of the section table, used by
   * deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds all write statements up front so each call reuses a prepared object instead of building
   * SQL again. The column order in each createQuery and the parameter indices in the matching bind
   * method must stay in step; if one changes without the other, values are written into the wrong
   * columns.
   */
  public SectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSection = new EntityInsertionAdapter<Section>(__db) {
      @Override
      public String createQuery() {
        // Twenty placeholders in declared column order. The bind method below fills them as
        // parameters 1 to 20, so adding or moving a column means changing this list and every bind
        // index after it.
        return "INSERT OR REPLACE INTO `section` (`path`,`endpoint`,`parentSectionId`,`layout`,`category`,`screenName`,`viewType`,`contentType`,`title`,`color`,`colorRGB`,`nightColorRGB`,`isGrouped`,`showOnWatch`,`showInNavigation`,`showInSectionTabs`,`gaSection`,`gaSubSection`,`imgUrl`,`imgUrlT`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Section value) {
        // Parameter 1 is the path, the column the delete and update statements use as their key. A
        // null path is still bound, as NULL, so the parameter count stays at twenty.
        if (value.getPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPath());
        }
        if (value.getEndpoint() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEndpoint());
        }
        if (value.getParentSectionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentSectionId());
        }
        if (value.getLayout() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLayout());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory());
        }
        if (value.getScreenName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getScreenName());
        }
        if (value.getViewType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getViewType());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContentType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getColor());
        }
        if (value.getColorRGB() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getColorRGB());
        }
        if (value.getNightColorRGB() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNightColorRGB());
        }
        // isGrouped is a nullable Boolean stored as an integer, giving three states: null is bound
        // as NULL, true as 1 and false as 0. Readers map NULL back to null, so unset and false
        // stay distinct after a round trip.
        final Integer _tmp;
        if (value.getGrouped() == null) {
          _tmp = null;
        } else {
          _tmp = value.getGrouped() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        // The three display flags are primitive booleans, so they are always stored as 0 or 1 and
        // never as NULL. For example, a Section shown in navigation but not on the watch binds 0
        // at slot 14 and 1 at slot 15.
        final int _tmp_1 = value.getShowOnWatch() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2 = value.getShowInNavigation() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3 = value.getShowInSectionTabs() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        // The last four string fields fill slots 17 to 20 with the same null-or-text pattern as
        // the first twelve.
        if (value.getGaSection() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGaSection());
        }
        if (value.getGaSubSection() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGaSubSection());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getImgUrl());
        }
        if (value.getImgUrlT() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getImgUrlT());
        }
      }
    };
    this.__deletionAdapterOfSection = new EntityDeletionOrUpdateAdapter<Section>(__db) {
      @Override
      public String createQuery() {
        // Only the key column is bound, so a Section whose other fields are stale still removes
        // the stored row that shares its path.
        return "DELETE FROM `section` WHERE `path` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Section value) {
        // A null path binds NULL, and in SQL the test path = NULL is never true, so deleting a
        // Section with a null path removes no row.
        if (value.getPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPath());
        }
      }
    };
    this.__updateAdapterOfSection = new EntityDeletionOrUpdateAdapter<Section>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception, and the
        // caller's transaction then ends without being marked successful. The WHERE clause uses
        // parameter 21, bound from the same path as parameter 1, so the key column is rewritten to
        // its own value.
        return "UPDATE OR ABORT `section` SET `path` = ?,`endpoint` = ?,`parentSectionId` = ?,`layout` = ?,`category` = ?,`screenName` = ?,`viewType` = ?,`contentType` = ?,`title` = ?,`color` = ?,`colorRGB` = ?,`nightColorRGB` = ?,`isGrouped` = ?,`showOnWatch` = ?,`showInNavigation` = ?,`showInSectionTabs` = ?,`gaSection` = ?,`gaSubSection` = ?,`imgUrl` = ?,`imgUrlT` = ? WHERE `path` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Section value) {
        if (value.getPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPath());
        }
        if (value.getEndpoint() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEndpoint());
        }
        if (value.getParentSectionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentSectionId());
        }
        if (value.getLayout() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLayout());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory());
        }
        if (value.getScreenName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getScreenName());
        }
        if (value.getViewType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getViewType());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContentType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getColor());
        }
        if (value.getColorRGB() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getColorRGB());
        }
        if (value.getNightColorRGB() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNightColorRGB());
        }
        // Same three-state mapping as in the insert adapter: null becomes NULL, true becomes 1 and
        // false becomes 0.
        final Integer _tmp;
        if (value.getGrouped() == null) {
          _tmp = null;
        } else {
          _tmp = value.getGrouped() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        // The display flags are again written as 0 or 1, so an update can clear a flag by passing
        // false but can never store NULL in these three columns.
        final int _tmp_1 = value.getShowOnWatch() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2 = value.getShowInNavigation() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3 = value.getShowInSectionTabs() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        if (value.getGaSection() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGaSection());
        }
        if (value.getGaSubSection() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGaSubSection());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getImgUrl());
        }
        if (value.getImgUrlT() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getImgUrlT());
        }
        // Parameter 21 chooses the row to update. If no stored row has this path, zero rows change
        // and the call still completes without error.
        if (value.getPath() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPath());
        }
      }
    };
    this.__preparedStmtOfDeleteSection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One bound parameter, the path of the row to remove, filled in by deleteSection before
        // execution.
        final String _query = "DELETE FROM section WHERE path = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no parameters, so the same prepared statement serves every deleteAll call unchanged.
        final String _query = "DELETE FROM section";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Section item, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Begin, mark successful, end: if the insert throws, setTransactionSuccessful is never
        // reached and endTransaction in the finally block rolls the work back instead of
        // committing it.
        __db.beginTransaction();
        try {
          // With INSERT OR REPLACE, a clash on an existing key replaces that row, and the returned
          // id belongs to the newly written row.
          final Long _result = __insertionAdapterOfSection.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final Section[] item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSection.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends Section> items, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfSection.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Section item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSection.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Section item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSection.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Runs the superclass's insert for a site, a section and a theme DAO inside one withTransaction
   * block, so all the writes that body makes commit together or roll back together. The lambda
   * passes Room's continuation straight into the superclass call.
   */
  @Override
  public Object insert(final String site, final Section section, final ThemeDao themeDao,
      final Continuation<? super Unit> continuation) {
    // SectionDao_Impl.super selects the superclass body. A plain call to insert here would reach
    // this same override again and recurse without end.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SectionDao_Impl.super.insert(site, section, themeDao, __cont), continuation);
  }

  @Override
  public Object insert(final String site, final List<Section> sections, final ThemeDao themeDao,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SectionDao_Impl.super.insert(site, sections, themeDao, __cont), continuation);
  }

  @Override
  public Object delete(final String layoutPath, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SectionDao_Impl.super.delete(layoutPath, __cont), continuation);
  }

  @Override
  public Object updateAll(final String site, final List<Section> sections,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SectionDao_Impl.super.updateAll(site, sections, __cont), continuation);
  }

  @Override
  public Object deleteSection(final String path, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared prepared statement. It must go back through release on
        // every path, which the finally block below does even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSection.acquire();
        int _argIndex = 1;
        // A null path binds NULL, which matches no row, so the call then removes nothing and still
        // completes without error.
        if (path == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, path);
        }
        // Binding happens before the transaction starts; only the execution itself needs to sit
        // inside begin and end.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of removed rows; this method does not pass that
          // count on.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, so the statement is free for the next deleteSection
          // call whether the delete committed or rolled back.
          __preparedStmtOfDeleteSection.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins and released in finally, the same pattern
        // deleteSection uses.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  protected Flow<Section> getSectionByPath(final String path) {
    final String _sql = "SELECT * FROM section WHERE path = ?";
    // The query object is bound once, outside the callable, because the Flow reruns this same
    // bound query on every change instead of building a new one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    // Only the section table is watched, since this read touches no other table; writes to other
    // tables trigger no new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"section"}, new Callable<Section>() {
      @Override
      public Section call() throws Exception {
        // Each run opens a fresh cursor and closes it in the finally block, so repeated emissions
        // do not leave cursors open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name and the lookup throws if a column is missing.
          // SELECT * therefore tolerates a change of column order but not a renamed or dropped
          // column.
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint");
          final int _cursorIndexOfParentSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSectionId");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
          final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfColorRGB = CursorUtil.getColumnIndexOrThrow(_cursor, "colorRGB");
          final int _cursorIndexOfNightColorRGB = CursorUtil.getColumnIndexOrThrow(_cursor, "nightColorRGB");
          final int _cursorIndexOfGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "isGrouped");
          final int _cursorIndexOfShowOnWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnWatch");
          final int _cursorIndexOfShowInNavigation = CursorUtil.getColumnIndexOrThrow(_cursor, "showInNavigation");
          final int _cursorIndexOfShowInSectionTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "showInSectionTabs");
          final int _cursorIndexOfGaSection = CursorUtil.getColumnIndexOrThrow(_cursor, "gaSection");
          final int _cursorIndexOfGaSubSection = CursorUtil.getColumnIndexOrThrow(_cursor, "gaSubSection");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfImgUrlT = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrlT");
          final Section _result;
          // Only the first row is read; if the cursor is empty the Flow emits null instead of a
          // Section.
          if(_cursor.moveToFirst()) {
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpEndpoint;
            if (_cursor.isNull(_cursorIndexOfEndpoint)) {
              _tmpEndpoint = null;
            } else {
              _tmpEndpoint = _cursor.getString(_cursorIndexOfEndpoint);
            }
            final String _tmpParentSectionId;
            if (_cursor.isNull(_cursorIndexOfParentSectionId)) {
              _tmpParentSectionId = null;
            } else {
              _tmpParentSectionId = _cursor.getString(_cursorIndexOfParentSectionId);
            }
            final String _tmpLayout;
            if (_cursor.isNull(_cursorIndexOfLayout)) {
              _tmpLayout = null;
            } else {
              _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpScreenName;
            if (_cursor.isNull(_cursorIndexOfScreenName)) {
              _tmpScreenName = null;
            } else {
              _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
            }
            final String _tmpViewType;
            if (_cursor.isNull(_cursorIndexOfViewType)) {
              _tmpViewType = null;
            } else {
              _tmpViewType = _cursor.getString(_cursorIndexOfViewType);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpColorRGB;
            if (_cursor.isNull(_cursorIndexOfColorRGB)) {
              _tmpColorRGB = null;
            } else {
              _tmpColorRGB = _cursor.getString(_cursorIndexOfColorRGB);
            }
            final String _tmpNightColorRGB;
            if (_cursor.isNull(_cursorIndexOfNightColorRGB)) {
              _tmpNightColorRGB = null;
            } else {
              _tmpNightColorRGB = _cursor.getString(_cursorIndexOfNightColorRGB);
            }
            // isGrouped keeps three states on the way back: NULL gives null, 0 gives false and any
            // other integer gives true, so a stored 2 reads as true.
            final Boolean _tmpGrouped;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfGrouped)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfGrouped);
            }
            if (_tmp == null) {
              _tmpGrouped = null;
            } else {
              _tmpGrouped = _tmp != 0;
            }
            // The three flag columns are read without a null check; any non-zero integer becomes
            // true and zero becomes false.
            final boolean _tmpShowOnWatch;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowOnWatch);
            _tmpShowOnWatch = _tmp_1 != 0;
            final boolean _tmpShowInNavigation;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowInNavigation);
            _tmpShowInNavigation = _tmp_2 != 0;
            final boolean _tmpShowInSectionTabs;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShowInSectionTabs);
            _tmpShowInSectionTabs = _tmp_3 != 0;
            final String _tmpGaSection;
            if (_cursor.isNull(_cursorIndexOfGaSection)) {
              _tmpGaSection = null;
            } else {
              _tmpGaSection = _cursor.getString(_cursorIndexOfGaSection);
            }
            final String _tmpGaSubSection;
            if (_cursor.isNull(_cursorIndexOfGaSubSection)) {
              _tmpGaSubSection = null;
            } else {
              _tmpGaSubSection = _cursor.getString(_cursorIndexOfGaSubSection);
            }
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            final String _tmpImgUrlT;
            if (_cursor.isNull(_cursorIndexOfImgUrlT)) {
              _tmpImgUrlT = null;
            } else {
              _tmpImgUrlT = _cursor.getString(_cursorIndexOfImgUrlT);
            }
            // The Section constructor takes the twenty values in the same order as the columns
            // named in the insert statement.
            _result = new Section(_tmpPath,_tmpEndpoint,_tmpParentSectionId,_tmpLayout,_tmpCategory,_tmpScreenName,_tmpViewType,_tmpContentType,_tmpTitle,_tmpColor,_tmpColorRGB,_tmpNightColorRGB,_tmpGrouped,_tmpShowOnWatch,_tmpShowInNavigation,_tmpShowInSectionTabs,_tmpGaSection,_tmpGaSubSection,_tmpImgUrl,_tmpImgUrlT);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<SectionAndArticles> getSectionAndArticlesByPath(final String path) {
    final String _sql = "SELECT * FROM section WHERE path = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    // The true flag together with the explicit transaction below makes the section read and the
    // article fetch see one consistent state of the database.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"SectionArticleCrossRef","article","section"}, new Callable<SectionAndArticles>() {
      @Override
      public SectionAndArticles call() throws Exception {
        // The transaction wraps both queries. setTransactionSuccessful below commits what is only
        // a read, and endTransaction in the outer finally always runs, even if building the result
        // throws.
        __db.beginTransaction();
        try {
          // This cursor is read twice, once to collect keys and once to build the result, so it
          // stays open until the inner finally closes it.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint");
            final int _cursorIndexOfParentSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSectionId");
            final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfColorRGB = CursorUtil.getColumnIndexOrThrow(_cursor, "colorRGB");
            final int _cursorIndexOfNightColorRGB = CursorUtil.getColumnIndexOrThrow(_cursor, "nightColorRGB");
            final int _cursorIndexOfGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "isGrouped");
            final int _cursorIndexOfShowOnWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnWatch");
            final int _cursorIndexOfShowInNavigation = CursorUtil.getColumnIndexOrThrow(_cursor, "showInNavigation");
            final int _cursorIndexOfShowInSectionTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "showInSectionTabs");
            final int _cursorIndexOfGaSection = CursorUtil.getColumnIndexOrThrow(_cursor, "gaSection");
            final int _cursorIndexOfGaSubSection = CursorUtil.getColumnIndexOrThrow(_cursor, "gaSubSection");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
            final int _cursorIndexOfImgUrlT = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrlT");
            // Maps each section path to the list its articles will be added to. It is first filled
            // with empty lists so the article fetcher knows which paths to query.
            final ArrayMap<String, ArrayList<Article>> _collectionarticle = new ArrayMap<String, ArrayList<Article>>();
            // First pass: collects the paths of all returned rows. A path seen twice reuses the
            // list already in the map, so no second list is created.
            while (_cursor.moveToNext()) {
              // ArrayMap accepts a null key, so a row whose path is NULL still gets an entry in
              // the map.
              final String _tmpKey = _cursor.getString(_cursorIndexOfPath);
              ArrayList<Article> _tmpRelation = _collectionarticle.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<Article>();
                _collectionarticle.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinds to before the first row so the second pass starts from the beginning;
            // without this the cursor would stay past the last row and moveToFirst would be the
            // only read.
            _cursor.moveToPosition(-1);
            // Fills the lists in place through one IN query against the junction table, chunked
            // when there are more than 999 paths.
            __fetchRelationshiparticleAsnetRenvivexAndroidBoActivityCommonsDataModelArticle(_collectionarticle);
            final SectionAndArticles _result;
            if(_cursor.moveToFirst()) {
              final Section _tmpSection;
              // A row whose twenty columns are all NULL yields a null section instead of a Section
              // made of nulls and false flags.
              if (_cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfEndpoint) && _cursor.isNull(_cursorIndexOfParentSectionId) && _cursor.isNull(_cursorIndexOfLayout) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfScreenName) && _cursor.isNull(_cursorIndexOfViewType) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfColorRGB) && _cursor.isNull(_cursorIndexOfNightColorRGB) && _cursor.isNull(_cursorIndexOfGrouped) && _cursor.isNull(_cursorIndexOfShowOnWatch) && _cursor.isNull(_cursorIndexOfShowInNavigation) && _cursor.isNull(_cursorIndexOfShowInSectionTabs) && _cursor.isNull(_cursorIndexOfGaSection) && _cursor.isNull(_cursorIndexOfGaSubSection) && _cursor.isNull(_cursorIndexOfImgUrl) && _cursor.isNull(_cursorIndexOfImgUrlT)) {
                _tmpSection = null;
              } else {
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                  _tmpPath = null;
                } else {
                  _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpEndpoint;
                if (_cursor.isNull(_cursorIndexOfEndpoint)) {
                  _tmpEndpoint = null;
                } else {
                  _tmpEndpoint = _cursor.getString(_cursorIndexOfEndpoint);
                }
                final String _tmpParentSectionId;
                if (_cursor.isNull(_cursorIndexOfParentSectionId)) {
                  _tmpParentSectionId = null;
                } else {
                  _tmpParentSectionId = _cursor.getString(_cursorIndexOfParentSectionId);
                }
                final String _tmpLayout;
                if (_cursor.isNull(_cursorIndexOfLayout)) {
                  _tmpLayout = null;
                } else {
                  _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
                }
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                  _tmpCategory = null;
                } else {
                  _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                final String _tmpScreenName;
                if (_cursor.isNull(_cursorIndexOfScreenName)) {
                  _tmpScreenName = null;
                } else {
                  _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
                }
                final String _tmpViewType;
                if (_cursor.isNull(_cursorIndexOfViewType)) {
                  _tmpViewType = null;
                } else {
                  _tmpViewType = _cursor.getString(_cursorIndexOfViewType);
                }
                final String _tmpContentType;
                if (_cursor.isNull(_cursorIndexOfContentType)) {
                  _tmpContentType = null;
                } else {
                  _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                  _tmpColor = null;
                } else {
                  _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                final String _tmpColorRGB;
                if (_cursor.isNull(_cursorIndexOfColorRGB)) {
                  _tmpColorRGB = null;
                } else {
                  _tmpColorRGB = _cursor.getString(_cursorIndexOfColorRGB);
                }
                final String _tmpNightColorRGB;
                if (_cursor.isNull(_cursorIndexOfNightColorRGB)) {
                  _tmpNightColorRGB = null;
                } else {
                  _tmpNightColorRGB = _cursor.getString(_cursorIndexOfNightColorRGB);
                }
                final Boolean _tmpGrouped;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfGrouped)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfGrouped);
                }
                if (_tmp == null) {
                  _tmpGrouped = null;
                } else {
                  _tmpGrouped = _tmp != 0;
                }
                final boolean _tmpShowOnWatch;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfShowOnWatch);
                _tmpShowOnWatch = _tmp_1 != 0;
                final boolean _tmpShowInNavigation;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowInNavigation);
                _tmpShowInNavigation = _tmp_2 != 0;
                final boolean _tmpShowInSectionTabs;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfShowInSectionTabs);
                _tmpShowInSectionTabs = _tmp_3 != 0;
                final String _tmpGaSection;
                if (_cursor.isNull(_cursorIndexOfGaSection)) {
                  _tmpGaSection = null;
                } else {
                  _tmpGaSection = _cursor.getString(_cursorIndexOfGaSection);
                }
                final String _tmpGaSubSection;
                if (_cursor.isNull(_cursorIndexOfGaSubSection)) {
                  _tmpGaSubSection = null;
                } else {
                  _tmpGaSubSection = _cursor.getString(_cursorIndexOfGaSubSection);
                }
                final String _tmpImgUrl;
                if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                  _tmpImgUrl = null;
                } else {
                  _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                }
                final String _tmpImgUrlT;
                if (_cursor.isNull(_cursorIndexOfImgUrlT)) {
                  _tmpImgUrlT = null;
                } else {
                  _tmpImgUrlT = _cursor.getString(_cursorIndexOfImgUrlT);
                }
                _tmpSection = new Section(_tmpPath,_tmpEndpoint,_tmpParentSectionId,_tmpLayout,_tmpCategory,_tmpScreenName,_tmpViewType,_tmpContentType,_tmpTitle,_tmpColor,_tmpColorRGB,_tmpNightColorRGB,_tmpGrouped,_tmpShowOnWatch,_tmpShowInNavigation,_tmpShowInSectionTabs,_tmpGaSection,_tmpGaSubSection,_tmpImgUrl,_tmpImgUrlT);
              }
              // Looks the articles up by the same path string used as the map key. If the lookup
              // finds nothing, the section still gets an empty, non-null list.
              ArrayList<Article> _tmpArticlesCollection = _collectionarticle.get(_cursor.getString(_cursorIndexOfPath));
              if (_tmpArticlesCollection == null) {
                _tmpArticlesCollection = new ArrayList<Article>();
              }
              // Pairs the section, which may be null, with its article list; only the first
              // matching row becomes the result.
              _result = new SectionAndArticles(_tmpSection,_tmpArticlesCollection);
            } else {
              _result = null;
            }
            // Marks the read-only transaction successful so endTransaction commits rather than
            // rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the Flow no longer holds the callable, since every rerun
        // uses the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<SectionAndSubSections>> getSections() {
    // The filter is a fixed literal, so the statement has no parameters and acquire is told to
    // expect zero arguments.
    final String _sql = "SELECT * FROM section WHERE viewType = 'section' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only section is watched, because both the parent rows and their sub-sections come from that
    // single table.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"section"}, new Callable<List<SectionAndSubSections>>() {
      @Override
      public List<SectionAndSubSections> call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs inside the transaction begun just above, so the parent rows and the sub-section
          // fetch see the same data.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint");
            final int _cursorIndexOfParentSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSectionId");
            final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfColorRGB = CursorUtil.getColumnIndexOrThrow(_cursor, "colorRGB");
            final int _cursorIndexOfNightColorRGB = CursorUtil.getColumnIndexOrThrow(_cursor, "nightColorRGB");
            final int _cursorIndexOfGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "isGrouped");
            final int _cursorIndexOfShowOnWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnWatch");
            final int _cursorIndexOfShowInNavigation = CursorUtil.getColumnIndexOrThrow(_cursor, "showInNavigation");
            final int _cursorIndexOfShowInSectionTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "showInSectionTabs");
            final int _cursorIndexOfGaSection = CursorUtil.getColumnIndexOrThrow(_cursor, "gaSection");
            final int _cursorIndexOfGaSubSection = CursorUtil.getColumnIndexOrThrow(_cursor, "gaSubSection");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
            final int _cursorIndexOfImgUrlT = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrlT");
            // Keyed by each parent's path; the sub-section fetcher matches these keys against the
            // parentSectionId column.
            final ArrayMap<String, ArrayList<Section>> _collectionsection = new ArrayMap<String, ArrayList<Section>>();
            // First pass: one entry per distinct path, each holding an empty list for that
            // parent's children.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfPath);
              ArrayList<Section> _tmpRelation = _collectionsection.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<Section>();
                _collectionsection.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinds so the second pass, which uses moveToNext, starts again at the first row.
            _cursor.moveToPosition(-1);
            // Fills every parent's list with its direct children in one query, or in 999-key
            // chunks for larger maps.
            __fetchRelationshipsectionAsnetRenvivexAndroidBoActivityCommonsDataModelSection(_collectionsection);
            // Sized to the row count, since the second pass adds exactly one item per row.
            final List<SectionAndSubSections> _result = new ArrayList<SectionAndSubSections>(_cursor.getCount());
            // Second pass: one SectionAndSubSections per row in cursor order. Two rows with the
            // same path would share one sub-section list.
            while(_cursor.moveToNext()) {
              final SectionAndSubSections _item;
              final Section _tmpSection;
              // All twenty columns NULL yields a null section, matching the single-section reads
              // above.
              if (_cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfEndpoint) && _cursor.isNull(_cursorIndexOfParentSectionId) && _cursor.isNull(_cursorIndexOfLayout) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfScreenName) && _cursor.isNull(_cursorIndexOfViewType) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfColorRGB) && _cursor.isNull(_cursorIndexOfNightColorRGB) && _cursor.isNull(_cursorIndexOfGrouped) && _cursor.isNull(_cursorIndexOfShowOnWatch) && _cursor.isNull(_cursorIndexOfShowInNavigation) && _cursor.isNull(_cursorIndexOfShowInSectionTabs) && _cursor.isNull(_cursorIndexOfGaSection) && _cursor.isNull(_cursorIndexOfGaSubSection) && _cursor.isNull(_cursorIndexOfImgUrl) && _cursor.isNull(_cursorIndexOfImgUrlT)) {
                _tmpSection = null;
              } else {
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                  _tmpPath = null;
                } else {
                  _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpEndpoint;
                if (_cursor.isNull(_cursorIndexOfEndpoint)) {
                  _tmpEndpoint = null;
                } else {
                  _tmpEndpoint = _cursor.getString(_cursorIndexOfEndpoint);
                }
                final String _tmpParentSectionId;
                if (_cursor.isNull(_cursorIndexOfParentSectionId)) {
                  _tmpParentSectionId = null;
                } else {
                  _tmpParentSectionId = _cursor.getString(_cursorIndexOfParentSectionId);
                }
                final String _tmpLayout;
                if (_cursor.isNull(_cursorIndexOfLayout)) {
                  _tmpLayout = null;
                } else {
                  _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
                }
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                  _tmpCategory = null;
                } else {
                  _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                final String _tmpScreenName;
                if (_cursor.isNull(_cursorIndexOfScreenName)) {
                  _tmpScreenName = null;
                } else {
                  _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
                }
                final String _tmpViewType;
                if (_cursor.isNull(_cursorIndexOfViewType)) {
                  _tmpViewType = null;
                } else {
                  _tmpViewType = _cursor.getString(_cursorIndexOfViewType);
                }
                final String _tmpContentType;
                if (_cursor.isNull(_cursorIndexOfContentType)) {
                  _tmpContentType = null;
                } else {
                  _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                  _tmpColor = null;
                } else {
                  _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                final String _tmpColorRGB;
                if (_cursor.isNull(_cursorIndexOfColorRGB)) {
                  _tmpColorRGB = null;
                } else {
                  _tmpColorRGB = _cursor.getString(_cursorIndexOfColorRGB);
                }
                final String _tmpNightColorRGB;
                if (_cursor.isNull(_cursorIndexOfNightColorRGB)) {
                  _tmpNightColorRGB = null;
                } else {
                  _tmpNightColorRGB = _cursor.getString(_cursorIndexOfNightColorRGB);
                }
                final Boolean _tmpGrouped;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfGrouped)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfGrouped);
                }
                if (_tmp == null) {
                  _tmpGrouped = null;
                } else {
                  _tmpGrouped = _tmp != 0;
                }
                final boolean _tmpShowOnWatch;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfShowOnWatch);
                _tmpShowOnWatch = _tmp_1 != 0;
                final boolean _tmpShowInNavigation;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowInNavigation);
                _tmpShowInNavigation = _tmp_2 != 0;
                final boolean _tmpShowInSectionTabs;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfShowInSectionTabs);
                _tmpShowInSectionTabs = _tmp_3 != 0;
                final String _tmpGaSection;
                if (_cursor.isNull(_cursorIndexOfGaSection)) {
                  _tmpGaSection = null;
                } else {
                  _tmpGaSection = _cursor.getString(_cursorIndexOfGaSection);
                }
                final String _tmpGaSubSection;
                if (_cursor.isNull(_cursorIndexOfGaSubSection)) {
                  _tmpGaSubSection = null;
                } else {
                  _tmpGaSubSection = _cursor.getString(_cursorIndexOfGaSubSection);
                }
                final String _tmpImgUrl;
                if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                  _tmpImgUrl = null;
                } else {
                  _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                }
                final String _tmpImgUrlT;
                if (_cursor.isNull(_cursorIndexOfImgUrlT)) {
                  _tmpImgUrlT = null;
                } else {
                  _tmpImgUrlT = _cursor.getString(_cursorIndexOfImgUrlT);
                }
                _tmpSection = new Section(_tmpPath,_tmpEndpoint,_tmpParentSectionId,_tmpLayout,_tmpCategory,_tmpScreenName,_tmpViewType,_tmpContentType,_tmpTitle,_tmpColor,_tmpColorRGB,_tmpNightColorRGB,_tmpGrouped,_tmpShowOnWatch,_tmpShowInNavigation,_tmpShowInSectionTabs,_tmpGaSection,_tmpGaSubSection,_tmpImgUrl,_tmpImgUrlT);
              }
              // A parent whose path is absent from the map gets an empty list, so callers never
              // receive null sub-sections.
              ArrayList<Section> _tmpSubSectionsCollection = _collectionsection.get(_cursor.getString(_cursorIndexOfPath));
              if (_tmpSubSectionsCollection == null) {
                _tmpSubSectionsCollection = new ArrayList<Section>();
              }
              _item = new SectionAndSubSections(_tmpSection,_tmpSubSectionsCollection);
              _result.add(_item);
            }
            // Commits the read-only transaction; endTransaction in the outer finally runs whether
            // or not this line is reached.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<SectionAndSubSections>> getNavigationSections() {
    // Three equality tests joined by OR: a row with any other viewType, or with a NULL one, is
    // left out.
    final String _sql = "SELECT * FROM section WHERE viewType = 'section' OR viewType = 'breaking' OR viewType = 'be-presenter' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Again only the section table is watched, because parents and children both live there.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"section"}, new Callable<List<SectionAndSubSections>>() {
      @Override
      public List<SectionAndSubSections> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint");
            final int _cursorIndexOfParentSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSectionId");
            final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfColorRGB = CursorUtil.getColumnIndexOrThrow(_cursor, "colorRGB");
            final int _cursorIndexOfNightColorRGB = CursorUtil.getColumnIndexOrThrow(_cursor, "nightColorRGB");
            final int _cursorIndexOfGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "isGrouped");
            final int _cursorIndexOfShowOnWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnWatch");
            final int _cursorIndexOfShowInNavigation = CursorUtil.getColumnIndexOrThrow(_cursor, "showInNavigation");
            final int _cursorIndexOfShowInSectionTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "showInSectionTabs");
            final int _cursorIndexOfGaSection = CursorUtil.getColumnIndexOrThrow(_cursor, "gaSection");
            final int _cursorIndexOfGaSubSection = CursorUtil.getColumnIndexOrThrow(_cursor, "gaSubSection");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
            final int _cursorIndexOfImgUrlT = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrlT");
            // Collects the parent paths whose children the fetcher should load.
            final ArrayMap<String, ArrayList<Section>> _collectionsection = new ArrayMap<String, ArrayList<Section>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfPath);
              ArrayList<Section> _tmpRelation = _collectionsection.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<Section>();
                _collectionsection.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinds so the result loop below reads every row from the first one.
            _cursor.moveToPosition(-1);
            // Fills the lists in place before any result item is built, so each item is created
            // with its finished list.
            __fetchRelationshipsectionAsnetRenvivexAndroidBoActivityCommonsDataModelSection(_collectionsection);
            // One slot per returned row.
            final List<SectionAndSubSections> _result = new ArrayList<SectionAndSubSections>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SectionAndSubSections _item;
              final Section _tmpSection;
              // A row with every column NULL becomes a null section rather than an empty Section.
              if (_cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfEndpoint) && _cursor.isNull(_cursorIndexOfParentSectionId) && _cursor.isNull(_cursorIndexOfLayout) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfScreenName) && _cursor.isNull(_cursorIndexOfViewType) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfColorRGB) && _cursor.isNull(_cursorIndexOfNightColorRGB) && _cursor.isNull(_cursorIndexOfGrouped) && _cursor.isNull(_cursorIndexOfShowOnWatch) && _cursor.isNull(_cursorIndexOfShowInNavigation) && _cursor.isNull(_cursorIndexOfShowInSectionTabs) && _cursor.isNull(_cursorIndexOfGaSection) && _cursor.isNull(_cursorIndexOfGaSubSection) && _cursor.isNull(_cursorIndexOfImgUrl) && _cursor.isNull(_cursorIndexOfImgUrlT)) {
                _tmpSection = null;
              } else {
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                  _tmpPath = null;
                } else {
                  _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpEndpoint;
                if (_cursor.isNull(_cursorIndexOfEndpoint)) {
                  _tmpEndpoint = null;
                } else {
                  _tmpEndpoint = _cursor.getString(_cursorIndexOfEndpoint);
                }
                final String _tmpParentSectionId;
                if (_cursor.isNull(_cursorIndexOfParentSectionId)) {
                  _tmpParentSectionId = null;
                } else {
                  _tmpParentSectionId = _cursor.getString(_cursorIndexOfParentSectionId);
                }
                final String _tmpLayout;
                if (_cursor.isNull(_cursorIndexOfLayout)) {
                  _tmpLayout = null;
                } else {
                  _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
                }
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                  _tmpCategory = null;
                } else {
                  _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                final String _tmpScreenName;
                if (_cursor.isNull(_cursorIndexOfScreenName)) {
                  _tmpScreenName = null;
                } else {
                  _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
                }
                final String _tmpViewType;
                if (_cursor.isNull(_cursorIndexOfViewType)) {
                  _tmpViewType = null;
                } else {
                  _tmpViewType = _cursor.getString(_cursorIndexOfViewType);
                }
                final String _tmpContentType;
                if (_cursor.isNull(_cursorIndexOfContentType)) {
                  _tmpContentType = null;
                } else {
                  _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                  _tmpColor = null;
                } else {
                  _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                final String _tmpColorRGB;
                if (_cursor.isNull(_cursorIndexOfColorRGB)) {
                  _tmpColorRGB = null;
                } else {
                  _tmpColorRGB = _cursor.getString(_cursorIndexOfColorRGB);
                }
                final String _tmpNightColorRGB;
                if (_cursor.isNull(_cursorIndexOfNightColorRGB)) {
                  _tmpNightColorRGB = null;
                } else {
                  _tmpNightColorRGB = _cursor.getString(_cursorIndexOfNightColorRGB);
                }
                final Boolean _tmpGrouped;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfGrouped)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfGrouped);
                }
                if (_tmp == null) {
                  _tmpGrouped = null;
                } else {
                  _tmpGrouped = _tmp != 0;
                }
                final boolean _tmpShowOnWatch;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfShowOnWatch);
                _tmpShowOnWatch = _tmp_1 != 0;
                final boolean _tmpShowInNavigation;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowInNavigation);
                _tmpShowInNavigation = _tmp_2 != 0;
                final boolean _tmpShowInSectionTabs;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfShowInSectionTabs);
                _tmpShowInSectionTabs = _tmp_3 != 0;
                final String _tmpGaSection;
                if (_cursor.isNull(_cursorIndexOfGaSection)) {
                  _tmpGaSection = null;
                } else {
                  _tmpGaSection = _cursor.getString(_cursorIndexOfGaSection);
                }
                final String _tmpGaSubSection;
                if (_cursor.isNull(_cursorIndexOfGaSubSection)) {
                  _tmpGaSubSection = null;
                } else {
                  _tmpGaSubSection = _cursor.getString(_cursorIndexOfGaSubSection);
                }
                final String _tmpImgUrl;
                if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                  _tmpImgUrl = null;
                } else {
                  _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                }
                final String _tmpImgUrlT;
                if (_cursor.isNull(_cursorIndexOfImgUrlT)) {
                  _tmpImgUrlT = null;
                } else {
                  _tmpImgUrlT = _cursor.getString(_cursorIndexOfImgUrlT);
                }
                _tmpSection = new Section(_tmpPath,_tmpEndpoint,_tmpParentSectionId,_tmpLayout,_tmpCategory,_tmpScreenName,_tmpViewType,_tmpContentType,_tmpTitle,_tmpColor,_tmpColorRGB,_tmpNightColorRGB,_tmpGrouped,_tmpShowOnWatch,_tmpShowInNavigation,_tmpShowInSectionTabs,_tmpGaSection,_tmpGaSubSection,_tmpImgUrl,_tmpImgUrlT);
              }
              // Falls back to an empty list when no entry exists for this path.
              ArrayList<Section> _tmpSubSectionsCollection = _collectionsection.get(_cursor.getString(_cursorIndexOfPath));
              if (_tmpSubSectionsCollection == null) {
                _tmpSubSectionsCollection = new ArrayList<Section>();
              }
              _item = new SectionAndSubSections(_tmpSection,_tmpSubSectionsCollection);
              _result.add(_item);
            }
            // Marks the read-only transaction successful before the cursor is closed.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<SectionAndSubSections> getVideoSection() {
    // Both conditions must hold; for example, a vod row with another contentType is not returned.
    final String _sql = "SELECT * FROM section WHERE contentType = 'video' and viewType = 'vod'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"section"}, new Callable<SectionAndSubSections>() {
      @Override
      public SectionAndSubSections call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint");
            final int _cursorIndexOfParentSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSectionId");
            final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfColorRGB = CursorUtil.getColumnIndexOrThrow(_cursor, "colorRGB");
            final int _cursorIndexOfNightColorRGB = CursorUtil.getColumnIndexOrThrow(_cursor, "nightColorRGB");
            final int _cursorIndexOfGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "isGrouped");
            final int _cursorIndexOfShowOnWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnWatch");
            final int _cursorIndexOfShowInNavigation = CursorUtil.getColumnIndexOrThrow(_cursor, "showInNavigation");
            final int _cursorIndexOfShowInSectionTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "showInSectionTabs");
            final int _cursorIndexOfGaSection = CursorUtil.getColumnIndexOrThrow(_cursor, "gaSection");
            final int _cursorIndexOfGaSubSection = CursorUtil.getColumnIndexOrThrow(_cursor, "gaSubSection");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
            final int _cursorIndexOfImgUrlT = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrlT");
            // The path of every matching row is collected and its sub-sections fetched, although
            // only the first row is turned into the result.
            final ArrayMap<String, ArrayList<Section>> _collectionsection = new ArrayMap<String, ArrayList<Section>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfPath);
              ArrayList<Section> _tmpRelation = _collectionsection.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<Section>();
                _collectionsection.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinds so moveToFirst below lands on the first matching row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipsectionAsnetRenvivexAndroidBoActivityCommonsDataModelSection(_collectionsection);
            final SectionAndSubSections _result;
            // Only the first matching row is used; the query has no ORDER BY, so which row comes
            // first is left to SQLite.
            if(_cursor.moveToFirst()) {
              final Section _tmpSection;
              if (_cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfEndpoint) && _cursor.isNull(_cursorIndexOfParentSectionId) && _cursor.isNull(_cursorIndexOfLayout) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfScreenName) && _cursor.isNull(_cursorIndexOfViewType) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfColorRGB) && _cursor.isNull(_cursorIndexOfNightColorRGB) && _cursor.isNull(_cursorIndexOfGrouped) && _cursor.isNull(_cursorIndexOfShowOnWatch) && _cursor.isNull(_cursorIndexOfShowInNavigation) && _cursor.isNull(_cursorIndexOfShowInSectionTabs) && _cursor.isNull(_cursorIndexOfGaSection) && _cursor.isNull(_cursorIndexOfGaSubSection) && _cursor.isNull(_cursorIndexOfImgUrl) && _cursor.isNull(_cursorIndexOfImgUrlT)) {
                _tmpSection = null;
              } else {
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                  _tmpPath = null;
                } else {
                  _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpEndpoint;
                if (_cursor.isNull(_cursorIndexOfEndpoint)) {
                  _tmpEndpoint = null;
                } else {
                  _tmpEndpoint = _cursor.getString(_cursorIndexOfEndpoint);
                }
                final String _tmpParentSectionId;
                if (_cursor.isNull(_cursorIndexOfParentSectionId)) {
                  _tmpParentSectionId = null;
                } else {
                  _tmpParentSectionId = _cursor.getString(_cursorIndexOfParentSectionId);
                }
                final String _tmpLayout;
                if (_cursor.isNull(_cursorIndexOfLayout)) {
                  _tmpLayout = null;
                } else {
                  _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
                }
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                  _tmpCategory = null;
                } else {
                  _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                final String _tmpScreenName;
                if (_cursor.isNull(_cursorIndexOfScreenName)) {
                  _tmpScreenName = null;
                } else {
                  _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
                }
                final String _tmpViewType;
                if (_cursor.isNull(_cursorIndexOfViewType)) {
                  _tmpViewType = null;
                } else {
                  _tmpViewType = _cursor.getString(_cursorIndexOfViewType);
                }
                final String _tmpContentType;
                if (_cursor.isNull(_cursorIndexOfContentType)) {
                  _tmpContentType = null;
                } else {
                  _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                  _tmpColor = null;
                } else {
                  _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                final String _tmpColorRGB;
                if (_cursor.isNull(_cursorIndexOfColorRGB)) {
                  _tmpColorRGB = null;
                } else {
                  _tmpColorRGB = _cursor.getString(_cursorIndexOfColorRGB);
                }
                final String _tmpNightColorRGB;
                if (_cursor.isNull(_cursorIndexOfNightColorRGB)) {
                  _tmpNightColorRGB = null;
                } else {
                  _tmpNightColorRGB = _cursor.getString(_cursorIndexOfNightColorRGB);
                }
                final Boolean _tmpGrouped;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfGrouped)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfGrouped);
                }
                if (_tmp == null) {
                  _tmpGrouped = null;
                } else {
                  _tmpGrouped = _tmp != 0;
                }
                final boolean _tmpShowOnWatch;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfShowOnWatch);
                _tmpShowOnWatch = _tmp_1 != 0;
                final boolean _tmpShowInNavigation;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowInNavigation);
                _tmpShowInNavigation = _tmp_2 != 0;
                final boolean _tmpShowInSectionTabs;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfShowInSectionTabs);
                _tmpShowInSectionTabs = _tmp_3 != 0;
                final String _tmpGaSection;
                if (_cursor.isNull(_cursorIndexOfGaSection)) {
                  _tmpGaSection = null;
                } else {
                  _tmpGaSection = _cursor.getString(_cursorIndexOfGaSection);
                }
                final String _tmpGaSubSection;
                if (_cursor.isNull(_cursorIndexOfGaSubSection)) {
                  _tmpGaSubSection = null;
                } else {
                  _tmpGaSubSection = _cursor.getString(_cursorIndexOfGaSubSection);
                }
                final String _tmpImgUrl;
                if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                  _tmpImgUrl = null;
                } else {
                  _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                }
                final String _tmpImgUrlT;
                if (_cursor.isNull(_cursorIndexOfImgUrlT)) {
                  _tmpImgUrlT = null;
                } else {
                  _tmpImgUrlT = _cursor.getString(_cursorIndexOfImgUrlT);
                }
                _tmpSection = new Section(_tmpPath,_tmpEndpoint,_tmpParentSectionId,_tmpLayout,_tmpCategory,_tmpScreenName,_tmpViewType,_tmpContentType,_tmpTitle,_tmpColor,_tmpColorRGB,_tmpNightColorRGB,_tmpGrouped,_tmpShowOnWatch,_tmpShowInNavigation,_tmpShowInSectionTabs,_tmpGaSection,_tmpGaSubSection,_tmpImgUrl,_tmpImgUrlT);
              }
              // Uses the fetched children of the chosen row, or an empty list when none were
              // recorded for its path.
              ArrayList<Section> _tmpSubSectionsCollection = _collectionsection.get(_cursor.getString(_cursorIndexOfPath));
              if (_tmpSubSectionsCollection == null) {
                _tmpSubSectionsCollection = new ArrayList<Section>();
              }
              _result = new SectionAndSubSections(_tmpSection,_tmpSubSectionsCollection);
            } else {
              // No matching row, so the Flow emits null instead of an empty SectionAndSubSections.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<SectionAndSubSections>> getVideoSections() {
    // Unlike getVideoSection, there is no viewType condition, so vod rows and every other video
    // row are all included.
    final String _sql = "SELECT * FROM section WHERE contentType = 'video'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"section"}, new Callable<List<SectionAndSubSections>>() {
      @Override
      public List<SectionAndSubSections> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint");
            final int _cursorIndexOfParentSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSectionId");
            final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfColorRGB = CursorUtil.getColumnIndexOrThrow(_cursor, "colorRGB");
            final int _cursorIndexOfNightColorRGB = CursorUtil.getColumnIndexOrThrow(_cursor, "nightColorRGB");
            final int _cursorIndexOfGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "isGrouped");
            final int _cursorIndexOfShowOnWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnWatch");
            final int _cursorIndexOfShowInNavigation = CursorUtil.getColumnIndexOrThrow(_cursor, "showInNavigation");
            final int _cursorIndexOfShowInSectionTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "showInSectionTabs");
            final int _cursorIndexOfGaSection = CursorUtil.getColumnIndexOrThrow(_cursor, "gaSection");
            final int _cursorIndexOfGaSubSection = CursorUtil.getColumnIndexOrThrow(_cursor, "gaSubSection");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
            final int _cursorIndexOfImgUrlT = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrlT");
            // Holds one list per returned path for the sub-section fetcher to fill.
            final ArrayMap<String, ArrayList<Section>> _collectionsection = new ArrayMap<String, ArrayList<Section>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfPath);
              ArrayList<Section> _tmpRelation = _collectionsection.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<Section>();
                _collectionsection.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinds before the result loop, which steps with moveToNext from before the first
            // row.
            _cursor.moveToPosition(-1);
            // Fills the children of every video section in one query, or in chunks of 999 keys.
            __fetchRelationshipsectionAsnetRenvivexAndroidBoActivityCommonsDataModelSection(_collectionsection);
            // Sized to the row count, with one item added per row.
            final List<SectionAndSubSections> _result = new ArrayList<SectionAndSubSections>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SectionAndSubSections _item;
              final Section _tmpSection;
              // Null section when all twenty columns are NULL.
              if (_cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfEndpoint) && _cursor.isNull(_cursorIndexOfParentSectionId) && _cursor.isNull(_cursorIndexOfLayout) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfScreenName) && _cursor.isNull(_cursorIndexOfViewType) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfColorRGB) && _cursor.isNull(_cursorIndexOfNightColorRGB) && _cursor.isNull(_cursorIndexOfGrouped) && _cursor.isNull(_cursorIndexOfShowOnWatch) && _cursor.isNull(_cursorIndexOfShowInNavigation) && _cursor.isNull(_cursorIndexOfShowInSectionTabs) && _cursor.isNull(_cursorIndexOfGaSection) && _cursor.isNull(_cursorIndexOfGaSubSection) && _cursor.isNull(_cursorIndexOfImgUrl) && _cursor.isNull(_cursorIndexOfImgUrlT)) {
                _tmpSection = null;
              } else {
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                  _tmpPath = null;
                } else {
                  _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpEndpoint;
                if (_cursor.isNull(_cursorIndexOfEndpoint)) {
                  _tmpEndpoint = null;
                } else {
                  _tmpEndpoint = _cursor.getString(_cursorIndexOfEndpoint);
                }
                final String _tmpParentSectionId;
                if (_cursor.isNull(_cursorIndexOfParentSectionId)) {
                  _tmpParentSectionId = null;
                } else {
                  _tmpParentSectionId = _cursor.getString(_cursorIndexOfParentSectionId);
                }
                final String _tmpLayout;
                if (_cursor.isNull(_cursorIndexOfLayout)) {
                  _tmpLayout = null;
                } else {
                  _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
                }
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                  _tmpCategory = null;
                } else {
                  _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                final String _tmpScreenName;
                if (_cursor.isNull(_cursorIndexOfScreenName)) {
                  _tmpScreenName = null;
                } else {
                  _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
                }
                final String _tmpViewType;
                if (_cursor.isNull(_cursorIndexOfViewType)) {
                  _tmpViewType = null;
                } else {
                  _tmpViewType = _cursor.getString(_cursorIndexOfViewType);
                }
                final String _tmpContentType;
                if (_cursor.isNull(_cursorIndexOfContentType)) {
                  _tmpContentType = null;
                } else {
                  _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                  _tmpColor = null;
                } else {
                  _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                final String _tmpColorRGB;
                if (_cursor.isNull(_cursorIndexOfColorRGB)) {
                  _tmpColorRGB = null;
                } else {
                  _tmpColorRGB = _cursor.getString(_cursorIndexOfColorRGB);
                }
                final String _tmpNightColorRGB;
                if (_cursor.isNull(_cursorIndexOfNightColorRGB)) {
                  _tmpNightColorRGB = null;
                } else {
                  _tmpNightColorRGB = _cursor.getString(_cursorIndexOfNightColorRGB);
                }
                final Boolean _tmpGrouped;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfGrouped)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfGrouped);
                }
                if (_tmp == null) {
                  _tmpGrouped = null;
                } else {
                  _tmpGrouped = _tmp != 0;
                }
                final boolean _tmpShowOnWatch;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfShowOnWatch);
                _tmpShowOnWatch = _tmp_1 != 0;
                final boolean _tmpShowInNavigation;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowInNavigation);
                _tmpShowInNavigation = _tmp_2 != 0;
                final boolean _tmpShowInSectionTabs;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfShowInSectionTabs);
                _tmpShowInSectionTabs = _tmp_3 != 0;
                final String _tmpGaSection;
                if (_cursor.isNull(_cursorIndexOfGaSection)) {
                  _tmpGaSection = null;
                } else {
                  _tmpGaSection = _cursor.getString(_cursorIndexOfGaSection);
                }
                final String _tmpGaSubSection;
                if (_cursor.isNull(_cursorIndexOfGaSubSection)) {
                  _tmpGaSubSection = null;
                } else {
                  _tmpGaSubSection = _cursor.getString(_cursorIndexOfGaSubSection);
                }
                final String _tmpImgUrl;
                if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                  _tmpImgUrl = null;
                } else {
                  _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                }
                final String _tmpImgUrlT;
                if (_cursor.isNull(_cursorIndexOfImgUrlT)) {
                  _tmpImgUrlT = null;
                } else {
                  _tmpImgUrlT = _cursor.getString(_cursorIndexOfImgUrlT);
                }
                _tmpSection = new Section(_tmpPath,_tmpEndpoint,_tmpParentSectionId,_tmpLayout,_tmpCategory,_tmpScreenName,_tmpViewType,_tmpContentType,_tmpTitle,_tmpColor,_tmpColorRGB,_tmpNightColorRGB,_tmpGrouped,_tmpShowOnWatch,_tmpShowInNavigation,_tmpShowInSectionTabs,_tmpGaSection,_tmpGaSubSection,_tmpImgUrl,_tmpImgUrlT);
              }
              // Empty-list fallback so every item carries a non-null sub-section list.
              ArrayList<Section> _tmpSubSectionsCollection = _collectionsection.get(_cursor.getString(_cursorIndexOfPath));
              if (_tmpSubSectionsCollection == null) {
                _tmpSubSectionsCollection = new ArrayList<Section>();
              }
              _item = new SectionAndSubSections(_tmpSection,_tmpSubSectionsCollection);
              _result.add(_item);
            }
            // Commits the read-only transaction that covered both the parent query and the child
            // fetch.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty, immutable list of converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Adds to each list in _map the articles linked to that list's section path through
   * SectionArticleCrossRef. It returns nothing and works only by mutating the lists it was handed,
   * so callers must build the map before calling and read the lists afterwards.
   */
  private void __fetchRelationshiparticleAsnetRenvivexAndroidBoActivityCommonsDataModelArticle(
      final ArrayMap<String, ArrayList<Article>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means nothing to fetch, so the method returns before building any SQL or opening a
    // cursor.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in chunks of 999 keys to stay under the SQLite bind argument limit
    if (_map.size() > 999) {
      // Chunk map pre-sized to 999. It holds the same list objects as _map, so articles added
      // while a chunk is fetched land in the caller's lists.
      ArrayMap<String, ArrayList<Article>> _tmpInnerMap = new ArrayMap<String, ArrayList<Article>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      // Copies keys by position. With 2500 keys, chunks of 999 and 999 are fetched when _tmpIndex
      // reaches 999, and the remaining 502 are fetched by the call after the loop.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiparticleAsnetRenvivexAndroidBoActivityCommonsDataModelArticle(_tmpInnerMap);
          // A fresh chunk map each time, since the previous one was just passed to the recursive
          // call and its lists are already filled.
          _tmpInnerMap = new ArrayMap<String, ArrayList<Article>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the partial last chunk. When the key count is an exact multiple of 999 this is
      // skipped, because _tmpIndex is back at 0.
      if (_tmpIndex > 0) {
        __fetchRelationshiparticleAsnetRenvivexAndroidBoActivityCommonsDataModelArticle(_tmpInnerMap);
      }
      // Every key was covered chunk by chunk, so the single-query path below must not run again
      // for the full map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects 33 article columns and then the junction path as the 34th, so each article row can
    // be matched to the section path it was requested for. An article linked to several requested
    // paths comes back once per path.
    _stringBuilder.append("SELECT `article`.`id` AS `id`,`article`.`uuid` AS `uuid`,`article`.`sectionComponentId` AS `sectionComponentId`,`article`.`path` AS `path`,`article`.`type` AS `type`,`article`.`layout` AS `layout`,`article`.`gaSection` AS `gaSection`,`article`.`gaSubSection` AS `gaSubSection`,`article`.`sections` AS `sections`,`article`.`screenName` AS `screenName`,`article`.`sectionClr` AS `sectionClr`,`article`.`title` AS `title`,`article`.`subtitle` AS `subtitle`,`article`.`kicker` AS `kicker`,`article`.`canonicalUrl` AS `canonicalUrl`,`article`.`shortUrl` AS `shortUrl`,`article`.`caption` AS `caption`,`article`.`youtubeId` AS `youtubeId`,`article`.`isTrending` AS `isTrending`,`article`.`isFactCheck` AS `isFactCheck`,`article`.`isBreaking` AS `isBreaking`,`article`.`isLive` AS `isLive`,`article`.`isEditorsChoice` AS `isEditorsChoice`,`article`.`isSaved` AS `isSaved`,`article`.`updatedDate` AS `updatedDate`,`article`.`publishedDate` AS `publishedDate`,`article`.`publishedDateLong` AS `publishedDateLong`,`article`.`updatedDateLong` AS `updatedDateLong`,`article`.`overViewTitle` AS `overViewTitle`,`article`.`overViewDesc` AS `overViewDesc`,`article`.`adUnit` AS `adUnit`,`article`.`showInNavigation` AS `showInNavigation`,`article`.`hasBody` AS `hasBody`,_junction.`path` FROM `SectionArticleCrossRef` AS _junction INNER JOIN `article` ON (_junction.`id` = `article`.`id`) WHERE _junction.`path` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per key, separated by commas; for example, 3 keys give ?,?,? before the
    // closing parenthesis.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per placeholder; the 0 counts the fixed parameters in the SQL, of which
    // there are none.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the key set's iteration order, starting at index 1, one per placeholder. A
    // null key binds NULL, which an IN test never matches, so no articles are added for it.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Opens no transaction of its own; when called from getSectionAndArticlesByPath it runs inside
    // that method's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.`path`
      final int _itemKeyIndex = 33;
      // Fixed positions 0 to 32 follow the SELECT's column order, so no lookups by name are
      // needed.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUuid = 1;
      final int _cursorIndexOfSectionComponentId = 2;
      final int _cursorIndexOfPath = 3;
      final int _cursorIndexOfType = 4;
      final int _cursorIndexOfLayout = 5;
      final int _cursorIndexOfGaSection = 6;
      final int _cursorIndexOfGaSubSection = 7;
      final int _cursorIndexOfSections = 8;
      final int _cursorIndexOfScreenName = 9;
      final int _cursorIndexOfSectionClr = 10;
      final int _cursorIndexOfTitle = 11;
      final int _cursorIndexOfSubtitle = 12;
      final int _cursorIndexOfKicker = 13;
      final int _cursorIndexOfCanonicalUrl = 14;
      final int _cursorIndexOfShortUrl = 15;
      final int _cursorIndexOfCaption = 16;
      final int _cursorIndexOfYoutubeId = 17;
      final int _cursorIndexOfIsTrending = 18;
      final int _cursorIndexOfIsFactCheck = 19;
      final int _cursorIndexOfIsBreaking = 20;
      final int _cursorIndexOfIsLive = 21;
      final int _cursorIndexOfIsEditorsChoice = 22;
      final int _cursorIndexOfIsSaved = 23;
      final int _cursorIndexOfUpdatedDate = 24;
      final int _cursorIndexOfPublishedDate = 25;
      final int _cursorIndexOfPublishedDateLong = 26;
      final int _cursorIndexOfUpdatedDateLong = 27;
      final int _cursorIndexOfOverViewTitle = 28;
      final int _cursorIndexOfOverViewDesc = 29;
      final int _cursorIndexOfAdUnit = 30;
      final int _cursorIndexOfShowInNavigation = 31;
      final int _cursorIndexOfHasBody = 32;
      // Each row adds one Article to the list for its junction path; a row whose key has no list
      // in _map is skipped.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<Article> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Article _item_1;
          final long _tmpId;
          // The article id is read as a primitive long, with no null check.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpSectionComponentId;
          if (_cursor.isNull(_cursorIndexOfSectionComponentId)) {
            _tmpSectionComponentId = null;
          } else {
            _tmpSectionComponentId = _cursor.getString(_cursorIndexOfSectionComponentId);
          }
          final String _tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpLayout;
          if (_cursor.isNull(_cursorIndexOfLayout)) {
            _tmpLayout = null;
          } else {
            _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
          }
          final String _tmpGaSection;
          if (_cursor.isNull(_cursorIndexOfGaSection)) {
            _tmpGaSection = null;
          } else {
            _tmpGaSection = _cursor.getString(_cursorIndexOfGaSection);
          }
          final String _tmpGaSubSection;
          if (_cursor.isNull(_cursorIndexOfGaSubSection)) {
            _tmpGaSubSection = null;
          } else {
            _tmpGaSubSection = _cursor.getString(_cursorIndexOfGaSubSection);
          }
          // The sections column is stored as text and passed, possibly as null, to the converter,
          // which decides the resulting list.
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfSections)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfSections);
          }
          final List<String> _tmpSections;
          _tmpSections = __dataConverter.convertStringToSections(_tmp);
          final String _tmpScreenName;
          if (_cursor.isNull(_cursorIndexOfScreenName)) {
            _tmpScreenName = null;
          } else {
            _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
          }
          final String _tmpSectionClr;
          if (_cursor.isNull(_cursorIndexOfSectionClr)) {
            _tmpSectionClr = null;
          } else {
            _tmpSectionClr = _cursor.getString(_cursorIndexOfSectionClr);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpSubtitle;
          if (_cursor.isNull(_cursorIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
          }
          final String _tmpKicker;
          if (_cursor.isNull(_cursorIndexOfKicker)) {
            _tmpKicker = null;
          } else {
            _tmpKicker = _cursor.getString(_cursorIndexOfKicker);
          }
          final String _tmpCanonicalUrl;
          if (_cursor.isNull(_cursorIndexOfCanonicalUrl)) {
            _tmpCanonicalUrl = null;
          } else {
            _tmpCanonicalUrl = _cursor.getString(_cursorIndexOfCanonicalUrl);
          }
          final String _tmpShortUrl;
          if (_cursor.isNull(_cursorIndexOfShortUrl)) {
            _tmpShortUrl = null;
          } else {
            _tmpShortUrl = _cursor.getString(_cursorIndexOfShortUrl);
          }
          final String _tmpCaption;
          if (_cursor.isNull(_cursorIndexOfCaption)) {
            _tmpCaption = null;
          } else {
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
          }
          final String _tmpYoutubeId;
          if (_cursor.isNull(_cursorIndexOfYoutubeId)) {
            _tmpYoutubeId = null;
          } else {
            _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
          }
          // The article flags are read as integers: any non-zero value is true and zero is false.
          final boolean _tmpIsTrending;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTrending);
          _tmpIsTrending = _tmp_1 != 0;
          final boolean _tmpIsFactCheck;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsFactCheck);
          _tmpIsFactCheck = _tmp_2 != 0;
          final boolean _tmpIsBreaking;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsBreaking);
          _tmpIsBreaking = _tmp_3 != 0;
          final boolean _tmpIsLive;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsLive);
          _tmpIsLive = _tmp_4 != 0;
          final boolean _tmpIsEditorsChoice;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsEditorsChoice);
          _tmpIsEditorsChoice = _tmp_5 != 0;
          final boolean _tmpIsSaved;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsSaved);
          _tmpIsSaved = _tmp_6 != 0;
          final String _tmpUpdatedDate;
          if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
            _tmpUpdatedDate = null;
          } else {
            _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
          }
          final String _tmpPublishedDate;
          if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
            _tmpPublishedDate = null;
          } else {
            _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
          }
          final String _tmpPublishedDateLong;
          if (_cursor.isNull(_cursorIndexOfPublishedDateLong)) {
            _tmpPublishedDateLong = null;
          } else {
            _tmpPublishedDateLong = _cursor.getString(_cursorIndexOfPublishedDateLong);
          }
          final String _tmpUpdatedDateLong;
          if (_cursor.isNull(_cursorIndexOfUpdatedDateLong)) {
            _tmpUpdatedDateLong = null;
          } else {
            _tmpUpdatedDateLong = _cursor.getString(_cursorIndexOfUpdatedDateLong);
          }
          final String _tmpOverViewTitle;
          if (_cursor.isNull(_cursorIndexOfOverViewTitle)) {
            _tmpOverViewTitle = null;
          } else {
            _tmpOverViewTitle = _cursor.getString(_cursorIndexOfOverViewTitle);
          }
          final String _tmpOverViewDesc;
          if (_cursor.isNull(_cursorIndexOfOverViewDesc)) {
            _tmpOverViewDesc = null;
          } else {
            _tmpOverViewDesc = _cursor.getString(_cursorIndexOfOverViewDesc);
          }
          final String _tmpAdUnit;
          if (_cursor.isNull(_cursorIndexOfAdUnit)) {
            _tmpAdUnit = null;
          } else {
            _tmpAdUnit = _cursor.getString(_cursorIndexOfAdUnit);
          }
          // showInNavigation and hasBody follow the same rule, non-zero true and zero false.
          final boolean _tmpShowInNavigation;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfShowInNavigation);
          _tmpShowInNavigation = _tmp_7 != 0;
          final boolean _tmpHasBody;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfHasBody);
          _tmpHasBody = _tmp_8 != 0;
          final String _tmpPath_1;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath_1 = null;
          } else {
            _tmpPath_1 = _cursor.getString(_cursorIndexOfPath);
          }
          // Arguments follow the Article constructor's order, which matches the selected columns
          // apart from the trailing junction path.
          _item_1 = new Article(_tmpId,_tmpUuid,_tmpSectionComponentId,_tmpPath,_tmpType,_tmpLayout,_tmpGaSection,_tmpGaSubSection,_tmpSections,_tmpScreenName,_tmpSectionClr,_tmpTitle,_tmpSubtitle,_tmpKicker,_tmpCanonicalUrl,_tmpShortUrl,_tmpCaption,_tmpYoutubeId,_tmpIsTrending,_tmpIsFactCheck,_tmpIsBreaking,_tmpIsLive,_tmpIsEditorsChoice,_tmpIsSaved,_tmpUpdatedDate,_tmpPublishedDate,_tmpPublishedDateLong,_tmpUpdatedDateLong,_tmpOverViewTitle,_tmpOverViewDesc,_tmpAdUnit,_tmpShowInNavigation,_tmpHasBody);
          // Appends to the shared list, so results add up across chunks and across rows that carry
          // the same path.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed in finally, so the cursor is released even if building an Article throws.
      _cursor.close();
    }
  }

  /**
   * Adds to each list in _map the sections whose parentSectionId equals that list's key, so the
   * caller's parent paths gain their direct children. Only one level is fetched; children of
   * children are not loaded.
   */
  private void __fetchRelationshipsectionAsnetRenvivexAndroidBoActivityCommonsDataModelSection(
      final ArrayMap<String, ArrayList<Section>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map means nothing to fetch, so no query is built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in chunks of 999 keys to stay under the SQLite bind argument limit
    if (_map.size() > 999) {
      // Chunk map sharing the caller's list objects, so children found for a chunk appear in the
      // original map.
      ArrayMap<String, ArrayList<Section>> _tmpInnerMap = new ArrayMap<String, ArrayList<Section>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      // With 1000 keys, the first 999 go in one recursive call and the single remaining key goes
      // in the call after the loop.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsectionAsnetRenvivexAndroidBoActivityCommonsDataModelSection(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Section>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys unless the last chunk was exactly full.
      if (_tmpIndex > 0) {
        __fetchRelationshipsectionAsnetRenvivexAndroidBoActivityCommonsDataModelSection(_tmpInnerMap);
      }
      // The chunked calls covered every key, so the single-query path is skipped.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the twenty section columns by name, in the order the Section constructor expects,
    // and keeps rows whose parentSectionId is one of the requested parent paths.
    _stringBuilder.append("SELECT `path`,`endpoint`,`parentSectionId`,`layout`,`category`,`screenName`,`viewType`,`contentType`,`title`,`color`,`colorRGB`,`nightColorRGB`,`isGrouped`,`showOnWatch`,`showInNavigation`,`showInSectionTabs`,`gaSection`,`gaSubSection`,`imgUrl`,`imgUrlT` FROM `section` WHERE `parentSectionId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per parent path, matching the bind loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each parent path in key-set order; a null key binds NULL and matches no child.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // parentSectionId
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSectionId");
      if (_itemKeyIndex == -1) {
        // Returning inside the try still runs the finally block, so the cursor is closed on this
        // path too.
        return;
      }
      // Positions 0 to 19 follow the SELECT's column order; parentSectionId serves both as the
      // matching key and as constructor field 2.
      final int _cursorIndexOfPath = 0;
      final int _cursorIndexOfEndpoint = 1;
      final int _cursorIndexOfParentSectionId = 2;
      final int _cursorIndexOfLayout = 3;
      final int _cursorIndexOfCategory = 4;
      final int _cursorIndexOfScreenName = 5;
      final int _cursorIndexOfViewType = 6;
      final int _cursorIndexOfContentType = 7;
      final int _cursorIndexOfTitle = 8;
      final int _cursorIndexOfColor = 9;
      final int _cursorIndexOfColorRGB = 10;
      final int _cursorIndexOfNightColorRGB = 11;
      final int _cursorIndexOfGrouped = 12;
      final int _cursorIndexOfShowOnWatch = 13;
      final int _cursorIndexOfShowInNavigation = 14;
      final int _cursorIndexOfShowInSectionTabs = 15;
      final int _cursorIndexOfGaSection = 16;
      final int _cursorIndexOfGaSubSection = 17;
      final int _cursorIndexOfImgUrl = 18;
      final int _cursorIndexOfImgUrlT = 19;
      // Each child row is added to the list of the parent whose path equals its parentSectionId.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<Section> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Section _item_1;
          final String _tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          final String _tmpEndpoint;
          if (_cursor.isNull(_cursorIndexOfEndpoint)) {
            _tmpEndpoint = null;
          } else {
            _tmpEndpoint = _cursor.getString(_cursorIndexOfEndpoint);
          }
          final String _tmpParentSectionId;
          if (_cursor.isNull(_cursorIndexOfParentSectionId)) {
            _tmpParentSectionId = null;
          } else {
            _tmpParentSectionId = _cursor.getString(_cursorIndexOfParentSectionId);
          }
          final String _tmpLayout;
          if (_cursor.isNull(_cursorIndexOfLayout)) {
            _tmpLayout = null;
          } else {
            _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
          }
          final String _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          }
          final String _tmpScreenName;
          if (_cursor.isNull(_cursorIndexOfScreenName)) {
            _tmpScreenName = null;
          } else {
            _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
          }
          final String _tmpViewType;
          if (_cursor.isNull(_cursorIndexOfViewType)) {
            _tmpViewType = null;
          } else {
            _tmpViewType = _cursor.getString(_cursorIndexOfViewType);
          }
          final String _tmpContentType;
          if (_cursor.isNull(_cursorIndexOfContentType)) {
            _tmpContentType = null;
          } else {
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpColor;
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          final String _tmpColorRGB;
          if (_cursor.isNull(_cursorIndexOfColorRGB)) {
            _tmpColorRGB = null;
          } else {
            _tmpColorRGB = _cursor.getString(_cursorIndexOfColorRGB);
          }
          final String _tmpNightColorRGB;
          if (_cursor.isNull(_cursorIndexOfNightColorRGB)) {
            _tmpNightColorRGB = null;
          } else {
            _tmpNightColorRGB = _cursor.getString(_cursorIndexOfNightColorRGB);
          }
          // Same three-state isGrouped mapping: NULL gives null, 0 gives false, any other integer
          // gives true.
          final Boolean _tmpGrouped;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfGrouped)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfGrouped);
          }
          if (_tmp == null) {
            _tmpGrouped = null;
          } else {
            _tmpGrouped = _tmp != 0;
          }
          // The three display flags again become true for any non-zero value.
          final boolean _tmpShowOnWatch;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfShowOnWatch);
          _tmpShowOnWatch = _tmp_1 != 0;
          final boolean _tmpShowInNavigation;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfShowInNavigation);
          _tmpShowInNavigation = _tmp_2 != 0;
          final boolean _tmpShowInSectionTabs;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfShowInSectionTabs);
          _tmpShowInSectionTabs = _tmp_3 != 0;
          final String _tmpGaSection;
          if (_cursor.isNull(_cursorIndexOfGaSection)) {
            _tmpGaSection = null;
          } else {
            _tmpGaSection = _cursor.getString(_cursorIndexOfGaSection);
          }
          final String _tmpGaSubSection;
          if (_cursor.isNull(_cursorIndexOfGaSubSection)) {
            _tmpGaSubSection = null;
          } else {
            _tmpGaSubSection = _cursor.getString(_cursorIndexOfGaSubSection);
          }
          final String _tmpImgUrl;
          if (_cursor.isNull(_cursorIndexOfImgUrl)) {
            _tmpImgUrl = null;
          } else {
            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
          }
          final String _tmpImgUrlT;
          if (_cursor.isNull(_cursorIndexOfImgUrlT)) {
            _tmpImgUrlT = null;
          } else {
            _tmpImgUrlT = _cursor.getString(_cursorIndexOfImgUrlT);
          }
          // Builds the child Section with the same column-to-argument order used by every read in
          // this class.
          _item_1 = new Section(_tmpPath,_tmpEndpoint,_tmpParentSectionId,_tmpLayout,_tmpCategory,_tmpScreenName,_tmpViewType,_tmpContentType,_tmpTitle,_tmpColor,_tmpColorRGB,_tmpNightColorRGB,_tmpGrouped,_tmpShowOnWatch,_tmpShowInNavigation,_tmpShowInSectionTabs,_tmpGaSection,_tmpGaSubSection,_tmpImgUrl,_tmpImgUrlT);
          // Adds the child to the shared list, so the caller sees it without any copying back.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor whether the method returned early, finished the loop or threw.
      _cursor.close();
    }
  }
}
