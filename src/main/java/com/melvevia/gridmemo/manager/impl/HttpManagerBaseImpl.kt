/*
 * Sends HTTP requests through OkHttp3Helper, logs each request and response, and parses the
 * response body into the caller's class with Gson. postParams, get and delete flatten the
 * argument's declared fields into a string map with convert. get and delete then append that map
 * to the URL as a query string through map2Form. postJson and put send the whole object as a Gson
 * JSON body instead. Every request method turns failures into a null result, and download passes
 * the raw body stream and its length to a callback. The three fields are set at construction and
 * shared by all calls.
 */
package com.melvevia.gridmemo.manager.impl

import com.google.gson.Gson
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.helper.OkHttp3Helper
import com.melvevia.gridmemo.manager.HttpManager
import com.melvevia.gridmemo.manager.LogManager
import java.io.InputStream
import java.net.URLEncoder

open class HttpManagerBaseImpl: HttpManager {
    private val gson: Gson = Gson()
    /**
     * The logger is read from ManagerRegedit once, when the instance is created.
     */
    private val log: LogManager = ManagerRegedit.log
    /**
     * One helper per instance, and getHttpHelper hands out this same object.
     */
    private val okHttp3Helper: OkHttp3Helper = OkHttp3Helper()
    override suspend fun <T> postParams(obj: Any, url: String, clazz: Class<T>): T? {
        // 获得tag.
        val tag = if (HttpManagerBaseImpl::class.java.isAnonymousClass)
            HttpManagerBaseImpl::class.java.name else HttpManagerBaseImpl::class.java.getSimpleName()
        var t: T? = null
        try {
            log.d(tag, "post params>>>>>>>>>>>>start>>>>>>>>>>>>")
            // Returning from inside try still runs finally, so the end marker is logged even when
            // the body is null.
            val content: String = postHttpByParams(convert(obj), url) ?: return null
            // Gson returns null for an empty string, so an empty body also yields null.
            t = gson.fromJson(content, clazz)
        } catch (e: Exception) {
            // Request or parse failures yield null.
        } finally {
            log.d(tag, "post params->>>>>>>>>>>>>end>>>>>>>>>>>>");
        }
        return t
    }

    /**
     * Makes the request on the calling thread and returns the body text, or null when the response
     * has no body.
     */
    private fun postHttpByParams(params: Map<String, Any?>, url: String): String? {
        // 获得tag.
        val tag = if (HttpManagerBaseImpl::class.java.isAnonymousClass)
            HttpManagerBaseImpl::class.java.name else HttpManagerBaseImpl::class.java.getSimpleName()

        log.d(tag, "post params->请求地址:$url")
        log.d(tag, "post params->请求数据:${params}")

        val response = okHttp3Helper.postParams(params, url)

        // The status code is only logged. A body from an error response is returned and parsed
        // like any other.
        val code = response.code;
        val content: String? = response.body?.string() ?: null

        log.d(tag, "post params->响应结果=$code")
        log.d(tag, "post params->响应数据=$content")

        return content
    }

    /**
     * Gson serializes nested objects as JSON and by default leaves out null fields. postParams
     * instead sends the toString text of each top-level field.
     */
    override suspend fun <T> postJson(obj: Any, url: String, clazz: Class<T>): T? {
        // 获得tag.
        val tag = if (HttpManagerBaseImpl::class.java.isAnonymousClass)
            HttpManagerBaseImpl::class.java.name else HttpManagerBaseImpl::class.java.getSimpleName()
        var t: T? = null
        try {
            log.d(tag, "post json>>>>>>>>>>>>start>>>>>>>>>>>>")
            val json: String = gson.toJson(obj)
            // A response without a body ends the call with null.
            val content: String = postHttpByJson(json, url) ?: return null
            t = gson.fromJson(content, clazz)
        } catch (e: Exception) {
            // Request or parse failures yield null.
        } finally {
            log.d(tag, "post json->>>>>>>>>>>>>end>>>>>>>>>>>>");
        }
        return t
    }

    private fun postHttpByJson(json: String, url: String): String? {
        // 获得tag.
        val tag = if (HttpManagerBaseImpl::class.java.isAnonymousClass)
            HttpManagerBaseImpl::class.java.name else HttpManagerBaseImpl::class.java.getSimpleName()
        log.d(tag, "post json->请求地址:$url")
        log.d(tag, "post json->请求数据:${json}")

        val response = okHttp3Helper.postJson(json, url)

        val code = response.code;
        val content: String? = response.body?.string() ?: null
        log.d(tag, "post json->响应结果=$code")
        log.d(tag, "post json->响应数据=$content")

        return content
    }

