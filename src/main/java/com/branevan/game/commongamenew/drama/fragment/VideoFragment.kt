package com.branevan.game.commongamenew.drama.fragment

import com.branevan.game.commongamenew.R

class VideoFragment(delay: Boolean) : BaseFragment(R.layout.fragment_home_page, delay)
