/*
 * A full-screen guide overlay that closes on any tap of its root view. The binding is only created
 * in onCreate, so nothing may touch it before onCreate runs.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupImmersivePreviewGuideBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class ImmersivePreviewGuideXPopup(context: Context) : FullScreenPopupView(context) {

    private var binding: XpopupImmersivePreviewGuideBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_immersive_preview_guide
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupImmersivePreviewGuideBinding.bind(popupImplView)
        binding!!.root.setOnClickListener {
            dismiss()
        }
    }
}
