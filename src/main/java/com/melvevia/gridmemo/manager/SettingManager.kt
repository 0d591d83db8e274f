/*
 * Declares string settings by key; initDatabase and save return a SettingManager so calls chain,
 * and get takes a default.
 */
package com.melvevia.gridmemo.manager

/**
 * description SettingManager
 */
interface SettingManager {
    fun initDatabase(databaseName: String = "", versions: Int = 0): SettingManager

    fun save(settingKey: String, settingValue: String): SettingManager

    fun get(settingKey: String, defaultValue: String = ""): String
}
