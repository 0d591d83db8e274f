/*
 * Routes a grid item click to the fragment's handler for its current review type; any other type
 * ignores the click.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.menum.ReviewType
import com.melvevia.gridmemo.ui.view.grid.GridItem2Model

fun GridPreviewFragment.handleGridItemClick(model: GridItem2Model) {
    when (reviewType) {
        ReviewType.LOOK -> lookGridListener(model)
        ReviewType.MOVE -> moveGridListener(model)
        ReviewType.OVERTURN -> overturnGridListener(model)
        else -> {}
    }
}
