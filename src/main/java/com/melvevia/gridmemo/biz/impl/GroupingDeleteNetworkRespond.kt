/*
 * Fixes Respond's type parameter to String as a concrete, non-generic class.
 */
package com.melvevia.gridmemo.biz.impl

import com.melvevia.gridmemo.pojo.dto.Respond

class GroupingDeleteNetworkRespond : Respond<String>()
