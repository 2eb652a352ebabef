package com.elvivan.module.aianime.meis.edit.entrance.background.custom;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.databinding.ActivitySingleClickBinding;

import java.util.List;

import listener.MediaSelectCallback;
import model.MediaResult;

/**
 * One picture picked from the device's media (the media pick by its route, pictures only): a tap
 * hands its path back as "picturePath" to the screen that asked (select_media_from tells which).
 */
public class SingleClickActivity extends AppCompatActivity implements MediaSelectCallback {
    public ActivitySingleClickBinding binding;
    public int selectMediaFrom;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySingleClickBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTextCenter(R.string.background_album);
        selectMediaFrom = getIntent().getIntExtra("select_media_from", 0);
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) ARouter.getInstance().build("/anime/MediaFragment")
                    .withInt("media_type", MediaResult.TYPE_IMAGE).withInt("limitMediaCountMax", 1)
                    .withInt("fromType", selectMediaFrom).navigation();
            getSupportFragmentManager().beginTransaction().add(R.id.single_contain, fragment).commit();
        }
    }

    @Override
    public void onMediaSelected(List<?> items, Object item) {
        if (items.isEmpty()) {
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("picturePath", ((MediaResult) items.get(0)).getPath()));
        finish();
    }
}
