/*
 * Holds one tab's label and whether it is currently selected.
 */
package com.branevan.customization.browseContent

class Tab(var name: String = "", var isSelected: Boolean = false)
