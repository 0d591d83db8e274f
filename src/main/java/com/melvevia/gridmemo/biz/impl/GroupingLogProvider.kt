/*
 * Supplies a LogManager by calling ManagerRegedit.getLog() on every invocation.
 */
package com.melvevia.gridmemo.biz.impl

import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.manager.LogManager

internal val groupingLogProvider: () -> LogManager = { ManagerRegedit.getLog() }
