/*
 * Carries an image resource, a label and a label color for one button.
 */
package com.melvevia.gridmemo.ui.view.imagebutton

data class ImageButtonModel(
    val drawableId: Int,
    val title: String,
    val textColor: Int,
)
