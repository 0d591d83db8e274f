package com.melvevia.gridmemo.utils

import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Convert Utils
 */
object ConvertUtils {

    /**
     * the singleton of Gson used in this class
     */
    private val gson by lazy {
        Gson()
    }

    /**
     * use Gson to convert object to object
     *
     * @param T the class type
     * @param obj the object you wanna convert
     * @param clazz the class type
     * @return the object you want
     */
    fun <T> convert(obj: Any, clazz: Class<T>): T {
        // This round trip goes through JSON, so only fields that Gson serializes reach the result,
        // and a new instance is returned.
        val objJson = gson.toJson(obj)
        return gson.fromJson(objJson, clazz)
    }

    /**
     * use Gson to convert json to object
     *
     * @param T the class type
     * @param json the json of object
     * @param clazz the class type
     * @return the object you want
     */
    fun <T> convert(json: String, clazz: Class<T>): T {
        return gson.fromJson(json, clazz)
    }

    /**
     * to enum
     *
     * use to convert String to Enum
     */
    inline fun <reified T : Enum<T>> toEnum(value: Any): T {
        // enumValueOf throws IllegalArgumentException unless the text matches a constant name
        // exactly.
        return enumValueOf(value.toString())
    }

    fun convertJson(obj: Any): String {
        return gson.toJson(obj)
    }

    fun convert(obj: Any): java.util.HashMap<String, Any> {
        val map = java.util.HashMap<String, Any>()
        // declaredFields lists only this class's own fields, not inherited ones. Every value is
        // stored as its toString() text.
        val fields = obj.javaClass.declaredFields

        fields.forEach {
            it.isAccessible = true
            val value = try {
                it.get(obj)
            } catch (e: IllegalAccessException) {
                // A field that still cannot be read is skipped instead of failing the whole map.
                return@forEach
            }

            val key = it.name
            map[key] = value.toString()
        }

        return map
    }

    /**
     * 数据转化为固定格式
     *
     * @param timestamp 时间
     * @return 转成后的数据
     */
    fun convertData(timestamp: Long): String {
        try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = Date(timestamp)
            return format.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // An empty string is returned when formatting throws.
        return ""
    }




}
