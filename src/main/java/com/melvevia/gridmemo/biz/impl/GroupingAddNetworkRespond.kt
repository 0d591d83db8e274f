/*
 * Fixes Respond's type parameter to GetAddGroupingResDTO as a concrete, non-generic class.
 */
package com.melvevia.gridmemo.biz.impl

import com.melvevia.gridmemo.pojo.dto.Respond
import com.melvevia.gridmemo.pojo.dto.res.GetAddGroupingResDTO

class GroupingAddNetworkRespond : Respond<GetAddGroupingResDTO>()
