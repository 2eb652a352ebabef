/*
 * Forwards the home member-upgrade popup's callbacks: a chosen upgrade goes to
 * MainActivity.upgradeMember with the stored activity, and a dismissal is reported to
 * MemberUpgradePopupHelper with this listener as the argument.
 */
package com.bralevex.action.entrance.activity;

import com.elvivan.module.common.bean.MemberUpgradeDetailsBean;
import com.elvivan.module.function.widget.dialog.HomeMemberUpgradeXPopup;
import com.elvivan.module.function.widget.dialog.MemberUpgradePopupHelper;

/**
 * 主页弹窗会员升级监听。
 */
public final class MainMemberUpgradeListener implements HomeMemberUpgradeXPopup.Listener {
  /** 回调时使用的宿主 Activity */
  public final MainActivity activity;

  public MainMemberUpgradeListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onUpgrade(int selectedIndex, MemberUpgradeDetailsBean selectedItem) {
    // The index and item are passed through unchanged.
    MainActivity.upgradeMember(activity, selectedIndex, selectedItem);
  }

  @Override
  public void onDismiss() {
    MemberUpgradePopupHelper.notifyDismiss(this);
  }
}
