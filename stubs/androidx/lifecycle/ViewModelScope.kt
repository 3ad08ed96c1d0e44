// Stand-in for androidx.lifecycle.viewModelScope (lifecycle-viewmodel-ktx): the Kotlin extension over I_2.i.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

val ViewModel.viewModelScope: CoroutineScope
    get() = I_2.i(this)