    override suspend fun <T> get(obj: Any, url: String, clazz: Class<T>): T? {
        // 获得tag.
        val tag = if (HttpManagerBaseImpl::class.java.isAnonymousClass)
            HttpManagerBaseImpl::class.java.name else HttpManagerBaseImpl::class.java.getSimpleName()
        var t: T? = null
        try {
            log.d(tag, "get >>>>>>>>>>>>start>>>>>>>>>>>>")
            // The field map becomes the query string, so a GET carries no body.
            val requestUrl = map2Form(convert(obj), url)
            // getHttp never returns null. Its failures arrive here as "", which Gson turns into
            // null.
            val content: String = getHttp(requestUrl)
            t = gson.fromJson(content, clazz)
        } catch (e: Exception) {
            // Request or parse failures yield null.
        } finally {
            log.d(tag, "get >>>>>>>>>>>>end>>>>>>>>>>>>");
        }
        return t
    }

    /**
     * Values are URL-encoded, and the parameter order follows HashMap iteration. Example:
     * {a=1, b=2} on "u" gives "u?a=1&b=2" or "u?b=2&a=1".
     */
    private fun map2Form(map: HashMap<String, Any?>, requestUrl: String): String {
        val sb: StringBuilder = StringBuilder()
        // An empty map returns the URL unchanged, with no trailing '?'.
        if (map.size == 0) {
            return sb.append(requestUrl).toString()
        }
        sb.append(requestUrl).append("?")
        for ((key, value) in map) {
            // Only values are encoded, in form style. For example, a value "a b" becomes "a+b",
            // while keys are appended as they are.
            sb.append(key).append("=").append(URLEncoder.encode(value.toString(), "UTF-8")).append("&")
        }
        // Drop the trailing '&'.
        return sb.substring(0, sb.length - 1)
    }

    /**
     * Catches its own exceptions and logs only the message, so a network failure looks the same to
     * the caller as an empty body.
     */
    private fun getHttp(url: String): String {
        // 获得tag.
        val tag = if (HttpManagerBaseImpl::class.java.isAnonymousClass)
            HttpManagerBaseImpl::class.java.name else HttpManagerBaseImpl::class.java.getSimpleName()
        try {
            log.d(tag, "get->请求地址:$url")

            val response = okHttp3Helper.getHttp(url)

            val code = response.code;
            val content: String? = response.body?.string() ?: null

            log.d(tag, "get->响应结果=$code")
            log.d(tag, "get->响应数据=$content")

            return content ?: ""
        } catch (e: Exception) {
            log.d(tag, "get->请求发生异常:${e.message}")
        }
        return ""
    }

    /**
     * Builds the query string the same way get does, and an error inside deleteHttp likewise
     * becomes "" and then null.
     */
    override suspend fun <T> delete(obj: Any, url: String, clazz: Class<T>): T? {
        // 获得tag.
        val tag = if (HttpManagerBaseImpl::class.java.isAnonymousClass)
            HttpManagerBaseImpl::class.java.name else HttpManagerBaseImpl::class.java.getSimpleName()
        var t: T? = null
        try {
            log.d(tag, "delete >>>>>>>>>>>>start>>>>>>>>>>>>")
            val requestUrl = map2Form(convert(obj), url)
            val content: String =  deleteHttp(requestUrl)
            t = gson.fromJson(content, clazz)
        } catch (e: Exception) {
            // Request or parse failures yield null.
        } finally {
            log.d(tag, "delete >>>>>>>>>>>>end>>>>>>>>>>>>");
        }
        return t
    }

    /**
     * Sends the object as a JSON body the same way postJson does, using the helper's put request.
     */
    override suspend fun <T> put(obj: Any, url: String, clazz: Class<T>): T? {
        // 获得tag.
        val tag = if (HttpManagerBaseImpl::class.java.isAnonymousClass)
            HttpManagerBaseImpl::class.java.name else HttpManagerBaseImpl::class.java.getSimpleName()
        var t: T? = null
        try {
            log.d(tag, "put json>>>>>>>>>>>>start>>>>>>>>>>>>")
            val json: String = gson.toJson(obj)
            // A response without a body ends the call with null, while the finally block still
            // logs the end marker.
            val content: String = putHttp(json, url) ?: return null
            t = gson.fromJson(content, clazz)
        } catch (e: Exception) {
            // Request or parse failures yield null.
        } finally {
            log.d(tag, "put json->>>>>>>>>>>>>end>>>>>>>>>>>>");
        }
        return t
    }

