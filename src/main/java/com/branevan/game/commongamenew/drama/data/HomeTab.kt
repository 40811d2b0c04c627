/*
 * One bottom tab: its title and its icons when selected and when not.
 */
package com.branevan.game.commongamenew.drama.data

import androidx.annotation.DrawableRes

class HomeTab(val name: String, @DrawableRes val selectedIcon: Int, @DrawableRes val unselectedIcon: Int)
