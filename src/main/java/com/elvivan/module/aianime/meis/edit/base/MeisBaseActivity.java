package com.elvivan.module.aianime.meis.edit.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the Meishe demo's editors: sets the layout the screen names, then lets it find its
 * views (initView or bindViews, whichever it writes), set its title bar, its data and its listeners,
 * in that order.
 */
public abstract class MeisBaseActivity extends AppCompatActivity implements View.OnClickListener {

    public abstract int getLayoutId();

    public void initView() {
    }

    public void bindViews() {
    }

    public abstract void initTitleBar();

    public abstract void initData();

    public abstract void initListener();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
        bindViews();
        initTitleBar();
        initData();
        initListener();
    }
}
