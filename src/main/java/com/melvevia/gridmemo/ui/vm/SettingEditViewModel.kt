/*
 * Declares an empty ViewModel with no state or methods of its own.
 */
package com.melvevia.gridmemo.ui.vm

import androidx.lifecycle.ViewModel

class SettingEditViewModel : ViewModel()
