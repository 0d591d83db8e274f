/*
 * Fieldless response type; it holds no data and uses identity equality.
 */
package com.melvevia.gridmemo.pojo.dto.res

class DeleteGridModelResDTO
