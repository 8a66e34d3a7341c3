// Stand-in for the NetEase IM UIKit result callback (placeholder: the IM stand-ins replace it).
package com.netease.yunxin.kit.corekit.im.provider

interface FetchCallback<T> {
    fun onSuccess(param: T?)

    fun onFailed(code: Int)

    fun onException(exception: Throwable?)
}
