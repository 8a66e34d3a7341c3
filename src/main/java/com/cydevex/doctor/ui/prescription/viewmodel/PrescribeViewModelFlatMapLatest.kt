package com.cydevex.doctor.ui.prescription.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

//把最新的搜索内容转成查询结果
internal suspend inline fun PrescribeViewModel.flatMapLatestSearch(
    collector: FlowCollector<Any?>,
    value: Any?,
) = collector.emitAll(searchDiagnose(value as String))
