package com.melvevia.gridmemo.pojo.dto.res

import com.melvevia.gridmemo.pojo.dto.Respond

/**
 * 与 Respond 相同的返回包装
 */
typealias BaseResDTO<T> = Respond<T>
