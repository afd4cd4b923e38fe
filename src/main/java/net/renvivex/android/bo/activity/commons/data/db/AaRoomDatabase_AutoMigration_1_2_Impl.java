/*
 * Upgrades the database from schema version 1 to 2 by rebuilding the articleComponent table, then
 * lets the AaAutoMigration spec do any follow-up work. migrate copies every row into a temporary
 * table with the version 2 definition and swaps it in under the old name. It then restores the
 * articleId index and checks foreign keys, all before the spec runs.
 */
package net.renvivex.android.bo.activity.commons.data.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
class AaRoomDatabase_AutoMigration_1_2_Impl extends Migration {
  /**
   * Spec whose onPostMigrate runs last, once the rebuilt table is in place and has passed its
   * foreign key check.
   */
  private final AutoMigrationSpec callback;

  public AaRoomDatabase_AutoMigration_1_2_Impl() {
    // The version pair 1 and 2 makes Room apply this migration only to an upgrade from exactly 1
    // to 2.
    super(1, 2);
    this.callback = new AaRoomDatabase.AaAutoMigration();
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_articleComponent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `articleId` INTEGER NOT NULL, `type` TEXT NOT NULL, `articleType` TEXT NOT NULL, `embedType` TEXT NOT NULL, `layout` TEXT NOT NULL, `style` TEXT NOT NULL, `uuid` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `kickerTitle` TEXT NOT NULL, `url` TEXT NOT NULL, `shortUrl` TEXT NOT NULL, `htmlText` TEXT NOT NULL, `text` TEXT NOT NULL, `description` TEXT NOT NULL, `status` TEXT NOT NULL, `source` TEXT NOT NULL, `sourceRef` TEXT NOT NULL, `adTypeMobileAndroid` TEXT NOT NULL, `adTypeTabletAndroid` TEXT NOT NULL, `order` INTEGER NOT NULL, FOREIGN KEY(`articleId`) REFERENCES `article`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
    // Columns are named on both sides, so each value lands by name rather than by position; this
    // list is ordered differently from the CREATE statement.
    database.execSQL("INSERT INTO `_new_articleComponent` (`shortUrl`,`articleId`,`description`,`source`,`type`,`title`,`uuid`,`url`,`layout`,`subTitle`,`articleType`,`embedType`,`style`,`adTypeMobileAndroid`,`id`,`text`,`adTypeTabletAndroid`,`kickerTitle`,`sourceRef`,`htmlText`,`status`,`order`) SELECT `shortUrl`,`articleId`,`description`,`source`,`type`,`title`,`uuid`,`url`,`layout`,`subTitle`,`articleType`,`embedType`,`style`,`adTypeMobileAndroid`,`id`,`text`,`adTypeTabletAndroid`,`kickerTitle`,`sourceRef`,`htmlText`,`status`,`order` FROM `articleComponent`");
    database.execSQL("DROP TABLE `articleComponent`");
    database.execSQL("ALTER TABLE `_new_articleComponent` RENAME TO `articleComponent`");
    // Dropping the old table also dropped its index, so the index has to be created again on the
    // renamed table.
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_articleComponent_articleId` ON `articleComponent` (`articleId`)");
    // Fails the migration if any copied row has an articleId with no matching article row.
    DBUtil.foreignKeyCheck(database, "articleComponent");
    callback.onPostMigrate(database);
  }
}
