package com.cydevex.network.error

import java.io.IOException

/**
 * 无网络：请求未发出
 */
class NoNetWorkException(val error: ERROR) : IOException(error.errMsg)
