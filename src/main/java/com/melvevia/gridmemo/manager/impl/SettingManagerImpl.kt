/*
 * Stores string settings in a private SharedPreferences file chosen by initDatabase. initDatabase
 * must run first, because shared is lateinit and get or save before it throws.
 */
package com.melvevia.gridmemo.manager.impl

import android.content.Context
import android.content.SharedPreferences

import com.melvevia.gridmemo.manager.SettingManager

class SettingManagerImpl(val context: Context) : SettingManager {
    private lateinit var shared: SharedPreferences

    override fun initDatabase(databaseName: String, versions: Int): SettingManager {
        // An empty name falls back to a fixed default file name; versions is not used.
        val name = if (databaseName.isEmpty()) "sep_share_preferences" else databaseName
        shared = context.getSharedPreferences(name, Context.MODE_PRIVATE)
        return this
    }

    override fun get(settingKey: String, defaultValue: String): String {
        // Returns defaultValue when the key is absent.
        return shared.getString(settingKey, defaultValue) ?: defaultValue
    }

    override fun save(settingKey: String, settingValue: String): SettingManager {
        val edit = shared.edit()
        edit.putString(settingKey, settingValue)
        // apply writes to disk in the background, but get sees the new value at once.
        edit.apply()
        return this
    }
}
