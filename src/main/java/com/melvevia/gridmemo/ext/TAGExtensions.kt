/*
 * Derives log tags from the caller's static type; TEST_TAG is constant.
 */
package com.melvevia.gridmemo.ext

/**
 * 日志标签：匿名类使用完整类名，其他使用简单类名
 */
inline val <reified T : Any> T.TAG: String
    get() {
        // Anonymous classes have an empty simple name.
        return if (!T::class.java.isAnonymousClass) {
            T::class.java.simpleName
        } else {
            T::class.java.name
        }
    }

val <T : Any> T.TEST_TAG: String
    inline get() {
        return "test_tag"
    }
