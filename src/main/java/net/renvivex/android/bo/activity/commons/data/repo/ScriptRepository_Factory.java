/*
 * Makes ScriptRepository objects for Dagger from a ScriptDao and a ScriptsRemoteDataSource. The
 * two providers are stored once and never changed. Every get call pulls one value from each and
 * passes them, DAO first, to newInstance, which constructs a new repository.
 */
package net.renvivex.android.bo.activity.commons.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.dao.ScriptDao;
import net.renvivex.android.bo.activity.commons.data.remote.ScriptsRemoteDataSource;

@SuppressWarnings("unchecked")
public final class ScriptRepository_Factory implements Factory<ScriptRepository> {
  private final Provider<ScriptDao> scriptDaoProvider;

  private final Provider<ScriptsRemoteDataSource> scriptsRemoteDataSourceProvider;

  public ScriptRepository_Factory(Provider<ScriptDao> scriptDaoProvider,
      Provider<ScriptsRemoteDataSource> scriptsRemoteDataSourceProvider) {
    this.scriptDaoProvider = scriptDaoProvider;
    this.scriptsRemoteDataSourceProvider = scriptsRemoteDataSourceProvider;
  }

  @Override
  public ScriptRepository get() {
    // No caching happens in this method, so two calls give two distinct repositories. Null results
    // from a provider reach the constructor unchanged.
    return newInstance(scriptDaoProvider.get(), scriptsRemoteDataSourceProvider.get());
  }

  public static ScriptRepository_Factory create(Provider<ScriptDao> scriptDaoProvider,
      Provider<ScriptsRemoteDataSource> scriptsRemoteDataSourceProvider) {
    return new ScriptRepository_Factory(scriptDaoProvider, scriptsRemoteDataSourceProvider);
  }

  /**
   * Lets callers, such as tests, build a repository directly from ready dependencies.
   */
  public static ScriptRepository newInstance(ScriptDao scriptDao,
      ScriptsRemoteDataSource scriptsRemoteDataSource) {
    return new ScriptRepository(scriptDao, scriptsRemoteDataSource);
  }
}
