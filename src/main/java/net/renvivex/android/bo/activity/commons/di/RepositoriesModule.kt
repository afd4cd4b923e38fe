/*
 * Maps each repository interface to its concrete class, so callers inject only the interface. The
 * module is abstract because @Binds methods have no body: Dagger builds the concrete class from
 * its own binding and hands it out under the interface type.
 */
package net.renvivex.android.bo.activity.commons.di

import dagger.Binds
import javax.inject.Singleton
import net.renvivex.android.bo.activity.commons.data.repo.ArticleRepository
import net.renvivex.android.bo.activity.commons.data.repo.ArticleRepositoryInterface
import net.renvivex.android.bo.activity.commons.data.repo.BreakingRepository
import net.renvivex.android.bo.activity.commons.data.repo.BreakingRepositoryInterface
import net.renvivex.android.bo.activity.commons.data.repo.SavedArticleRepository
import net.renvivex.android.bo.activity.commons.data.repo.SavedArticleRepositoryInterface
import net.renvivex.android.bo.activity.commons.data.repo.ScriptRepository
import net.renvivex.android.bo.activity.commons.data.repo.ScriptRepositoryInterface
import net.renvivex.android.bo.activity.commons.data.repo.SectionComponentRepository
import net.renvivex.android.bo.activity.commons.data.repo.SectionComponentRepositoryInterface
import net.renvivex.android.bo.activity.commons.data.repo.SectionRepository
import net.renvivex.android.bo.activity.commons.data.repo.SectionRepositoryInterface
import net.renvivex.android.bo.activity.commons.data.repo.StreamRepository
import net.renvivex.android.bo.activity.commons.data.repo.StreamRepositoryInterface
import dagger.Module

@Module
abstract class RepositoriesModule {

    @Binds
    @Singleton
    abstract fun getStreamRepositoryInterface(repository: StreamRepository): StreamRepositoryInterface

    @Binds
    @Singleton
    abstract fun getBreakingRepositoryInterface(breakingRepository: BreakingRepository): BreakingRepositoryInterface

    /**
     * Method names play no part in Dagger's lookup; only the parameter and return types decide
     * what is bound.
     */
    @Binds
    @Singleton
    abstract fun getSectionRepositoryIne(sectionRepository: SectionRepository): SectionRepositoryInterface

    @Binds
    @Singleton
    abstract fun getSectionComponentRepositoryIne(sectionComponentRepository: SectionComponentRepository): SectionComponentRepositoryInterface

    @Binds
    @Singleton
    abstract fun getArticleRepositoryIne(articleRepository: ArticleRepository): ArticleRepositoryInterface

    @Binds
    @Singleton
    abstract fun getSavedArticleRepositoryIne(savedArticleRepository: SavedArticleRepository): SavedArticleRepositoryInterface


    @Binds
    @Singleton
    abstract fun getScriptRepositoryInterface(scriptRepository: ScriptRepository): ScriptRepositoryInterface
}
