/*
 * Forwards each emitted string to the wrapped collector only when it is non-empty; whitespace-only
 * strings still pass through.
 */
package com.cydevex.doctor.ui.prescription.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class PrescribeViewModelSpecialFilterCollector(private val thisUnsafeFlow: FlowCollector<String>) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            thisUnsafeFlow.emit(value)
        }
    }
}
