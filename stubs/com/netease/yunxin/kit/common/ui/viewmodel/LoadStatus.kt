// Stand-in for the NetEase UIKit load states (com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus).
package com.netease.yunxin.kit.common.ui.viewmodel

enum class LoadStatus {
    Loading,
    Success,
    Error,
    Finish,
}
