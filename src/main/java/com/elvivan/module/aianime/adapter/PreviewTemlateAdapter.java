/*
 * Shows VideoTemplateBean entries as preview rows with a name and the image_text picture,
 * highlighting the row at selectedPosition. setTemplates replaces the list; setSelectedPosition
 * stores the new index and sends SELECTION_PAYLOAD to every row, and the payload overload of
 * convert reacts by switching only the three selection views.
 */
package com.elvivan.module.aianime.adapter;

import app.ext.ImageLoader;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.bean.VideoTemplateBean;
import com.elvivan.module.aianime.databinding.ItemPreviewTemplateBinding;
import com.dylanc.viewbinding.brvah.BaseViewHolderUtilKt;

import java.util.List;

public class PreviewTemlateAdapter extends BaseQuickAdapter<VideoTemplateBean, BaseViewHolder> {

    public PreviewTemlateAdapter() {
        super(R.layout.item_preview_template);
    }

    public static final int SELECTION_PAYLOAD = 1;
    /**
     * Default 0 selects the first template, which the setTemplates doc names as the original
     * video.
     */
    public int selectedPosition = 0;

    @Override
    public void convert(@NonNull BaseViewHolder holder, VideoTemplateBean item) {

        ItemPreviewTemplateBinding binding = BaseViewHolderUtilKt.getBinding(holder, ItemPreviewTemplateBinding::bind);
        binding.txtName.setText(item.getName());
        ImageLoader.load(binding.imageView, item.getImage_text());

        // The check mark, placeholder and badge switch together: the selected row shows check mark
        // and badge and hides the placeholder, all other rows the reverse; the check mark uses
        // INVISIBLE so it keeps its space, while the badge uses GONE.
        binding.checkMark.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        binding.placeholder.setVisibility(getItemPosition(item) == selectedPosition ? View.GONE : View.VISIBLE);
        binding.selectBadge.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.GONE);
    }

    /** The templates shown, the first the original video. */
    public void setTemplates(List<VideoTemplateBean> templates) {
        // selectedPosition is not reset here, so the old index carries over to the new list.
        setList(templates);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // The full range is refreshed because the previously selected row is not remembered
        // separately.
        notifyItemRangeChanged(0, getItemCount(), SELECTION_PAYLOAD);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VideoTemplateBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        ItemPreviewTemplateBinding binding = BaseViewHolderUtilKt.getBinding(holder, ItemPreviewTemplateBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            // Payloads must be Integers, since each one is unboxed before the comparison.
            if ((int) payloads.get(i) == SELECTION_PAYLOAD) {
                binding.checkMark.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.INVISIBLE);
                binding.placeholder.setVisibility(getItemPosition(item) == selectedPosition ? View.GONE : View.VISIBLE);
                binding.selectBadge.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.GONE);
            }
        }
    }
}
