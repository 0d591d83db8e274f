package com.melvevia.gridmemo.manager

import com.melvevia.gridmemo.helper.OkHttp3Helper
import java.io.InputStream

/**
 * Each request method suspends and returns the response parsed into the given class, or null when
 * the request fails. Download instead passes the stream and its length to the callback.
 */
interface HttpManager {
    /**
     * 返回okHttp3的客户端
     */
    fun getHttpHelper(): OkHttp3Helper

    /**
     * 使用 Get 方法请求服务器数据并解析成 clazz 对象。
     * json返回结果为值对象的json，即{...}
     *
     * @param url   服务器接口地址
     * @param clazz 需要解析对象的类
     * @return T
     */
    suspend fun <T> get(content: Any, addr: String, _respond: Class<T>): T?

    /**
     * 使用 Post 方法请求服务器数据并解析成 clazz 对象。
     * json返回结果为值对象的json，即{...}
     *
     * @param url    服务器接口地址
     * @param clazz  需要解析对象的类
     * @return T
     */
    suspend fun <T> postParams(content: Any, addr: String, _respond: Class<T>): T?

    /**
     * 使用 Post 方法请求服务器数据并解析成 clazz 对象。
     * json返回结果为值对象的json，即{...}
     *
     * @param url    服务器接口地址
     * @param clazz  需要解析对象的类
     * @return T
     */
    suspend fun <T> postJson(content: Any, addr: String, _respond: Class<T>): T?

    /**
     * 使用 Put 方法请求服务器数据并解析成 clazz 对象。
     * json返回结果为值对象的json，即{...}
     *
     * @param url    服务器接口地址
     * @param clazz  需要解析对象的类
     * @return T
     */
    suspend fun <T> put(content: Any, addr: String, _respond: Class<T>): T?

    /**
     * 使用 Delete 方法请求服务器数据并解析成 clazz 对象。
     * json返回结果为值对象的json，即{...}
     *
     * @param url    服务器接口地址
     * @param clazz  需要解析对象的类
     * @return T
     */
    suspend fun <T> delete(content: Any, addr: String, _respond: Class<T>): T?

    /**
     * 下载文件
     *
     * @param url       文件的url
     * @param callback  回调文件流和文件大小
     */
    suspend fun download(url: String, callback: (InputStream, Long) -> Unit)
}
