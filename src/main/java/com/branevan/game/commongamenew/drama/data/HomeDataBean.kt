package com.branevan.game.commongamenew.drama.data

/**
 * Only a holder for the nested ParamConfigMap type.
 */
class HomeDataBean {
    /** Which users a home-page rule targets: openUserType 1 matches the eight user type, 2 the A/B one. */
    class ParamConfigMap(var openUserType: Int = 0, var userType: List<String> = emptyList())
}
