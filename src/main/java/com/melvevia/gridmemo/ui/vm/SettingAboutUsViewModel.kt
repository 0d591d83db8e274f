/*
 * Exposes one fixed string for the about-us settings screen to read.
 */
package com.melvevia.gridmemo.ui.vm

import androidx.lifecycle.ViewModel

class SettingAboutUsViewModel : ViewModel() {

    val aboutUs: String = "https://docs.example/wiki/about-us"
}
