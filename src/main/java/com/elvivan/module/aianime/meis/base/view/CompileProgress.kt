package com.elvivan.module.aianime.meis.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The Meishe demo's the export progress, which only the binding of activity_cut_compile names: a plain View here. */
class CompileProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
