/*
 * Deletion only starts deleteAnimatorHandle and adds no logic of its own.
 */
package com.melvevia.gridmemo.ui.fragment

/**
 * 删除操作处理
 */
private fun ReviewEditFragment.handleDelete(){
    deleteAnimatorHandle()
}
