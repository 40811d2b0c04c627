package com.branevan.page_common.bean

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

class TabBean(val name: String,
              @DrawableRes val iconSelected: Int,
              @DrawableRes val iconUnselected: Int,
              @ColorRes val textColorSelected: Int,
              @ColorRes val textColorUnselected: Int)
