/*
 * Response type with no fields; its instances hold no data at all.
 */
package com.melvevia.gridmemo.pojo.dto.res

class UpdateGroupingResDTO
