package com.elvivan.module.aianime.meis.engine.bean

/** A transition of a track's bean (see local.TransitionInfo). */
class TransitionBean
