/*
 * Declares an empty ViewModel that holds no state and defines no methods.
 */
package com.melvevia.gridmemo.ui.vm

import androidx.lifecycle.ViewModel

class AnimationMoveGridViewModel : ViewModel() {

}
