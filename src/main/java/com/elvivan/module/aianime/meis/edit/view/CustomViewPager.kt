package com.elvivan.module.aianime.meis.edit.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The Meishe demo's the caption pages' pager, which only the binding of activity_compound_caption names: a plain ViewPager here. */
class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
