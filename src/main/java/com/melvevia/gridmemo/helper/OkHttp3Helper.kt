/*
 * Sends synchronous HTTP requests through one shared OkHttpClient: each method derives a client
 * from it, builds a request and blocks on execute, handing back the raw Response, which the caller
 * must close. Every method except download adds a bearer token read from SettingConstant under
 * "access_token" on each call. Connect, write and read timeouts are ten seconds, five seconds and
 * one hour.
 */
package com.melvevia.gridmemo.helper

import com.melvevia.gridmemo.admin.SettingConstant
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * okhttp封装
 */
class OkHttp3Helper {

    /**
     * ok client
     */
    private val originalClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)   //链接时长
        .writeTimeout(5, TimeUnit.SECONDS)      //写时长
        .readTimeout(1, TimeUnit.HOURS)         //读时长
        .build()

    /**
     * toRequestBody takes its Content-Type from this value in postJson and put.
     */
    private val jsonApplication: MediaType = "application/json;charset=utf-8".toMediaType()

    /**
     * post参数
     */
    fun postParams(params: Map<String, Any?>, url: String): Response {
        // newBuilder().build() shares the original's connection pool and dispatcher and keeps its
        // timeouts.
        val newClient = originalClient.newBuilder().build()
        val formBody = FormBody.Builder()
        for ((key, value) in params) {
            // Each value goes through toString, so a null value is sent as the text "null".
            formBody.add(key, value.toString())
        }
        val form = formBody.build()
        val token = SettingConstant.getSetting("access_token")

        // FormBody sets the real Content-Type header; "contentType" goes out as a separate header
        // name.
        val request = Request.Builder().url(url).post(form)
            .addHeader("Authorization", "Bearer $token")
            .addHeader("contentType", "application/x-www-form-urlencoded;charset=utf-8")
            .build()

        // execute blocks the calling thread and throws IOException on network failure; HTTP error
        // statuses still return a Response.
        return newClient.newCall(request).execute()
    }

    /**
     * post json方式提交
     */
    fun postJson(json: String, url: String): Response {
        val newClient = originalClient.newBuilder().build()

        val requestBody = json.toRequestBody(jsonApplication)

        val token = SettingConstant.getSetting("access_token")
        val request = Request.Builder().url(url)
            .addHeader("Authorization", "Bearer $token")
            .post(requestBody).build()
        return newClient.newCall(request).execute()
    }

    /**
     * get 请求
     */
    fun getHttp(url: String): Response {
        val newClient = originalClient.newBuilder().build()
        val token = SettingConstant.getSetting("access_token")

        // header replaces any earlier value with the same name, whereas addHeader in the POST
        // methods appends.
        val request = Request.Builder()
            .url(url)
            .header("Authorization", "Bearer $token")
            .header("contentType", "application/json;charset=utf-8")
            .get().build()
        return newClient.newCall(request).execute()
    }

    /**
     * 删除请求
     */
    fun delete(
        url: String
    ): Response {
        val newClient = originalClient.newBuilder().build()
        val token = SettingConstant.getSetting("access_token")
        val requestBody = Request.Builder().url(url)
            .header("Authorization", "Bearer $token")
            .header("contentType", "application/json;charset=utf-8")
            .delete().build()
        // delete with no argument sends an empty request body.
        return newClient.newCall(requestBody).execute()
    }

    /**
     * put请求
     * 更新信息
     */
    fun put(
        json: String,
        url: String
    ): Response {
        val newClient = originalClient.newBuilder().build()
        val requestBody = json.toRequestBody(jsonApplication)
        val token = SettingConstant.getSetting("access_token")
        val request = Request.Builder().url(url)
            .header("Authorization", "Bearer $token")
            .header("contentType", "application/json;charset=utf-8")
            .put(requestBody).build()
        return newClient.newCall(request).execute()
    }

    fun download(url: String): Response {
        val newClient = originalClient.newBuilder().build()
        // No token is attached, and the builder defaults to GET.
        val request = Request.Builder().url(url).build()
        return newClient.newCall(request).execute()
    }

}
