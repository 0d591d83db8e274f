/*
 * Adds a base URL in front of every request path, then passes the call to HttpManagerBaseImpl
 * unchanged.
 */
package com.melvevia.gridmemo.manager.impl

class HttpManagerImpl : HttpManagerBaseImpl() {
    /**
     * Read once per instance; the JVM system property gridmemo.base_url overrides the built-in
     * default. No separator is inserted when the path is appended, so a path such as "/notes" must
     * bring its own leading slash.
     */
    private val baseUrl: String = System.getProperty("gridmemo.base_url") ?: "https://memo-api.example"

    override suspend fun <T> postParams(obj: Any, url: String, clazz: Class<T>): T? {
        return super.postParams(obj, "$baseUrl$url", clazz)
    }

    override suspend fun <T> postJson(obj: Any, url: String, clazz: Class<T>): T? {
        return super.postJson(obj, "$baseUrl$url", clazz)
    }

    override suspend fun <T> get(obj: Any, url: String, clazz: Class<T>): T? {
        return super.get(obj, "$baseUrl$url", clazz)
    }

    override suspend fun <T> delete(obj: Any, url: String, clazz: Class<T>): T? {
        return super.delete(obj, "$baseUrl$url", clazz)
    }


    override suspend fun <T> put(obj: Any, url: String, clazz: Class<T>): T? {
        return super.put(obj, "$baseUrl$url", clazz)
    }
}