    private fun putHttp(json: String, url: String): String? {
        // 获得tag.
        val tag = if (HttpManagerBaseImpl::class.java.isAnonymousClass)
            HttpManagerBaseImpl::class.java.name else HttpManagerBaseImpl::class.java.getSimpleName()

        log.d(tag, "put json->请求地址:$url")
        log.d(tag, "put json->请求数据:${json}")

        val response = okHttp3Helper.put(json, url)

        val code = response.code;
        val content: String? = response.body?.string() ?: null
        log.d(tag, "put json->响应结果=$code")
        log.d(tag, "put json->响应数据=$content")

        return content
    }

    /**
     * Mirrors getHttp: errors are logged, and "" is returned instead of throwing.
     */
    private fun deleteHttp(url: String): String {
        // 获得tag.
        val tag = if (HttpManagerBaseImpl::class.java.isAnonymousClass)
            HttpManagerBaseImpl::class.java.name else HttpManagerBaseImpl::class.java.getSimpleName()
        try {
            log.d(tag, "delete->请求地址:$url")

            val response = okHttp3Helper.delete(url)

            val code = response.code
            val content: String? = response.body?.string() ?: null

            log.d(tag, "delete->响应结果=$code")
            log.d(tag, "delete->响应数据=$content")

            return content ?: ""
        } catch (e: Exception) {
            log.d(tag, "delete->请求发生异常:${e.message}")
        }
        return ""
    }

    // Maps each declared field name to the string form of its value.
    private fun convert(obj: Any): HashMap<String, Any?> {
        // Only fields declared on the runtime class are read; inherited fields are not, while
        // static fields in that class are. For example, class P(val a: Int, val b: String?) with
        // P(1, null) gives {a="1"}.
        val map = HashMap<String, Any?>()
        val fields = obj.javaClass.declaredFields
        for (f in fields){
            // Kotlin properties compile to private fields, so access must be opened before get can
            // read them.
            f.isAccessible = true
            val subObj: Any?
            try {
                subObj = f.get(obj)
            } catch (e: IllegalAccessException) {
                continue
            }
            // A field holding null is omitted. Every other value
            // is sent as its toString() text.
            if (subObj == null) continue
            map.put(f.name, subObj.toString())
        }
        return map
    }

    /**
     * Callers that configure this helper change it for every later request made through this
     * instance.
     */
    override fun getHttpHelper(): OkHttp3Helper {
        return okHttp3Helper
    }

    /**
     * The response code is only logged. Any body that exists is handed to the callback, whatever
     * the status.
     */
    override suspend fun download(url: String, callback: (inputStream: InputStream, fileSize: Long)->Unit) {
        // 获得tag.
        val tag = if (HttpManagerBaseImpl::class.java.isAnonymousClass)
            HttpManagerBaseImpl::class.java.name else HttpManagerBaseImpl::class.java.getSimpleName()
        log.d(tag, "download>>>>>>>>>>>>start>>>>>>>>>>>>")
        try {

            log.d(tag, "download ->下载地址:${url}")

            val response = okHttp3Helper.download(url)
            val code = response.code

            log.d(tag, "download ->响应结果=$code")

            val `is`: InputStream? = response.body?.byteStream()
            // OkHttp reports an unknown length as -1, and a missing body also gives -1 here.
            val fileSize: Long = response.body?.contentLength() ?: -1L

            if (`is` != null) {
                log.d(tag, "download ->开始下载")
                // The callback runs inside the try, so the stream is consumed before this method
                // returns. Exceptions thrown by the callback are caught and only logged.
                callback.invoke(`is`, fileSize)
            } else {
                log.d(tag, "download ->没有发现下载输入流")
            }
        } catch (e: Exception) {
            log.d(tag, "download ->下载发生异常:${e.message}")
        }
        log.d(tag, "download>>>>>>>>>>>>end>>>>>>>>>>>>")
    }
}
