package com.elvivan.module.aianime.meis.edit.entrance.background.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elvivan.module.aianime.R;

import app.ext.ImageLoader;
import editdata.BackgroundEffect;
import editdata.ClipBackgroundInfo;
import editmodel.JoinPoint;
import editmodel.StyleItem;

/**
 * The background editor's panel, in one of three modes: colour (a row of colours), style (the
 * album's picture, none, or the picture picked) and blur (the radius, 0-64). "Apply to all" hands
 * the mode's value to every clip; the tick closes the panel.
 */
public class BackgroundBottomView extends LinearLayout {

    public interface OnBackgroundBottomItemClickListener {
        void onStyleSelected(View view, int id, StyleItem item);

        void onColorPicked(View view, JoinPoint item);

        void onBlurChanged(View view, float value);

        void onColorChanged(String content);

        void onImageSelected(String path);

        void onApplyToAll();

        void onRefreshPreview();
    }

    public static final String[] COLORS = {"#FF000000", "#FFFFFFFF", "#FFFF4D7A", "#FFFFC107", "#FF4CAF50", "#FF2196F3"};

    public final LinearLayout colorRow;
    public final LinearLayout styleRow;
    public final SeekBar blurBar;
    public final ImageView styleImage;
    public int mode;
    public String selectedColor;
    public String imagePath;
    public OnBackgroundBottomItemClickListener listener;

    public BackgroundBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#242424"));
        colorRow = new LinearLayout(context);
        for (final String color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(Color.parseColor(color));
            swatch.setOnClickListener(v -> {
                selectedColor = color;
                if (listener != null) {
                    listener.onColorPicked(v, new JoinPoint(color));
                }
            });
            LayoutParams params = new LayoutParams(0, dp(40), 1);
            params.setMargins(dp(6), dp(6), dp(6), dp(6));
            colorRow.addView(swatch, params);
        }
        addView(colorRow);

        styleRow = new LinearLayout(context);
        styleRow.setGravity(Gravity.CENTER_VERTICAL);
        styleRow.addView(styleButton(0, R.string.background_album));
        styleRow.addView(styleButton(1, R.string.background_none));
        styleImage = new ImageView(context);
        styleImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        styleRow.addView(styleImage, new LayoutParams(dp(40), dp(40)));
        addView(styleRow);

        blurBar = new SeekBar(context);
        blurBar.setMax(64);
        blurBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && listener != null) {
                    listener.onBlurChanged(seekBar, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        addView(blurBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(40)));

        LinearLayout actions = new LinearLayout(context);
        TextView applyAll = new TextView(context);
        applyAll.setText(R.string.background_apply_all);
        applyAll.setTextColor(Color.WHITE);
        applyAll.setGravity(Gravity.CENTER_VERTICAL);
        applyAll.setPadding(dp(12), 0, dp(12), 0);
        applyAll.setOnClickListener(v -> applyToAll());
        actions.addView(applyAll, new LayoutParams(0, dp(44), 1));
        ImageView finish = new ImageView(context);
        finish.setImageResource(android.R.drawable.checkbox_on_background);
        finish.setOnClickListener(v -> setVisibility(GONE));
        actions.addView(finish, new LayoutParams(dp(44), dp(44)));
        addView(actions);
    }

    private TextView styleButton(final int id, int text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setPadding(dp(12), dp(10), dp(12), dp(10));
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStyleSelected(v, id, null);
            }
        });
        return button;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setOnBackgroundBottomItemClickListener(OnBackgroundBottomItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the panel in the mode (1 colour, 2 style, 3 blur). */
    public void setMode(int mode) {
        this.mode = mode;
        setVisibility(VISIBLE);
        colorRow.setVisibility(mode == 1 ? VISIBLE : GONE);
        styleRow.setVisibility(mode == 2 ? VISIBLE : GONE);
        blurBar.setVisibility(mode == 3 ? VISIBLE : GONE);
    }

    public void setSelectColor(ClipBackgroundInfo info) {
        BackgroundEffect effect = info == null ? null : info.getEffect();
        selectedColor = effect == null ? null : effect.getColor();
    }

    public void setSelectBlur(ClipBackgroundInfo info) {
        BackgroundEffect effect = info == null ? null : info.getEffect();
        blurBar.setProgress(effect == null || effect.getType() != 2 ? 0 : (int) effect.getBlurRadius());
    }

    public void setSelectStyle(ClipBackgroundInfo info) {
        BackgroundEffect effect = info == null ? null : info.getEffect();
        setImagePath(effect == null || effect.getType() != 1 ? null : effect.getImagePath());
    }

    public void setImagePath(String path) {
        imagePath = path;
        ImageLoader.INSTANCE.load(styleImage, path);
    }

    /** The mode's value to every clip: the colour, the picture, or the blur. */
    public void applyToAll() {
        if (listener == null) {
            return;
        }
        if (mode == 1) {
            listener.onColorChanged(selectedColor);
        } else if (mode == 2) {
            listener.onImageSelected(imagePath);
        } else if (mode == 3) {
            listener.onApplyToAll();
        }
        listener.onRefreshPreview();
    }
}
