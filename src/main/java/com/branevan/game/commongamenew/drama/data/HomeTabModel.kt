/*
 * The layouts the home tabs can take around a red-packet group.
 */
package com.branevan.game.commongamenew.drama.data

enum class HomeTabModel {
    DEFAULT,
    ONLY_RED_PACKET_GROUP,
    FIRST_RED_PACKET_GROUP,
    HAS_RED_PACKET_GROUP
}
