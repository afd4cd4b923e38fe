/*
 * Registers ArticleViewModel for Hilt's view-model lookup: KeyModule adds its class name to a set
 * of string keys, and BindsModule maps that same name to the view model.
 */
package net.renvivex.android.alhadath.ui.article;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArticleViewModel_HiltModules {
  private ArticleViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "net.renvivex.android.alhadath.ui.article.ArticleViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.renvivex.android.alhadath.ui.article.ArticleViewModel")
    public abstract ViewModel binds(ArticleViewModel vm);
  }
}
