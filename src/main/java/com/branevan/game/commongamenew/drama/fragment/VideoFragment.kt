/*
 * Like the other home-page fragments, inflates fragment_home_page and nothing more.
 */
package com.branevan.game.commongamenew.drama.fragment

import com.branevan.game.commongamenew.R

class VideoFragment(delay: Boolean = false) : BaseFragment(R.layout.fragment_home_page, delay)
