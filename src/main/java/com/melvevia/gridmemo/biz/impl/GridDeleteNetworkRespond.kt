/*
 * Fixes Respond's type parameter to DeleteGridResDTO as a concrete, non-generic class.
 */
package com.melvevia.gridmemo.biz.impl

import com.melvevia.gridmemo.pojo.dto.Respond
import com.melvevia.gridmemo.pojo.dto.res.DeleteGridResDTO

class GridDeleteNetworkRespond : Respond<DeleteGridResDTO>()
