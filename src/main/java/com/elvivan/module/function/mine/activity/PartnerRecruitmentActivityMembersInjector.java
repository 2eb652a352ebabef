/*
 * Supplies a PartnerRecruitmentActivity with its presenter and list adapter, pulling one object
 * from each provider every time injectMembers runs. The presenter setter belongs to the base
 * activity's injector, while the adapter setter is defined here and can also be called on its own.
 */
package com.elvivan.module.function.mine.activity;

import dagger.MembersInjector;

import me.charity.core.base.activity.BaseMvpActivity_MembersInjector;

import app.changeface.PartnerRecruitmentPresenter;

import com.elvivan.module.function.mine.adapter.PartnerRecruitmentAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PartnerRecruitmentActivityMembersInjector implements MembersInjector<PartnerRecruitmentActivity> {
  // Both providers are held for the injector's lifetime and asked anew on each injectMembers call.
  public final Provider<PartnerRecruitmentPresenter> presenterProvider;

  public final Provider<PartnerRecruitmentAdapter> adapterProvider;

  public PartnerRecruitmentActivityMembersInjector(
      Provider<PartnerRecruitmentPresenter> presenterProvider,
      Provider<PartnerRecruitmentAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PartnerRecruitmentActivity> create(
      Provider<PartnerRecruitmentPresenter> presenterProvider,
      Provider<PartnerRecruitmentAdapter> adapterProvider) {
    // Only wraps the constructor; argument order matches it.
    return new PartnerRecruitmentActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PartnerRecruitmentActivity instance) {
    // The presenter is set before the adapter, so a throwing presenter provider leaves the adapter
    // field unset.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPartnerRecruitmentAdapter(instance, adapterProvider.get());
  }

  /**
   * Injects the given adapter into the {@link PartnerRecruitmentActivity#mPartnerRecruitmentAdapter} field.
   */
  @InjectedFieldSignature("com.elvivan.module.function.mine.activity.PartnerRecruitmentActivity.mPartnerRecruitmentAdapter")
  public static void injectPartnerRecruitmentAdapter(PartnerRecruitmentActivity instance,
                                          PartnerRecruitmentAdapter partnerRecruitmentAdapter){
    // Writes the argument directly, null included; the field has to stay non-private for this
    // same-package assignment.
    instance.mPartnerRecruitmentAdapter = partnerRecruitmentAdapter;
  }
}
