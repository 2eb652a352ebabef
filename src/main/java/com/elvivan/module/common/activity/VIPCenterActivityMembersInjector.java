/*
 * Fills a VIPCenterActivity's injected fields from three providers. The presenter is set through
 * BaseMvpActivity_MembersInjector, and the three- and two-member package style adapters are
 * written straight into the activity's fields. create or the constructor stores the providers;
 * injectMembers then takes one value from each provider per call, presenter first, then the
 * three-member adapter, then the two-member one. The static inject methods set a single field from
 * a value already in hand, with no provider.
 */
package com.elvivan.module.common.activity;

import me.charity.core.base.activity.BaseMvpActivity_MembersInjector;

import com.elvivan.module.common.adapter.ThreeMemberPackageStyleAdapter;
import com.elvivan.module.common.adapter.TwoMemberPackageStyleAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import presenter.VIPCenterPresenter;
import javax.inject.Provider;

@DaggerGenerated
public final class VIPCenterActivityMembersInjector implements MembersInjector<VIPCenterActivity> {
  /**
   * Stored exactly as given, with no null check; get is called once for each injectMembers call.
   */
  public final Provider<VIPCenterPresenter> presenterProvider;

  public final Provider<ThreeMemberPackageStyleAdapter> threeMemberPackageStyleAdapterProvider;

  public final Provider<TwoMemberPackageStyleAdapter> twoMemberPackageStyleAdapterProvider;

  public VIPCenterActivityMembersInjector(
      Provider<VIPCenterPresenter> presenterProvider,
      Provider<ThreeMemberPackageStyleAdapter> threeMemberPackageStyleAdapterProvider,
      Provider<TwoMemberPackageStyleAdapter> twoMemberPackageStyleAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.threeMemberPackageStyleAdapterProvider = threeMemberPackageStyleAdapterProvider;
    this.twoMemberPackageStyleAdapterProvider = twoMemberPackageStyleAdapterProvider;
  }

  public static MembersInjector<VIPCenterActivity> create(
      Provider<VIPCenterPresenter> presenterProvider,
      Provider<ThreeMemberPackageStyleAdapter> threeMemberPackageStyleAdapterProvider,
      Provider<TwoMemberPackageStyleAdapter> twoMemberPackageStyleAdapterProvider) {
    return new VIPCenterActivityMembersInjector(presenterProvider, threeMemberPackageStyleAdapterProvider, twoMemberPackageStyleAdapterProvider);
  }

  @Override
  public void injectMembers(VIPCenterActivity instance) {
    // The presenter goes first and through BaseMvpActivity_MembersInjector, which handles that
    // field rather than this class.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectThreeMemberPackageStyleAdapter(instance, threeMemberPackageStyleAdapterProvider.get());
    injectTwoMemberPackageStyleAdapter(instance, twoMemberPackageStyleAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay reachable from this package; the annotation
   * records its full name.
   */
  @InjectedFieldSignature("com.elvivan.module.common.activity.VIPCenterActivity.mTwoMemberPackageStyleAdapter")
  public static void injectTwoMemberPackageStyleAdapter(VIPCenterActivity instance,
      TwoMemberPackageStyleAdapter mTwoMemberPackageStyleAdapter) {
    instance.mTwoMemberPackageStyleAdapter = mTwoMemberPackageStyleAdapter;
  }

  /**
   * Same direct assignment as above, for the three-member adapter field.
   */
  @InjectedFieldSignature("com.elvivan.module.common.activity.VIPCenterActivity.mThreeMemberPackageStyleAdapter")
  public static void injectThreeMemberPackageStyleAdapter(VIPCenterActivity instance,
      ThreeMemberPackageStyleAdapter mThreeMemberPackageStyleAdapter) {
    instance.mThreeMemberPackageStyleAdapter = mThreeMemberPackageStyleAdapter;
  }
}
