package com.elvivan.module.aianime.meis.edit.entrance.music

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The Meishe demo's the music pages' pager, which only the binding of activity_select_music names: a plain ViewPager here. */
class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
