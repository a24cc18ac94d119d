/*
 * Supplies QuerySearchContract.View from a QuerySearchModule; every get() asks the module again,
 * so caching is left to whatever wraps this factory.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.QuerySearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuerySearchModule_ProvideViewFactory implements Factory<QuerySearchContract.View> {
  private final QuerySearchModule module;

  public QuerySearchModule_ProvideViewFactory(QuerySearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public QuerySearchContract.View get() {
    // A null result is turned into NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuerySearchContract.View> create(QuerySearchModule module) {
    return new QuerySearchModule_ProvideViewFactory(module);
  }
}
