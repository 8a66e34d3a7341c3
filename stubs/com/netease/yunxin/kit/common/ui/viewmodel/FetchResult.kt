// Stand-in for the NetEase UIKit view-model result holder (com.netease.yunxin.kit.common.ui.viewmodel.FetchResult):
// a load state with the data it carries.
package com.netease.yunxin.kit.common.ui.viewmodel

class FetchResult<T>(var loadStatus: LoadStatus, var data: T? = null)
