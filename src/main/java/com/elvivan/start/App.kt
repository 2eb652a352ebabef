package com.elvivan.start

import dagger.hilt.android.HiltAndroidApp

/**
 * 应用入口，依赖注入的根组件由 [Hilt_App] 创建
 */
@HiltAndroidApp
class App : Hilt_App()
