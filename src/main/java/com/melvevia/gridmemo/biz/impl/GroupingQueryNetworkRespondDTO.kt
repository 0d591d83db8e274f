/*
 * Fixes Respond's type parameter to a java.util.ArrayList of GetGroupingResDTO as a concrete
 * class.
 */
package com.melvevia.gridmemo.biz.impl

import com.melvevia.gridmemo.pojo.dto.Respond
import com.melvevia.gridmemo.pojo.dto.res.GetGroupingResDTO

import java.util.ArrayList

class GroupingQueryNetworkRespondDTO : Respond<ArrayList<GetGroupingResDTO>>()
