/*
 * Creates StreamRepository objects for Dagger from a StreamDao, an OtherLiveDao and a
 * StreamsRemoteDataSource. The three providers are captured in final fields by the constructor or
 * by create. Each get call takes one value from every provider and hands them to newInstance,
 * which constructs the repository with the same argument order.
 */
package net.renvivex.android.bo.activity.commons.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.dao.OtherLiveDao;
import net.renvivex.android.bo.activity.commons.data.dao.StreamDao;
import net.renvivex.android.bo.activity.commons.data.remote.StreamsRemoteDataSource;

@SuppressWarnings("unchecked")
public final class StreamRepository_Factory implements Factory<StreamRepository> {
  private final Provider<StreamDao> streamDaoProvider;

  private final Provider<OtherLiveDao> otherLiveDaoProvider;

  private final Provider<StreamsRemoteDataSource> streamsRemoteDataSourceProvider;

  public StreamRepository_Factory(Provider<StreamDao> streamDaoProvider,
      Provider<OtherLiveDao> otherLiveDaoProvider,
      Provider<StreamsRemoteDataSource> streamsRemoteDataSourceProvider) {
    this.streamDaoProvider = streamDaoProvider;
    this.otherLiveDaoProvider = otherLiveDaoProvider;
    this.streamsRemoteDataSourceProvider = streamsRemoteDataSourceProvider;
  }

  @Override
  public StreamRepository get() {
    // The providers are called in the order stream DAO, other-live DAO, remote source, following
    // Java's left-to-right evaluation. Nothing is cached, so every call builds a new repository
    // from whatever the providers return.
    return newInstance(streamDaoProvider.get(), otherLiveDaoProvider.get(), streamsRemoteDataSourceProvider.get());
  }

  public static StreamRepository_Factory create(Provider<StreamDao> streamDaoProvider,
      Provider<OtherLiveDao> otherLiveDaoProvider,
      Provider<StreamsRemoteDataSource> streamsRemoteDataSourceProvider) {
    return new StreamRepository_Factory(
        streamDaoProvider, otherLiveDaoProvider, streamsRemoteDataSourceProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold all three dependencies.
   */
  public static StreamRepository newInstance(StreamDao streamDao, OtherLiveDao otherLiveDao,
      StreamsRemoteDataSource streamsRemoteDataSource) {
    return new StreamRepository(streamDao, otherLiveDao, streamsRemoteDataSource);
  }
}
