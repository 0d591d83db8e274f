/*
 * Declares an empty request class; creating one takes no arguments and it holds no data.
 */
package com.melvevia.gridmemo.pojo.dto.req

class DeleteUserReqDTO{
}
