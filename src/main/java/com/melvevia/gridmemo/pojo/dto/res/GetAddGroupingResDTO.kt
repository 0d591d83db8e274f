/*
 * Response returning the integer categoryId as its single field.
 */
package com.melvevia.gridmemo.pojo.dto.res

data class GetAddGroupingResDTO(val categoryId:Int)
