/*
 * Reads and writes the SectionComponentArticleCrossRef link rows, and loads section components
 * with their full article trees from a Room database. Writes go through three statement adapters
 * built in the constructor, and each runs inside its own transaction as a suspending call. The two
 * read methods return Flows that run the query again whenever any listed table changes. Each run
 * queries sectionComponent, then fills in articles through a chain of private fetch helpers:
 * articles, then for each article its main section with themes, its images with dimensions, its
 * video, and its sources with an image. Every helper first collects parent keys, then runs one
 * batched IN query, then attaches child rows by key, splitting batches larger than 999 keys.
 */
package net.renvivex.android.bo.activity.commons.data.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import net.renvivex.android.bo.activity.commons.data.db.DataConverter;
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia;
import net.renvivex.android.bo.activity.commons.data.model.ArticleHead;
import net.renvivex.android.bo.activity.commons.data.model.Dimension;
import net.renvivex.android.bo.activity.commons.data.model.Image;
import net.renvivex.android.bo.activity.commons.data.model.ImageAndDimensions;
import net.renvivex.android.bo.activity.commons.data.model.MainSection;
import net.renvivex.android.bo.activity.commons.data.model.MainSectionAndThemes;
import net.renvivex.android.bo.activity.commons.data.model.SectionComponent;
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentAndArticles;
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentArticleCrossRef;
import net.renvivex.android.bo.activity.commons.data.model.Source;
import net.renvivex.android.bo.activity.commons.data.model.SourceAndImage;
import net.renvivex.android.bo.activity.commons.data.model.Theme;
import net.renvivex.android.bo.activity.commons.data.model.Video;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SectionComponentArticleCrossRefDao_Impl extends SectionComponentArticleCrossRefDao {
  // The database that every adapter, query and transaction in this class runs against; all methods
  // share it.
  private final RoomDatabase __db;

  // Used only when reading articles, to turn the stored `sections` text column into a list of
  // strings.
  private final DataConverter __dataConverter = new DataConverter();

  // Insert adapter. Because of INSERT OR REPLACE, a new link that collides with an existing row on
  // a uniqueness constraint replaces that row instead of failing.
  private final EntityInsertionAdapter<SectionComponentArticleCrossRef> __insertionAdapterOfSectionComponentArticleCrossRef;

  // Delete adapter. It matches a row on both componentId and id, so both values of the passed link
  // must equal the stored ones.
  private final EntityDeletionOrUpdateAdapter<SectionComponentArticleCrossRef> __deletionAdapterOfSectionComponentArticleCrossRef;

  // Update adapter. It binds four parameters: first the new values, then the values used to match
  // the row.
  private final EntityDeletionOrUpdateAdapter<SectionComponentArticleCrossRef> __updateAdapterOfSectionComponentArticleCrossRef;

  // Builds the three adapters once. Each holds its SQL text and a bind routine that maps a link's
  // two fields onto numbered statement parameters.
  public SectionComponentArticleCrossRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSectionComponentArticleCrossRef = new EntityInsertionAdapter<SectionComponentArticleCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is componentId and parameter 2 is id, in the order of the column list, so
        // the bind routine below must use the same positions.
        return "INSERT OR REPLACE INTO `SectionComponentArticleCrossRef` (`componentId`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SectionComponentArticleCrossRef value) {
        // A null componentId is bound as SQL NULL instead of being passed to bindString. id is a
        // primitive long and is always bound directly.
        if (value.getComponentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getComponentId());
        }
        stmt.bindLong(2, value.getId());
      }
    };
    this.__deletionAdapterOfSectionComponentArticleCrossRef = new EntityDeletionOrUpdateAdapter<SectionComponentArticleCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SectionComponentArticleCrossRef` WHERE `componentId` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SectionComponentArticleCrossRef value) {
        // Uses the same positions as insert. Under SQL comparison NULL equals nothing, so a link
        // whose componentId is null matches no row and deletes nothing.
        if (value.getComponentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getComponentId());
        }
        stmt.bindLong(2, value.getId());
      }
    };
    this.__updateAdapterOfSectionComponentArticleCrossRef = new EntityDeletionOrUpdateAdapter<SectionComponentArticleCrossRef>(__db) {
      @Override
      public String createQuery() {
        // The statement lists only componentId and id, and the SET and WHERE parts both take them
        // from the same object, so the row is matched by its own values. OR ABORT stops the
        // statement on a constraint conflict.
        return "UPDATE OR ABORT `SectionComponentArticleCrossRef` SET `componentId` = ?,`id` = ? WHERE `componentId` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SectionComponentArticleCrossRef value) {
        if (value.getComponentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getComponentId());
        }
        stmt.bindLong(2, value.getId());
        // Parameters 3 and 4 repeat the values of 1 and 2 for the WHERE clause. Binding must
        // follow the ? positions in the SQL above, or the update would match the wrong row.
        if (value.getComponentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComponentId());
        }
        stmt.bindLong(4, value.getId());
      }
    };
  }

  // Inserts one link as a suspending call and returns the row id that insertAndReturnId reports.
  // The surrounding transaction commits only if the insert returns normally.
  @Override
  public Object insert(final SectionComponentArticleCrossRef item,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is never reached, and endTransaction in
        // the finally block rolls the work back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfSectionComponentArticleCrossRef.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts an array of links in a single transaction and returns Unit. A failure on any element
  // rolls back all of them, so the array is written either completely or not at all.
  @Override
  public Object insert(final SectionComponentArticleCrossRef[] item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSectionComponentArticleCrossRef.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns row ids in list order: inserting three links yields a list of three ids, one per
  // element, all committed together or not at all.
  @Override
  public Object insert(final List<? extends SectionComponentArticleCrossRef> items,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfSectionComponentArticleCrossRef.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the single link whose componentId and id both match the item, inside its own
  // transaction. Returns Unit whether or not a row was found.
  @Override
  public Object delete(final SectionComponentArticleCrossRef item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSectionComponentArticleCrossRef.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the update adapter for the item inside a transaction. Returns Unit whether or not a row
  // matched.
  @Override
  public Object update(final SectionComponentArticleCrossRef item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSectionComponentArticleCrossRef.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Emits every section component together with its articles. The query runs again each time one
  // of the ten listed tables is invalidated, so edits to nested tables also produce a fresh list.
  @Override
  public Flow<List<SectionComponentAndArticles>> getSectionComponentsAndArticles() {
    final String _sql = "SELECT * FROM sectionComponent";
    // The statement is acquired once per call of this method and reused for every emission of the
    // flow. It takes zero bind arguments and is released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list covers every table read by the helper chain, so a change to a deeply nested
    // table such as dimension also triggers an emission. The true flag runs the callable as a
    // transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"theme","MainSectionArticleCrossRef","main_section","dimension","image","video","SourceArticleCrossRef","source","article","sectionComponent"}, new Callable<List<SectionComponentAndArticles>>() {
      @Override
      public List<SectionComponentAndArticles> call() throws Exception {
        // The explicit transaction makes the main query and all nested relation queries read the
        // same database state, so a write landing between them cannot leave an article tree half
        // loaded.
        __db.beginTransaction();
        try {
          // Passing true lets DBUtil hand back an in-memory copy of the results when needed, which
          // suits the two passes and the rewind below.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Indexes are looked up by name because SELECT * fixes no column order here. A missing
            // column throws, instead of silently reading the wrong one.
            final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "componentId");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
            final int _cursorIndexOfSectionComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionComponentId");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfAdTypeMobileAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "adTypeMobileAndroid");
            final int _cursorIndexOfAdTypeTabletAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "adTypeTabletAndroid");
            final int _cursorIndexOfAdUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "adUnit");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
            final int _cursorIndexOfImgUrlT = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrlT");
            final int _cursorIndexOfGaSection = CursorUtil.getColumnIndexOrThrow(_cursor, "gaSection");
            final int _cursorIndexOfGaSubSection = CursorUtil.getColumnIndexOrThrow(_cursor, "gaSubSection");
            final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
            // Keyed by componentId. Each key gets its own empty list, which the article fetch
            // fills in place.
            final ArrayMap<String, ArrayList<ArticleAndMultimedia>> _collectionArticles = new ArrayMap<String, ArrayList<ArticleAndMultimedia>>();
            // The first pass only collects keys. Rows sharing a componentId share one list: keys
            // "a", "b", "a" give a map of two entries.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfComponentId);
              ArrayList<ArticleAndMultimedia> _tmpArticlesCollection = _collectionArticles.get(_tmpKey);
              if (_tmpArticlesCollection == null) {
                _tmpArticlesCollection = new ArrayList<ArticleAndMultimedia>();
                _collectionArticles.put(_tmpKey, _tmpArticlesCollection);
              }
            }
            // Rewinds to before the first row so the second loop starts again at row 0. Without
            // this, moveToNext would return false at once and the result would be empty.
            _cursor.moveToPosition(-1);
            // The helper adds articles directly to the list objects already stored in the map,
            // which is why it returns nothing and why the same lists are read back below.
            __fetchRelationshipArticleAndMultimediaAsnetRenvivexAndroidBoActivityCommonsDataModelArticleAndMultimedia(_collectionArticles);
            // Sized by the row count because every cursor row produces exactly one wrapper.
            final List<SectionComponentAndArticles> _result = new ArrayList<SectionComponentAndArticles>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SectionComponent _tmpSectionComponent;
              // A row in which every column is NULL yields a null SectionComponent instead of an
              // object full of nulls. Any single non-null column leads to the else branch.
              if (_cursor.isNull(_cursorIndexOfComponentId) && _cursor.isNull(_cursorIndexOfSectionId) && _cursor.isNull(_cursorIndexOfSectionComponentId) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfAdTypeMobileAndroid) && _cursor.isNull(_cursorIndexOfAdTypeTabletAndroid) && _cursor.isNull(_cursorIndexOfAdUnit) && _cursor.isNull(_cursorIndexOfImgUrl) && _cursor.isNull(_cursorIndexOfImgUrlT) && _cursor.isNull(_cursorIndexOfGaSection) && _cursor.isNull(_cursorIndexOfGaSubSection) && _cursor.isNull(_cursorIndexOfScreenName)) {
                _tmpSectionComponent = null;
              } else {
                final String _tmpComponentId;
                if (_cursor.isNull(_cursorIndexOfComponentId)) {
                  _tmpComponentId = null;
                } else {
                  _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
                }
                final String _tmpSectionId;
                if (_cursor.isNull(_cursorIndexOfSectionId)) {
                  _tmpSectionId = null;
                } else {
                  _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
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
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpCode = null;
                } else {
                  _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                final String _tmpOrderType;
                if (_cursor.isNull(_cursorIndexOfOrderType)) {
                  _tmpOrderType = null;
                } else {
                  _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
                }
                // order is an int in SectionComponent, so it is read directly with getInt and has
                // no null branch like the text columns.
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final String _tmpAdTypeMobileAndroid;
                if (_cursor.isNull(_cursorIndexOfAdTypeMobileAndroid)) {
                  _tmpAdTypeMobileAndroid = null;
                } else {
                  _tmpAdTypeMobileAndroid = _cursor.getString(_cursorIndexOfAdTypeMobileAndroid);
                }
                final String _tmpAdTypeTabletAndroid;
                if (_cursor.isNull(_cursorIndexOfAdTypeTabletAndroid)) {
                  _tmpAdTypeTabletAndroid = null;
                } else {
                  _tmpAdTypeTabletAndroid = _cursor.getString(_cursorIndexOfAdTypeTabletAndroid);
                }
                final String _tmpAdUnit;
                if (_cursor.isNull(_cursorIndexOfAdUnit)) {
                  _tmpAdUnit = null;
                } else {
                  _tmpAdUnit = _cursor.getString(_cursorIndexOfAdUnit);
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
                final String _tmpScreenName;
                if (_cursor.isNull(_cursorIndexOfScreenName)) {
                  _tmpScreenName = null;
                } else {
                  _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
                }
                // The argument order must follow the SectionComponent constructor, from
                // componentId first to screenName last.
                _tmpSectionComponent = new SectionComponent(_tmpComponentId,_tmpSectionId,_tmpSectionComponentId,_tmpPath,_tmpTitle,_tmpCode,_tmpOrderType,_tmpOrder,_tmpAdTypeMobileAndroid,_tmpAdTypeTabletAndroid,_tmpAdUnit,_tmpImgUrl,_tmpImgUrlT,_tmpGaSection,_tmpGaSubSection,_tmpScreenName);
              }
              // Looks up by the same componentId used as the key in the first pass. The fallback
              // empty list covers a key missing from the map, so the wrapper never receives a null
              // article list.
              ArrayList<ArticleAndMultimedia> _tmpArticlesCollection_1 = _collectionArticles.get(_cursor.getString(_cursorIndexOfComponentId));
              if (_tmpArticlesCollection_1 == null) {
                _tmpArticlesCollection_1 = new ArrayList<ArticleAndMultimedia>();
              }
              _result.add(new SectionComponentAndArticles(_tmpSectionComponent,_tmpArticlesCollection_1));
            }
            // Marked successful only after every row is built. An exception before this point
            // makes endTransaction roll back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The inner finally closes the cursor before the outer finally ends the transaction,
            // so the cursor never outlives the transaction it was read in.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled statement when the callable is garbage collected. The flow may run the
      // query many times, so the statement cannot be released after any single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Works like the list query, but filters on one componentId and emits a single wrapper, or null
  // when no row matches.
  @Override
  protected Flow<SectionComponentAndArticles> getSectionComponentsAndArticlesById(
      final String componentId) {
    final String _sql = "SELECT * FROM sectionComponent WHERE componentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null componentId is bound as NULL. `componentId = NULL` is never true in SQL, so that case
    // always emits null.
    if (componentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, componentId);
    }
    return CoroutinesRoom.createFlow(__db, true, new String[]{"theme","MainSectionArticleCrossRef","main_section","dimension","image","video","SourceArticleCrossRef","source","article","sectionComponent"}, new Callable<SectionComponentAndArticles>() {
      @Override
      public SectionComponentAndArticles call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "componentId");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
            final int _cursorIndexOfSectionComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionComponentId");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfAdTypeMobileAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "adTypeMobileAndroid");
            final int _cursorIndexOfAdTypeTabletAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "adTypeTabletAndroid");
            final int _cursorIndexOfAdUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "adUnit");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
            final int _cursorIndexOfImgUrlT = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrlT");
            final int _cursorIndexOfGaSection = CursorUtil.getColumnIndexOrThrow(_cursor, "gaSection");
            final int _cursorIndexOfGaSubSection = CursorUtil.getColumnIndexOrThrow(_cursor, "gaSubSection");
            final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
            // Built over every matching row even though only the first becomes a result. When
            // componentId is unique there is at most one row anyway.
            final ArrayMap<String, ArrayList<ArticleAndMultimedia>> _collectionArticles = new ArrayMap<String, ArrayList<ArticleAndMultimedia>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfComponentId);
              ArrayList<ArticleAndMultimedia> _tmpArticlesCollection = _collectionArticles.get(_tmpKey);
              if (_tmpArticlesCollection == null) {
                _tmpArticlesCollection = new ArrayList<ArticleAndMultimedia>();
                _collectionArticles.put(_tmpKey, _tmpArticlesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipArticleAndMultimediaAsnetRenvivexAndroidBoActivityCommonsDataModelArticleAndMultimedia(_collectionArticles);
            final SectionComponentAndArticles _result;
            // moveToFirst selects the first row. On an empty cursor it returns false, and the flow
            // emits null instead of throwing.
            if(_cursor.moveToFirst()) {
              final SectionComponent _tmpSectionComponent;
              if (_cursor.isNull(_cursorIndexOfComponentId) && _cursor.isNull(_cursorIndexOfSectionId) && _cursor.isNull(_cursorIndexOfSectionComponentId) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfAdTypeMobileAndroid) && _cursor.isNull(_cursorIndexOfAdTypeTabletAndroid) && _cursor.isNull(_cursorIndexOfAdUnit) && _cursor.isNull(_cursorIndexOfImgUrl) && _cursor.isNull(_cursorIndexOfImgUrlT) && _cursor.isNull(_cursorIndexOfGaSection) && _cursor.isNull(_cursorIndexOfGaSubSection) && _cursor.isNull(_cursorIndexOfScreenName)) {
                _tmpSectionComponent = null;
              } else {
                final String _tmpComponentId;
                if (_cursor.isNull(_cursorIndexOfComponentId)) {
                  _tmpComponentId = null;
                } else {
                  _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
                }
                final String _tmpSectionId;
                if (_cursor.isNull(_cursorIndexOfSectionId)) {
                  _tmpSectionId = null;
                } else {
                  _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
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
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpCode = null;
                } else {
                  _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                final String _tmpOrderType;
                if (_cursor.isNull(_cursorIndexOfOrderType)) {
                  _tmpOrderType = null;
                } else {
                  _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
                }
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final String _tmpAdTypeMobileAndroid;
                if (_cursor.isNull(_cursorIndexOfAdTypeMobileAndroid)) {
                  _tmpAdTypeMobileAndroid = null;
                } else {
                  _tmpAdTypeMobileAndroid = _cursor.getString(_cursorIndexOfAdTypeMobileAndroid);
                }
                final String _tmpAdTypeTabletAndroid;
                if (_cursor.isNull(_cursorIndexOfAdTypeTabletAndroid)) {
                  _tmpAdTypeTabletAndroid = null;
                } else {
                  _tmpAdTypeTabletAndroid = _cursor.getString(_cursorIndexOfAdTypeTabletAndroid);
                }
                final String _tmpAdUnit;
                if (_cursor.isNull(_cursorIndexOfAdUnit)) {
                  _tmpAdUnit = null;
                } else {
                  _tmpAdUnit = _cursor.getString(_cursorIndexOfAdUnit);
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
                final String _tmpScreenName;
                if (_cursor.isNull(_cursorIndexOfScreenName)) {
                  _tmpScreenName = null;
                } else {
                  _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
                }
                _tmpSectionComponent = new SectionComponent(_tmpComponentId,_tmpSectionId,_tmpSectionComponentId,_tmpPath,_tmpTitle,_tmpCode,_tmpOrderType,_tmpOrder,_tmpAdTypeMobileAndroid,_tmpAdTypeTabletAndroid,_tmpAdUnit,_tmpImgUrl,_tmpImgUrlT,_tmpGaSection,_tmpGaSubSection,_tmpScreenName);
              }
              // Uses the same fallback as the list query: a component with no articles gets an
              // empty list, never null.
              ArrayList<ArticleAndMultimedia> _tmpArticlesCollection_1 = _collectionArticles.get(_cursor.getString(_cursorIndexOfComponentId));
              if (_tmpArticlesCollection_1 == null) {
                _tmpArticlesCollection_1 = new ArrayList<ArticleAndMultimedia>();
              }
              _result = new SectionComponentAndArticles(_tmpSectionComponent,_tmpArticlesCollection_1);
            } else {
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

  // Returns an empty list, so the database is asked to supply no converter classes for this DAO.
  // DataConverter is instead created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the themes whose mainSectionId equals the key. The keys are
  // main-section paths passed in by the main-section fetch.
  private void __fetchRelationshipThemeAsnetRenvivexAndroidBoActivityCommonsDataModelTheme(
      final ArrayMap<String, ArrayList<Theme>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Returns early because an empty key set would build a query ending in "IN ()".
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split so that each query binds at most 999 parameters, the default cap in
    // many SQLite builds. For example, 2,500 keys run as batches of 999, 999 and 502.
    if (_map.size() > 999) {
      final ArrayMap<String, ArrayList<Theme>> _tmpInnerMap = new ArrayMap<String, ArrayList<Theme>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as _map. Rows added during the recursive call
        // therefore land in the caller's lists, and no copy back is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipThemeAsnetRenvivexAndroidBoActivityCommonsDataModelTheme(_tmpInnerMap);
          // Cleared after each full batch so that the next recursive call binds only the next 999
          // keys.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch. With exactly 1,998 keys this is skipped, because _tmpIndex
      // is back at 0 after the second full batch.
      if (_tmpIndex > 0) {
        __fetchRelationshipThemeAsnetRenvivexAndroidBoActivityCommonsDataModelTheme(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`sectionId`,`mainSectionId`,`sectionComponentId`,`name`,`section`,`kicker1`,`kicker2`,`kicker3`,`hyperlink` FROM `theme` WHERE `mainSectionId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per key, separated by commas: three keys give "?,?,?". This count must equal
    // the number of values bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no parameters other than the IN list, so the argument count is just the number
    // of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound in key-set iteration order. The order has no effect on which rows IN
    // matches.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is read only once, so false is passed and no copy is needed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is not found, the method returns and every list stays empty. The
      // remaining indexes can be fixed numbers because the SELECT names its columns in order.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mainSectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfSectionId = 1;
      final int _cursorIndexOfMainSectionId = 2;
      final int _cursorIndexOfSectionComponentId = 3;
      final int _cursorIndexOfName = 4;
      final int _cursorIndexOfSection = 5;
      final int _cursorIndexOfKicker1 = 6;
      final int _cursorIndexOfKicker2 = 7;
      final int _cursorIndexOfKicker3 = 8;
      final int _cursorIndexOfHyperlink = 9;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // get returns null for a key that is not in _map, and such a row is skipped instead of
        // being built into a Theme.
        final ArrayList<Theme> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Theme _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpSectionId;
          if (_cursor.isNull(_cursorIndexOfSectionId)) {
            _tmpSectionId = null;
          } else {
            _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
          }
          final String _tmpMainSectionId;
          if (_cursor.isNull(_cursorIndexOfMainSectionId)) {
            _tmpMainSectionId = null;
          } else {
            _tmpMainSectionId = _cursor.getString(_cursorIndexOfMainSectionId);
          }
          final String _tmpSectionComponentId;
          if (_cursor.isNull(_cursorIndexOfSectionComponentId)) {
            _tmpSectionComponentId = null;
          } else {
            _tmpSectionComponentId = _cursor.getString(_cursorIndexOfSectionComponentId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpSection;
          if (_cursor.isNull(_cursorIndexOfSection)) {
            _tmpSection = null;
          } else {
            _tmpSection = _cursor.getString(_cursorIndexOfSection);
          }
          final String _tmpKicker1;
          if (_cursor.isNull(_cursorIndexOfKicker1)) {
            _tmpKicker1 = null;
          } else {
            _tmpKicker1 = _cursor.getString(_cursorIndexOfKicker1);
          }
          final String _tmpKicker2;
          if (_cursor.isNull(_cursorIndexOfKicker2)) {
            _tmpKicker2 = null;
          } else {
            _tmpKicker2 = _cursor.getString(_cursorIndexOfKicker2);
          }
          final String _tmpKicker3;
          if (_cursor.isNull(_cursorIndexOfKicker3)) {
            _tmpKicker3 = null;
          } else {
            _tmpKicker3 = _cursor.getString(_cursorIndexOfKicker3);
          }
          final String _tmpHyperlink;
          if (_cursor.isNull(_cursorIndexOfHyperlink)) {
            _tmpHyperlink = null;
          } else {
            _tmpHyperlink = _cursor.getString(_cursorIndexOfHyperlink);
          }
          // The argument order must match the SELECT, from id at index 0 through hyperlink at
          // index 9.
          _item_1 = new Theme(_tmpId,_tmpSectionId,_tmpMainSectionId,_tmpSectionComponentId,_tmpName,_tmpSection,_tmpKicker1,_tmpKicker2,_tmpKicker3,_tmpHyperlink);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // For each article-id key, resolves the main section linked through MainSectionArticleCrossRef,
  // together with that section's themes. Values start as null placeholders and are replaced by
  // put.
  private void __fetchRelationshipMainSectionAndThemesAsnetRenvivexAndroidBoActivityCommonsDataModelMainSectionAndThemes(
      final LongSparseArray<MainSectionAndThemes> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      final LongSparseArray<MainSectionAndThemes> _tmpInnerMap = new LongSparseArray<MainSectionAndThemes>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map gets null placeholders. This relation stores a new object per key instead
        // of filling a shared list, so results must be copied back with putAll after each batch.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipMainSectionAndThemesAsnetRenvivexAndroidBoActivityCommonsDataModelMainSectionAndThemes(_tmpInnerMap);
          // Copies this batch's filled entries into _map, overwriting its null placeholders for
          // those keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipMainSectionAndThemesAsnetRenvivexAndroidBoActivityCommonsDataModelMainSectionAndThemes(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `main_section`.`path` AS `path`,`main_section`.`title` AS `title`,`main_section`.`color` AS `color`,`main_section`.`colorRGB` AS `colorRGB`,`main_section`.`theme` AS `theme`,`main_section`.`articleComponentId` AS `articleComponentId`,_junction.`id` FROM `MainSectionArticleCrossRef` AS _junction INNER JOIN `main_section` ON (_junction.`path` = `main_section`.`path`) WHERE _junction.`id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray is walked by index from 0 to size-1, and each long key is bound at the next
    // position.
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    // Passes true because this cursor is read twice, with a rewind between the passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _junction.`id` is the map key; it is stored at the end
      final ArrayMap<String, ArrayList<Theme>> _collectionTheme = new ArrayMap<String, ArrayList<Theme>>();
      while (_cursor.moveToNext()) {
        // Column 0 is main_section.path. It is also the key the theme fetch compares against
        // mainSectionId.
        final String _tmpKey = _cursor.getString(0);
        ArrayList<Theme> _tmpThemeCollection = _collectionTheme.get(_tmpKey);
        if (_tmpThemeCollection == null) {
          _tmpThemeCollection = new ArrayList<Theme>();
          _collectionTheme.put(_tmpKey, _tmpThemeCollection);
        }
      }
      _cursor.moveToPosition(-1);
      // Loads the themes for all collected paths in one batch, before the second pass attaches
      // them to their sections.
      __fetchRelationshipThemeAsnetRenvivexAndroidBoActivityCommonsDataModelTheme(_collectionTheme);
      while (_cursor.moveToNext()) {
        // Column 6 is the junction id, which is the article id that this row belongs to.
        final long _tmpKey_1 = _cursor.getLong(6);
        if (_map.containsKey(_tmpKey_1)) {
          final MainSectionAndThemes _item;
          final MainSection _tmpMainSection;
          // Tests only columns 0 to 5. Column 6 is the junction id and is not part of MainSection.
          if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5)) {
            _tmpMainSection = null;
          } else {
            final String _tmpPath;
            if (_cursor.isNull(0)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(0);
            }
            final String _tmpTitle;
            if (_cursor.isNull(1)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(1);
            }
            final String _tmpColor;
            if (_cursor.isNull(2)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(2);
            }
            final String _tmpColorRGB;
            if (_cursor.isNull(3)) {
              _tmpColorRGB = null;
            } else {
              _tmpColorRGB = _cursor.getString(3);
            }
            final String _tmpTheme;
            if (_cursor.isNull(4)) {
              _tmpTheme = null;
            } else {
              _tmpTheme = _cursor.getString(4);
            }
            final Long _tmpArticleComponentId;
            if (_cursor.isNull(5)) {
              _tmpArticleComponentId = null;
            } else {
              // articleComponentId is a boxed Long, so a NULL column stays null instead of
              // becoming a number.
              _tmpArticleComponentId = _cursor.getLong(5);
            }
            _tmpMainSection = new MainSection(_tmpPath,_tmpTitle,_tmpColor,_tmpColorRGB,_tmpTheme,_tmpArticleComponentId);
          }
          ArrayList<Theme> _tmpThemesCollection = _collectionTheme.get(_cursor.getString(0));
          if (_tmpThemesCollection == null) {
            _tmpThemesCollection = new ArrayList<Theme>();
          }
          _item = new MainSectionAndThemes(_tmpMainSection,_tmpThemesCollection);
          // Stores one value per article id. If an article links to two main sections, the later
          // cursor row replaces the earlier one.
          _map.put(_tmpKey_1, _item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the dimension rows whose imageId equals the key. Both image
  // fetches pass in image ids.
  private void __fetchRelationshipDimensionAsnetRenvivexAndroidBoActivityCommonsDataModelDimension(
      final LongSparseArray<ArrayList<Dimension>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      final LongSparseArray<ArrayList<Dimension>> _tmpInnerMap = new LongSparseArray<ArrayList<Dimension>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Shares the same list objects with the inner map, as the theme fetch does, so no putAll
        // follows the recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDimensionAsnetRenvivexAndroidBoActivityCommonsDataModelDimension(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDimensionAsnetRenvivexAndroidBoActivityCommonsDataModelDimension(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`imageId`,`ratio`,`url` FROM `dimension` WHERE `imageId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "imageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfImageId = 1;
      final int _cursorIndexOfRatio = 2;
      final int _cursorIndexOfUrl = 3;
      while (_cursor.moveToNext()) {
        // imageId is read as a long. Only rows whose key maps to a list are turned into Dimension
        // objects.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Dimension> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Dimension _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpImageId;
          _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
          final String _tmpRatio;
          if (_cursor.isNull(_cursorIndexOfRatio)) {
            _tmpRatio = null;
          } else {
            _tmpRatio = _cursor.getString(_cursorIndexOfRatio);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          // The argument order must match the SELECT: id, imageId, ratio, url.
          _item_1 = new Dimension(_tmpId,_tmpImageId,_tmpRatio,_tmpUrl);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each article's list with its images, matched by articleId, and gives each image its
  // dimensions. It runs one query here and a nested one in the dimension fetch.
  private void __fetchRelationshipImageAndDimensionsAsnetRenvivexAndroidBoActivityCommonsDataModelImageAndDimensions(
      final LongSparseArray<ArrayList<ImageAndDimensions>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      final LongSparseArray<ArrayList<ImageAndDimensions>> _tmpInnerMap = new LongSparseArray<ArrayList<ImageAndDimensions>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipImageAndDimensionsAsnetRenvivexAndroidBoActivityCommonsDataModelImageAndDimensions(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipImageAndDimensionsAsnetRenvivexAndroidBoActivityCommonsDataModelImageAndDimensions(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`articleId`,`programId`,`sourceUuid`,`videoId`,`articleComponentId`,`url`,`title` FROM `image` WHERE `articleId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "articleId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Keyed by image id from column 0, not by articleId, because dimension rows point at images.
      final LongSparseArray<ArrayList<Dimension>> _collectionDimensions = new LongSparseArray<ArrayList<Dimension>>();
      while (_cursor.moveToNext()) {
        // Each distinct image id gets one empty list, which the dimension fetch fills in place.
        final long _tmpKey = _cursor.getLong(0);
        ArrayList<Dimension> _tmpDimensionCollection = _collectionDimensions.get(_tmpKey);
        if (_tmpDimensionCollection == null) {
          _tmpDimensionCollection = new ArrayList<Dimension>();
          _collectionDimensions.put(_tmpKey, _tmpDimensionCollection);
        }
      }
      _cursor.moveToPosition(-1);
      // Dimensions are loaded before the second pass, so each ImageAndDimensions is created with
      // its final list.
      __fetchRelationshipDimensionAsnetRenvivexAndroidBoActivityCommonsDataModelDimension(_collectionDimensions);
      while (_cursor.moveToNext()) {
        // The articleId column was looked up by name above. It is the key that decides which
        // article's list receives the image.
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // Both containsKey and the null check must pass before a row is added, so rows for
        // articles missing from _map are skipped.
        if (_map.containsKey(_tmpKey_1)) {
          final ArrayList<ImageAndDimensions> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final ImageAndDimensions _item_1;
            final Image _tmpImage;
            // When all eight columns are NULL, the Image is null, but the wrapper is still added
            // to the article's list.
            if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7)) {
              _tmpImage = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final Long _tmpArticleId;
              if (_cursor.isNull(1)) {
                _tmpArticleId = null;
              } else {
                _tmpArticleId = _cursor.getLong(1);
              }
              final Long _tmpProgramId;
              if (_cursor.isNull(2)) {
                _tmpProgramId = null;
              } else {
                _tmpProgramId = _cursor.getLong(2);
              }
              final String _tmpSourceUuid;
              if (_cursor.isNull(3)) {
                _tmpSourceUuid = null;
              } else {
                _tmpSourceUuid = _cursor.getString(3);
              }
              final Long _tmpVideoId;
              if (_cursor.isNull(4)) {
                _tmpVideoId = null;
              } else {
                _tmpVideoId = _cursor.getLong(4);
              }
              final Long _tmpArticleComponentId;
              if (_cursor.isNull(5)) {
                _tmpArticleComponentId = null;
              } else {
                _tmpArticleComponentId = _cursor.getLong(5);
              }
              final String _tmpUrl;
              if (_cursor.isNull(6)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(6);
              }
              final String _tmpTitle;
              if (_cursor.isNull(7)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(7);
              }
              _tmpImage = new Image(_tmpId,_tmpArticleId,_tmpProgramId,_tmpSourceUuid,_tmpVideoId,_tmpArticleComponentId,_tmpUrl,_tmpTitle);
            }
            // Looked up by column 0, the image id that served as the key in the first pass, with
            // an empty-list fallback.
            ArrayList<Dimension> _tmpDimensionsCollection = _collectionDimensions.get(_cursor.getLong(0));
            if (_tmpDimensionsCollection == null) {
              _tmpDimensionsCollection = new ArrayList<Dimension>();
            }
            _item_1 = new ImageAndDimensions(_tmpImage,_tmpDimensionsCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // For each article-id key, stores the article's video. Values start as null and stay null for
  // articles without a matching video row.
  private void __fetchRelationshipVideoAsnetRenvivexAndroidBoActivityCommonsDataModelVideo(
      final LongSparseArray<Video> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      final LongSparseArray<Video> _tmpInnerMap = new LongSparseArray<Video>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Uses null placeholders as the main-section fetch does, so each batch's results are
        // copied back with putAll.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipVideoAsnetRenvivexAndroidBoActivityCommonsDataModelVideo(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipVideoAsnetRenvivexAndroidBoActivityCommonsDataModelVideo(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`articleId`,`url`,`stereoUrl`,`teaserUrl`,`title`,`duration` FROM `video` WHERE `articleId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "articleId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfArticleId = 1;
      final int _cursorIndexOfUrl = 2;
      final int _cursorIndexOfStereoUrl = 3;
      final int _cursorIndexOfTeaserUrl = 4;
      final int _cursorIndexOfTitle = 5;
      final int _cursorIndexOfDuration = 6;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Keys absent from _map are skipped. Each matching row replaces the value for its
        // articleId, so if one article has two videos, the later cursor row is kept.
        if (_map.containsKey(_tmpKey)) {
          final Video _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpArticleId;
          _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpStereoUrl;
          if (_cursor.isNull(_cursorIndexOfStereoUrl)) {
            _tmpStereoUrl = null;
          } else {
            _tmpStereoUrl = _cursor.getString(_cursorIndexOfStereoUrl);
          }
          final String _tmpTeaserUrl;
          if (_cursor.isNull(_cursorIndexOfTeaserUrl)) {
            _tmpTeaserUrl = null;
          } else {
            _tmpTeaserUrl = _cursor.getString(_cursorIndexOfTeaserUrl);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final long _tmpDuration;
          // duration is a primitive long in Video, so it has no null branch.
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          _item_1 = new Video(_tmpId,_tmpArticleId,_tmpUrl,_tmpStereoUrl,_tmpTeaserUrl,_tmpTitle,_tmpDuration);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Works like the image fetch, but is keyed by sourceUuid strings instead of article ids and
  // stores one ImageAndDimensions per key. The source fetch uses it.
  private void __fetchRelationshipImageAndDimensionsAsnetRenvivexAndroidBoActivityCommonsDataModelImageAndDimensions_1(
      final ArrayMap<String, ImageAndDimensions> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      final ArrayMap<String, ImageAndDimensions> _tmpInnerMap = new ArrayMap<String, ImageAndDimensions>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipImageAndDimensionsAsnetRenvivexAndroidBoActivityCommonsDataModelImageAndDimensions_1(_tmpInnerMap);
          // The cast selects the Map overload of putAll, because an ArrayMap argument would match
          // both the Map overload and the SimpleArrayMap overload.
          _map.putAll((Map<String, ImageAndDimensions>) _tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipImageAndDimensionsAsnetRenvivexAndroidBoActivityCommonsDataModelImageAndDimensions_1(_tmpInnerMap);
        _map.putAll((Map<String, ImageAndDimensions>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the same columns as the article-keyed image query, so indexes 0 to 7 line up with
    // the Image constructor in the same way.
    _stringBuilder.append("SELECT `id`,`articleId`,`programId`,`sourceUuid`,`videoId`,`articleComponentId`,`url`,`title` FROM `image` WHERE `sourceUuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the sourceUuid column is not found, the method returns here and every value in _map
      // stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sourceUuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final LongSparseArray<ArrayList<Dimension>> _collectionDimensions = new LongSparseArray<ArrayList<Dimension>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(0);
        ArrayList<Dimension> _tmpDimensionCollection = _collectionDimensions.get(_tmpKey);
        if (_tmpDimensionCollection == null) {
          _tmpDimensionCollection = new ArrayList<Dimension>();
          _collectionDimensions.put(_tmpKey, _tmpDimensionCollection);
        }
      }
      _cursor.moveToPosition(-1);
      // Reuses the dimension fetch, with image ids collected from column 0 in the first pass.
      __fetchRelationshipDimensionAsnetRenvivexAndroidBoActivityCommonsDataModelDimension(_collectionDimensions);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
          final ImageAndDimensions _item_1;
          final Image _tmpImage;
          if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7)) {
            _tmpImage = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final Long _tmpArticleId;
            if (_cursor.isNull(1)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getLong(1);
            }
            final Long _tmpProgramId;
            if (_cursor.isNull(2)) {
              _tmpProgramId = null;
            } else {
              _tmpProgramId = _cursor.getLong(2);
            }
            final String _tmpSourceUuid;
            if (_cursor.isNull(3)) {
              _tmpSourceUuid = null;
            } else {
              _tmpSourceUuid = _cursor.getString(3);
            }
            final Long _tmpVideoId;
            if (_cursor.isNull(4)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getLong(4);
            }
            final Long _tmpArticleComponentId;
            if (_cursor.isNull(5)) {
              _tmpArticleComponentId = null;
            } else {
              _tmpArticleComponentId = _cursor.getLong(5);
            }
            final String _tmpUrl;
            if (_cursor.isNull(6)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(6);
            }
            final String _tmpTitle;
            if (_cursor.isNull(7)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(7);
            }
            _tmpImage = new Image(_tmpId,_tmpArticleId,_tmpProgramId,_tmpSourceUuid,_tmpVideoId,_tmpArticleComponentId,_tmpUrl,_tmpTitle);
          }
          ArrayList<Dimension> _tmpDimensionsCollection = _collectionDimensions.get(_cursor.getLong(0));
          if (_tmpDimensionsCollection == null) {
            _tmpDimensionsCollection = new ArrayList<Dimension>();
          }
          _item_1 = new ImageAndDimensions(_tmpImage,_tmpDimensionsCollection);
          // Stores one image per source key. If two image rows share a sourceUuid, the later row
          // overwrites the earlier one.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each article's list with its sources, found through SourceArticleCrossRef. Each source
  // is paired with the image whose sourceUuid equals the source's sourceId.
  private void __fetchRelationshipSourceAndImagesAsnetRenvivexAndroidBoActivityCommonsDataModelSourceAndImage(
      final LongSparseArray<ArrayList<SourceAndImage>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      final LongSparseArray<ArrayList<SourceAndImage>> _tmpInnerMap = new LongSparseArray<ArrayList<SourceAndImage>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipSourceAndImagesAsnetRenvivexAndroidBoActivityCommonsDataModelSourceAndImage(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipSourceAndImagesAsnetRenvivexAndroidBoActivityCommonsDataModelSourceAndImage(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `source`.`sourceId` AS `sourceId`,`source`.`name` AS `name`,`source`.`description` AS `description`,`source`.`source` AS `source`,_junction.`id` FROM `SourceArticleCrossRef` AS _junction INNER JOIN `source` ON (_junction.`sourceId` = `source`.`sourceId`) WHERE _junction.`id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _junction.`id` is the map key; it is stored at the end
      final ArrayMap<String, ImageAndDimensions> _collectionImages = new ArrayMap<String, ImageAndDimensions>();
      while (_cursor.moveToNext()) {
        // Column 0 is source.sourceId. It is stored with a null value, which the image fetch
        // replaces when a matching image exists.
        final String _tmpKey = _cursor.getString(0);
        _collectionImages.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      // After this call, an entry that is still null means no image row has that sourceUuid.
      __fetchRelationshipImageAndDimensionsAsnetRenvivexAndroidBoActivityCommonsDataModelImageAndDimensions_1(_collectionImages);
      while (_cursor.moveToNext()) {
        // Column 4 is the junction id, which is the article id that owns this source.
        final long _tmpKey_1 = _cursor.getLong(4);
        final ArrayList<SourceAndImage> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final SourceAndImage _item_1;
          final Source _tmpSource;
          // The Source is null only when all four source columns are NULL.
          if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3)) {
            _tmpSource = null;
          } else {
            final String _tmpSourceId;
            if (_cursor.isNull(0)) {
              _tmpSourceId = null;
            } else {
              _tmpSourceId = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final String _tmpDescription;
            if (_cursor.isNull(2)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(2);
            }
            final String _tmpSource_1;
            if (_cursor.isNull(3)) {
              _tmpSource_1 = null;
            } else {
              _tmpSource_1 = _cursor.getString(3);
            }
            _tmpSource = new Source(_tmpSourceId,_tmpName,_tmpDescription,_tmpSource_1);
          }
          // This may be null. SourceAndImage receives it as is, without the empty fallback that
          // the list relations get.
          final ImageAndDimensions _tmpImagesCollection = _collectionImages.get(_cursor.getString(0));
          _item_1 = new SourceAndImage(_tmpSource,_tmpImagesCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each section component's list with its articles, matched on sectionComponentId, and
  // loads four nested relations for every article. Both public read methods rely on it.
  private void __fetchRelationshipArticleAndMultimediaAsnetRenvivexAndroidBoActivityCommonsDataModelArticleAndMultimedia(
      final ArrayMap<String, ArrayList<ArticleAndMultimedia>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits large key sets into batches of 999 using shared list objects, so the recursive calls
    // fill the caller's lists directly.
    if (_map.size() > 999) {
      final ArrayMap<String, ArrayList<ArticleAndMultimedia>> _tmpInnerMap = new ArrayMap<String, ArrayList<ArticleAndMultimedia>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipArticleAndMultimediaAsnetRenvivexAndroidBoActivityCommonsDataModelArticleAndMultimedia(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipArticleAndMultimediaAsnetRenvivexAndroidBoActivityCommonsDataModelArticleAndMultimedia(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column 14, sectionComponentId, is selected only to find the owning component. ArticleHead is
    // built from columns 0 to 13.
    _stringBuilder.append("SELECT `id`,`uuid`,`type`,`gaSection`,`gaSubSection`,`screenName`,`title`,`subtitle`,`kicker`,`canonicalUrl`,`updatedDate`,`publishedDate`,`sections`,`hasBody`,`sectionComponentId` FROM `article` WHERE `sectionComponentId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sectionComponentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // All four maps are keyed by article id from column 0. Main section and video hold single
      // values that start as null placeholders; images and sources hold lists.
      final LongSparseArray<MainSectionAndThemes> _collectionMainArticle = new LongSparseArray<MainSectionAndThemes>();
      final LongSparseArray<ArrayList<ImageAndDimensions>> _collectionImage = new LongSparseArray<ArrayList<ImageAndDimensions>>();
      final LongSparseArray<Video> _collectionVideo = new LongSparseArray<Video>();
      final LongSparseArray<ArrayList<SourceAndImage>> _collectionSource = new LongSparseArray<ArrayList<SourceAndImage>>();
      while (_cursor.moveToNext()) {
        // Every map gets an entry for each article id before the helpers run. If the same id
        // appears twice, the existing entry is reused.
        final long _tmpKey = _cursor.getLong(0);
        _collectionMainArticle.put(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(0);
        ArrayList<ImageAndDimensions> _tmpImageCollection = _collectionImage.get(_tmpKey_1);
        if (_tmpImageCollection == null) {
          _tmpImageCollection = new ArrayList<ImageAndDimensions>();
          _collectionImage.put(_tmpKey_1, _tmpImageCollection);
        }
        final long _tmpKey_2 = _cursor.getLong(0);
        _collectionVideo.put(_tmpKey_2, null);
        final long _tmpKey_3 = _cursor.getLong(0);
        ArrayList<SourceAndImage> _tmpSourceCollection = _collectionSource.get(_tmpKey_3);
        if (_tmpSourceCollection == null) {
          _tmpSourceCollection = new ArrayList<SourceAndImage>();
          _collectionSource.put(_tmpKey_3, _tmpSourceCollection);
        }
      }
      _cursor.moveToPosition(-1);
      // Each helper runs its own batched query and writes only to its own map. All four must
      // finish before the second pass reads from the maps.
      __fetchRelationshipMainSectionAndThemesAsnetRenvivexAndroidBoActivityCommonsDataModelMainSectionAndThemes(_collectionMainArticle);
      __fetchRelationshipImageAndDimensionsAsnetRenvivexAndroidBoActivityCommonsDataModelImageAndDimensions(_collectionImage);
      __fetchRelationshipVideoAsnetRenvivexAndroidBoActivityCommonsDataModelVideo(_collectionVideo);
      __fetchRelationshipSourceAndImagesAsnetRenvivexAndroidBoActivityCommonsDataModelSourceAndImage(_collectionSource);
      while (_cursor.moveToNext()) {
        // The key column was found by name above. Rows for components not in _map are skipped.
        final String _tmpKey_4 = _cursor.getString(_itemKeyIndex);
        final ArrayList<ArticleAndMultimedia> _tmpRelation_1 = _map.get(_tmpKey_4);
        if (_tmpRelation_1 != null) {
          final ArticleAndMultimedia _item_1;
          final ArticleHead _tmpArticle;
          // Checks only columns 0 to 13. sectionComponentId at index 14 is left out because it is
          // not a field of ArticleHead.
          if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13)) {
            _tmpArticle = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final String _tmpUuid;
            if (_cursor.isNull(1)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(1);
            }
            final String _tmpType;
            if (_cursor.isNull(2)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(2);
            }
            final String _tmpGaSection;
            if (_cursor.isNull(3)) {
              _tmpGaSection = null;
            } else {
              _tmpGaSection = _cursor.getString(3);
            }
            final String _tmpGaSubSection;
            if (_cursor.isNull(4)) {
              _tmpGaSubSection = null;
            } else {
              _tmpGaSubSection = _cursor.getString(4);
            }
            final String _tmpScreenName;
            if (_cursor.isNull(5)) {
              _tmpScreenName = null;
            } else {
              _tmpScreenName = _cursor.getString(5);
            }
            final String _tmpTitle;
            if (_cursor.isNull(6)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(6);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(7)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(7);
            }
            final String _tmpKicker;
            if (_cursor.isNull(8)) {
              _tmpKicker = null;
            } else {
              _tmpKicker = _cursor.getString(8);
            }
            final String _tmpCanonicalUrl;
            if (_cursor.isNull(9)) {
              _tmpCanonicalUrl = null;
            } else {
              _tmpCanonicalUrl = _cursor.getString(9);
            }
            final String _tmpUpdatedDate;
            if (_cursor.isNull(10)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getString(10);
            }
            final String _tmpPublishedDate;
            if (_cursor.isNull(11)) {
              _tmpPublishedDate = null;
            } else {
              _tmpPublishedDate = _cursor.getString(11);
            }
            final String _tmp;
            if (_cursor.isNull(12)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(12);
            }
            final List<String> _tmpSections;
            // The sections column is stored as text and becomes a list here, through the converter
            // field.
            _tmpSections = __dataConverter.convertStringToSections(_tmp);
            final boolean _tmpHasBody;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(13);
            // Any nonzero int means true: a stored 1 gives true and a stored 0 gives false.
            _tmpHasBody = _tmp_1 != 0;
            _tmpArticle = new ArticleHead(_tmpId,_tmpUuid,_tmpType,_tmpGaSection,_tmpGaSubSection,_tmpScreenName,_tmpTitle,_tmpSubtitle,_tmpKicker,_tmpCanonicalUrl,_tmpUpdatedDate,_tmpPublishedDate,_tmpSections,_tmpHasBody);
          }
          // The main section may be null when none is linked, and so may the video below. The
          // image and source lists fall back to empty lists instead.
          final MainSectionAndThemes _tmpMainArticleCollection = _collectionMainArticle.get(_cursor.getLong(0));
          ArrayList<ImageAndDimensions> _tmpImageCollection_1 = _collectionImage.get(_cursor.getLong(0));
          if (_tmpImageCollection_1 == null) {
            _tmpImageCollection_1 = new ArrayList<ImageAndDimensions>();
          }
          final Video _tmpVideoCollection = _collectionVideo.get(_cursor.getLong(0));
          ArrayList<SourceAndImage> _tmpSourceCollection_1 = _collectionSource.get(_cursor.getLong(0));
          if (_tmpSourceCollection_1 == null) {
            _tmpSourceCollection_1 = new ArrayList<SourceAndImage>();
          }
          _item_1 = new ArticleAndMultimedia(_tmpArticle,_tmpMainArticleCollection,_tmpImageCollection_1,_tmpVideoCollection,_tmpSourceCollection_1);
          // Adds the article to the list the caller stored in _map. This is how the loaded
          // articles reach their component in the public queries.
          _tmpRelation_1.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
