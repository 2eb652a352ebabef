/*
 * Copies the "videoPath" and "sourceVideoPath" string extras from a VideoPreviewActivity's
 * launching intent into its fields, for ARouter's autowiring.
 */
package com.elvivan.module.aianime.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoPreviewActivity substitute = (VideoPreviewActivity)target;
    // A field keeps its current value when the intent has no extras or lacks the key, so defaults
    // the activity set still hold.
    substitute.mVideoPath = substitute.getIntent().getExtras() == null ? substitute.mVideoPath : substitute.getIntent().getExtras().getString("videoPath", substitute.mVideoPath);
    substitute.sourceVideoPath = substitute.getIntent().getExtras() == null ? substitute.sourceVideoPath : substitute.getIntent().getExtras().getString("sourceVideoPath", substitute.sourceVideoPath);
  }
}
