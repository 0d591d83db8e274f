/*
 * Response whose only field is the integer itemId, with data-class value equality.
 */
package com.melvevia.gridmemo.pojo.dto.res

data class AddGridModelResDTO(val itemId:Int)
