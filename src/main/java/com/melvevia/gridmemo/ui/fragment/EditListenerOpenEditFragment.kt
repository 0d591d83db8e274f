/*
 * Pushes a GridEdit2Fragment for the given grid and grouping name onto the HomeFragment's
 * fragmentManager.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.vo.GridVo

class EditListenerOpenEditFragment(
    private val fragment: HomeFragment
) : (GridVo, String) -> Unit {

    override fun invoke(gm: GridVo, groupingName: String) {
        fragment.fragmentManager.add(GridEdit2Fragment(gm, groupingName))
    }

}
