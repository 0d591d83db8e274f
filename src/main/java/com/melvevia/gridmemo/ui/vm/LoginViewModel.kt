/*
 * Empty view model for the login screen, with no state or methods.
 */
package com.melvevia.gridmemo.ui.vm

import androidx.lifecycle.ViewModel

class LoginViewModel: ViewModel()
