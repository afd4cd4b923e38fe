/*
 * Sets the database and eight repositories on a MainApplication from Dagger providers. The
 * constructor, or create, keeps one provider per field. injectMembers calls get on each provider
 * in a fixed order and passes each value to a static setter that assigns the field directly. The
 * setters can also be called alone to set a single field. Because they write the fields directly,
 * those fields must stay visible to this package.
 */
package net.renvivex.android.bo.activity.commons;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.db.AaRoomDatabase;
import net.renvivex.android.bo.activity.commons.data.repo.ArticleRepository;
import net.renvivex.android.bo.activity.commons.data.repo.BreakingRepository;
import net.renvivex.android.bo.activity.commons.data.repo.ProgramRepository;
import net.renvivex.android.bo.activity.commons.data.repo.SavedArticleRepository;
import net.renvivex.android.bo.activity.commons.data.repo.ScriptRepository;
import net.renvivex.android.bo.activity.commons.data.repo.SectionComponentRepository;
import net.renvivex.android.bo.activity.commons.data.repo.SectionRepository;
import net.renvivex.android.bo.activity.commons.data.repo.StreamRepository;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  /**
   * Each provider is asked for a value once per injectMembers call. Whether that is a new object
   * or a shared one depends on how the type is bound, not on this class.
   */
  private final Provider<AaRoomDatabase> databaseProvider;

  private final Provider<BreakingRepository> breakingRepositoryProvider;

  private final Provider<SectionRepository> sectionRepositoryProvider;

  private final Provider<SectionComponentRepository> sectionComponentRepositoryProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<SavedArticleRepository> savedArticleRepositoryProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<ScriptRepository> scriptRepositoryProvider;

  /**
   * Every provider has a distinct type, so passing them in the wrong order fails to compile
   * instead of filling the wrong field.
   */
  public MainApplication_MembersInjector(Provider<AaRoomDatabase> databaseProvider,
      Provider<BreakingRepository> breakingRepositoryProvider,
      Provider<SectionRepository> sectionRepositoryProvider,
      Provider<SectionComponentRepository> sectionComponentRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<SavedArticleRepository> savedArticleRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<ScriptRepository> scriptRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.breakingRepositoryProvider = breakingRepositoryProvider;
    this.sectionRepositoryProvider = sectionRepositoryProvider;
    this.sectionComponentRepositoryProvider = sectionComponentRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.savedArticleRepositoryProvider = savedArticleRepositoryProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.scriptRepositoryProvider = scriptRepositoryProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor. It exists so callers
   * need not use the constructor directly.
   */
  public static MembersInjector<MainApplication> create(Provider<AaRoomDatabase> databaseProvider,
      Provider<BreakingRepository> breakingRepositoryProvider,
      Provider<SectionRepository> sectionRepositoryProvider,
      Provider<SectionComponentRepository> sectionComponentRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<SavedArticleRepository> savedArticleRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<ScriptRepository> scriptRepositoryProvider) {
    return new MainApplication_MembersInjector(databaseProvider, breakingRepositoryProvider, sectionRepositoryProvider, sectionComponentRepositoryProvider, articleRepositoryProvider, savedArticleRepositoryProvider, streamRepositoryProvider, programRepositoryProvider, scriptRepositoryProvider);
  }

  /**
   * All nine fields are assigned on every call, in the order below. A second call replaces each
   * field with whatever the providers return then. If a provider's get throws, the fields after it
   * stay unset.
   */
  @Override
  public void injectMembers(MainApplication instance) {
    // The database is fetched and set first. Each later field is set only after every earlier
    // provider has returned.
    injectDatabase(instance, databaseProvider.get());
    injectBreakingRepository(instance, breakingRepositoryProvider.get());
    injectSectionRepository(instance, sectionRepositoryProvider.get());
    injectSectionComponentRepository(instance, sectionComponentRepositoryProvider.get());
    injectArticleRepository(instance, articleRepositoryProvider.get());
    injectSavedArticleRepository(instance, savedArticleRepositoryProvider.get());
    injectStreamRepository(instance, streamRepositoryProvider.get());
    injectProgramRepository(instance, programRepositoryProvider.get());
    injectScriptRepository(instance, scriptRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument is stored as null. The same
   * holds for each setter below.
   */
  public static void injectDatabase(MainApplication instance, AaRoomDatabase database) {
    instance.database = database;
  }

  public static void injectBreakingRepository(MainApplication instance, BreakingRepository breakingRepository) {
    instance.breakingRepository = breakingRepository;
  }

  public static void injectSectionRepository(MainApplication instance, SectionRepository sectionRepository) {
    instance.sectionRepository = sectionRepository;
  }

  public static void injectSectionComponentRepository(MainApplication instance, SectionComponentRepository sectionComponentRepository) {
    instance.sectionComponentRepository = sectionComponentRepository;
  }

  public static void injectArticleRepository(MainApplication instance, ArticleRepository articleRepository) {
    instance.articleRepository = articleRepository;
  }

  public static void injectSavedArticleRepository(MainApplication instance, SavedArticleRepository savedArticleRepository) {
    instance.savedArticleRepository = savedArticleRepository;
  }

  public static void injectStreamRepository(MainApplication instance, StreamRepository streamRepository) {
    instance.streamRepository = streamRepository;
  }

  public static void injectProgramRepository(MainApplication instance, ProgramRepository programRepository) {
    instance.programRepository = programRepository;
  }

  public static void injectScriptRepository(MainApplication instance, ScriptRepository scriptRepository) {
    instance.scriptRepository = scriptRepository;
  }
}
