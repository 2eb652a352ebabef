/*
 * Sets the presenter and the message list adapter on a MessageCenterActivity, taking one fresh
 * object from each stored provider on every injectMembers call. The presenter is set first through
 * the base activity's injector, then the adapter through the static setter below.
 */
package com.elvivan.module.function.mine.activity;

import dagger.MembersInjector;

import me.charity.core.base.activity.BaseMvpActivity_MembersInjector;

import app.changeface.MessageCenterPresenter;

import com.elvivan.module.function.mine.adapter.MessageCenterAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageCenterActivityMembersInjector implements MembersInjector<MessageCenterActivity> {
  public final Provider<MessageCenterPresenter> presenterProvider;

  public final Provider<MessageCenterAdapter> adapterProvider;

  public MessageCenterActivityMembersInjector(Provider<MessageCenterPresenter> presenterProvider,
      Provider<MessageCenterAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MessageCenterActivity> create(
      Provider<MessageCenterPresenter> presenterProvider,
      Provider<MessageCenterAdapter> adapterProvider) {
    // Same as calling the constructor, offered as a static entry point.
    return new MessageCenterActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
    // Order matters on failure: if the presenter's get() throws, the adapter field is left
    // untouched.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMessageCenterAdapter(instance, adapterProvider.get());
  }

  /**
   * Injects the given adapter into the {@link MessageCenterActivity#mMessageCenterAdapter} field.
   */
  @InjectedFieldSignature("com.elvivan.module.function.mine.activity.MessageCenterActivity.mMessageCenterAdapter")
  public static void injectMessageCenterAdapter(MessageCenterActivity instance, MessageCenterAdapter messageCenterAdapter){
    // Stores the argument unchanged, null included, so whatever the provider returns reaches the
    // activity as is.
    instance.mMessageCenterAdapter = messageCenterAdapter;
  }
}
