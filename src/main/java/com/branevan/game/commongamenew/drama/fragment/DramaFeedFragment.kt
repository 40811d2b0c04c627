/*
 * Inflates fragment_home_page through BaseFragment and adds no behaviour.
 */
package com.branevan.game.commongamenew.drama.fragment

import com.branevan.game.commongamenew.R

class DramaFeedFragment(delay: Boolean = false) : BaseFragment(R.layout.fragment_home_page, delay)
