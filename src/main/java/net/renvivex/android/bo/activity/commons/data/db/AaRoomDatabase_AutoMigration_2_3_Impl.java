/*
 * Upgrades the database from schema version 2 to 3 by rebuilding five tables in turn: image,
 * textList, articleComponent, video and dimension. Each uses the same sequence: create a temporary
 * table, copy rows by column name, drop the old table, rename, recreate any index and run a
 * foreign key check at once. Every rebuilt definition declares its foreign keys ON DELETE CASCADE,
 * so deleting a parent row also deletes its dependent rows. Unlike the 1 to 2 step, no
 * AutoMigrationSpec runs afterwards.
 */
package net.renvivex.android.bo.activity.commons.data.db;

import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
class AaRoomDatabase_AutoMigration_2_3_Impl extends Migration {
  public AaRoomDatabase_AutoMigration_2_3_Impl() {
    // Room applies this migration only to an upgrade from exactly version 2 to 3.
    super(2, 3);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    // The owner columns are nullable, and SQLite exempts a null value from its foreign key, so a
    // row may point at any subset of article, video and program; articleComponentId has no foreign
    // key.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `articleId` INTEGER, `programId` INTEGER, `sourceUuid` TEXT, `videoId` INTEGER, `articleComponentId` INTEGER, `url` TEXT NOT NULL, `title` TEXT NOT NULL, FOREIGN KEY(`articleId`) REFERENCES `article`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`videoId`) REFERENCES `video`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`programId`) REFERENCES `program`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    database.execSQL("INSERT INTO `_new_image` (`sourceUuid`,`articleId`,`articleComponentId`,`videoId`,`id`,`title`,`programId`,`url`) SELECT `sourceUuid`,`articleId`,`articleComponentId`,`videoId`,`id`,`title`,`programId`,`url` FROM `image`");
    database.execSQL("DROP TABLE `image`");
    database.execSQL("ALTER TABLE `_new_image` RENAME TO `image`");
    // Only articleId gets an index; the videoId and programId columns stay unindexed.
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_image_articleId` ON `image` (`articleId`)");
    // Checks image rows against article, video and program; at this point video is still the
    // version 2 table.
    DBUtil.foreignKeyCheck(database, "image");
    // The DEFAULT '' on url only covers later inserts that omit it, because the copy below takes
    // url from the old rows.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_textList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `articleComponentId` INTEGER NOT NULL, `text` TEXT NOT NULL, `url` TEXT NOT NULL DEFAULT '', `order` INTEGER NOT NULL, FOREIGN KEY(`articleComponentId`) REFERENCES `articleComponent`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    database.execSQL("INSERT INTO `_new_textList` (`articleComponentId`,`id`,`text`,`url`,`order`) SELECT `articleComponentId`,`id`,`text`,`url`,`order` FROM `textList`");
    database.execSQL("DROP TABLE `textList`");
    database.execSQL("ALTER TABLE `_new_textList` RENAME TO `textList`");
    // No index is recreated for textList.
    DBUtil.foreignKeyCheck(database, "textList");
    // Rebuilt after textList, whose foreign key names articleComponent, so that reference resolves
    // to this table once it is renamed.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_articleComponent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `articleId` INTEGER NOT NULL, `type` TEXT NOT NULL, `articleType` TEXT NOT NULL, `embedType` TEXT NOT NULL, `layout` TEXT NOT NULL, `style` TEXT NOT NULL, `uuid` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `kickerTitle` TEXT NOT NULL, `url` TEXT NOT NULL, `shortUrl` TEXT NOT NULL, `htmlText` TEXT NOT NULL, `text` TEXT NOT NULL, `description` TEXT NOT NULL, `status` TEXT NOT NULL, `source` TEXT NOT NULL, `sourceRef` TEXT NOT NULL, `adTypeMobileAndroid` TEXT NOT NULL, `adTypeTabletAndroid` TEXT NOT NULL, `order` INTEGER NOT NULL, FOREIGN KEY(`articleId`) REFERENCES `article`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    database.execSQL("INSERT INTO `_new_articleComponent` (`shortUrl`,`articleId`,`description`,`source`,`type`,`title`,`uuid`,`url`,`layout`,`subTitle`,`articleType`,`embedType`,`style`,`adTypeMobileAndroid`,`id`,`text`,`adTypeTabletAndroid`,`kickerTitle`,`sourceRef`,`htmlText`,`status`,`order`) SELECT `shortUrl`,`articleId`,`description`,`source`,`type`,`title`,`uuid`,`url`,`layout`,`subTitle`,`articleType`,`embedType`,`style`,`adTypeMobileAndroid`,`id`,`text`,`adTypeTabletAndroid`,`kickerTitle`,`sourceRef`,`htmlText`,`status`,`order` FROM `articleComponent`");
    database.execSQL("DROP TABLE `articleComponent`");
    database.execSQL("ALTER TABLE `_new_articleComponent` RENAME TO `articleComponent`");
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_articleComponent_articleId` ON `articleComponent` (`articleId`)");
    // Fails the migration if a component's articleId matches no article row.
    DBUtil.foreignKeyCheck(database, "articleComponent");
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `articleId` INTEGER NOT NULL, `url` TEXT NOT NULL, `teaserUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `duration` INTEGER NOT NULL, FOREIGN KEY(`articleId`) REFERENCES `article`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    database.execSQL("INSERT INTO `_new_video` (`duration`,`articleId`,`teaserUrl`,`id`,`title`,`url`) SELECT `duration`,`articleId`,`teaserUrl`,`id`,`title`,`url` FROM `video`");
    database.execSQL("DROP TABLE `video`");
    database.execSQL("ALTER TABLE `_new_video` RENAME TO `video`");
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_video_articleId` ON `video` (`articleId`)");
    // Checks that every video row's articleId still matches an article row.
    DBUtil.foreignKeyCheck(database, "video");
    // Rebuilt last; its imageId refers to the image table rebuilt at the start of this method.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_dimension` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageId` INTEGER NOT NULL, `ratio` TEXT NOT NULL, `url` TEXT NOT NULL, FOREIGN KEY(`imageId`) REFERENCES `image`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    database.execSQL("INSERT INTO `_new_dimension` (`imageId`,`id`,`url`,`ratio`) SELECT `imageId`,`id`,`url`,`ratio` FROM `dimension`");
    database.execSQL("DROP TABLE `dimension`");
    database.execSQL("ALTER TABLE `_new_dimension` RENAME TO `dimension`");
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_dimension_imageId` ON `dimension` (`imageId`)");
    // Checks every dimension row against the rebuilt image table.
    DBUtil.foreignKeyCheck(database, "dimension");
  }
}
