/*
 * Supplies MessageDetailContract.View by returning the view MessageDetailModule was constructed
 * with, the same instance on each get(), or throwing a NullPointerException with the given message
 * if that view is null.
 */
package com.altenex.waiqin.di.module;

import com.altenex.waiqin.mvp.contract.MessageDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDetailModule_ProvideMessageDetailViewFactory
    implements Factory<MessageDetailContract.View> {
  private final MessageDetailModule module;

  public MessageDetailModule_ProvideMessageDetailViewFactory(MessageDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMessageDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same effect as the constructor; the module is the only state kept.
   */
  public static Factory<MessageDetailContract.View> create(MessageDetailModule module) {
    return new MessageDetailModule_ProvideMessageDetailViewFactory(module);
  }
}
