/*
 * Fixes Respond's type parameter to UpdateGroupingResDTO as a concrete, non-generic class.
 */
package com.melvevia.gridmemo.biz.impl

import com.melvevia.gridmemo.pojo.dto.Respond
import com.melvevia.gridmemo.pojo.dto.res.UpdateGroupingResDTO

class GroupingUpdateNetworkRespondDTO : Respond<UpdateGroupingResDTO>()
