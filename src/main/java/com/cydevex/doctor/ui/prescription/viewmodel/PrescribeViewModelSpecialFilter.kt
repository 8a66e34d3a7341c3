/*
 * Wraps a string flow so that collecting it routes upstream values through
 * PrescribeViewModelSpecialFilterCollector, which passes on only non-empty strings.
 */
package com.cydevex.doctor.ui.prescription.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrescribeViewModelSpecialFilter(private val thisUnsafeTransform: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        thisUnsafeTransform.collect(PrescribeViewModelSpecialFilterCollector(collector))
    }
}
