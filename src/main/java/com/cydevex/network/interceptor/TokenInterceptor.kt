/*
 * Intercepts HTTP responses, reads each successful body into a string and rebuilds the response
 * around it, then parses JSON bodies as BaseResponse to act on their business code. A 401 code
 * starts at most one token refresh per call. The thread that gets refreshTokenLock calls the
 * refresh API through runBlocking, saves the new access token and replays the request with a
 * Bearer header. Other threads poll isRefreshingToken and replay once it clears. A login-failure
 * code instead posts a debounced "login_failure" event on LiveDataBus. Failed or timed-out
 * refreshes fall back to the buffered response.
 */
package com.cydevex.network.interceptor

import com.blankj.utilcode.util.LogUtils
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.network.error.ERROR
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.response.BaseResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.LockSupport
import java.util.concurrent.locks.ReentrantLock
import java.util.regex.Pattern

class TokenInterceptor : Interceptor {
    companion object {
        // Token刷新超时
        private const val SPIN_WAIT_TIMEOUT = 5000L

        // JSON校验正则（提前编译，避免重复创建）
        private val JSON_PATTERN = Pattern.compile("^\\{.*\\}$|^\\[.*]$")

        // Bearer前缀（避免硬编码）
        private const val BEARER_PREFIX = "Bearer "

        // 限制Token刷新重试次数
        private const val MAX_REFRESH_COUNT = 1

        // Token失效事件防抖时长，防止重复创建多个登录页
        private const val TOKEN_INVALID_DEBOUNCE_MS = 2000L
    }

    // Token正在刷新的标识
    @Volatile
    private var isRefreshingToken = false
    /**
     * Time of the last posted login-failure event, read and written only while antiShakeLock is
     * held.
     */
    @Volatile
    private var mRefreshInvalidTime = 0L


    private val antiShakeLock = ReentrantLock()
    // 锁
    private val refreshTokenLock = ReentrantLock()

    // 复用Gson实例
    private val gson: Gson by lazy { Gson() }
    /**
     * Per-thread refresh counter that caps refreshes at MAX_REFRESH_COUNT within one intercept
     * call; it is removed after the refresh and again in finally so a pooled thread never keeps a
     * stale count.
     */
    private val refreshCountHolder = ThreadLocal<Int>()

    // 响应体校验是否为Json有效
    private fun isValidJson(str: String): Boolean {
        // The regex only checks that the trimmed text starts and ends with matching brackets; real
        // parse errors are caught later by Gson.
        return if (str.isBlank()) false else JSON_PATTERN.matcher(str.trim()).matches()
    }

    // 核心拦截逻辑
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        var response: Response? = null
        var rebuiltResponse: Response? = null

        try {
            response = chain.proceed(originalRequest)
            // Non-200 responses are passed on with their body unread, and the finally block leaves
            // them open.
            if (response.code != 200) {
                return response.newBuilder().build()
            }
            val responseBody = response.body ?: return response
            responseBody.use {
                val mediaType = responseBody.contentType()
                // string() consumes the body stream, so the text is wrapped in a new body with the
                // same media type; downstream code would otherwise get a body that is already
                // read.
                val reusedResponseBodyStr = responseBody.string()
                val reusedResponseBody = reusedResponseBodyStr.toResponseBody(mediaType)
                val newResponse = response.newBuilder().body(reusedResponseBody).build()
                // Recorded so the catch block can return it and finally can tell it apart from the
                // original response it replaces.
                rebuiltResponse = newResponse
                // 校验是否为JSON
                if (!isValidJson(reusedResponseBodyStr)) return newResponse

                // 使用BaseResponse解析，解析失败→直接返回响应
                val reusedResponse = try {
                    gson.fromJson(reusedResponseBodyStr, BaseResponse::class.java)
                } catch (e: JsonSyntaxException) {
                    LogUtils.e("解析响应体失败：非标准BaseResponse格式", e)
                    return newResponse
                }


                // Example: the first business 401 on a thread sees count 0, which is less than 1,
                // so it stores 1 and refreshes; if the refresh yields null, the buffered 401
                // response is returned.
                val refreshCount = refreshCountHolder.get() ?: 0
                when {
                    reusedResponse.code == 401 &&
                            refreshCount < MAX_REFRESH_COUNT -> {
                        refreshCountHolder.set(refreshCount + 1)
                        val refreshResult = onTokenRefresh(chain, newResponse, refreshCount + 1)
                        refreshCountHolder.remove()
                        return refreshResult ?: newResponse
                    }

                    reusedResponse.code == ERROR.LOGIN_FAILURE.code -> {
                        onTokenInvalid()
                        return newResponse
                    }
                }
                return newResponse
            }
        } catch (e: Exception) {
            // Fallback order: the rebuilt response, then the raw response, and only when neither
            // exists is the exception rethrown.
            LogUtils.e("拦截器核心逻辑异常", e)
            // If no response exists yet, the original error is thrown to the caller.
            return rebuiltResponse ?: response ?: throw e
        } finally {
            refreshCountHolder.remove()
            // 关闭已被替换的原始响应（非200响应原样返回，不能关闭）
            if (response != null && response.code == 200 && response != rebuiltResponse) {
                runCatching { response.close() }
            }
        }
    }


    // 尝试加锁刷新Token；加锁成功→请求新Token；加锁失败→自旋等待；等待超过5秒→返回null
    private fun onTokenRefresh(
        chain: Interceptor.Chain,
        originalResponse: Response,
        currentRefreshCount: Int
    ): Response? {
        // Waits up to one second for the lock; a thread that does not get it polls for the
        // holder's refresh to finish instead of refreshing again.
        val isLocked = refreshTokenLock.tryLock(1, TimeUnit.SECONDS)
        return if (isLocked) {
            try {
                isRefreshingToken = true
                // runBlocking runs the suspending refresh call on OkHttp's blocking thread and
                // holds the lock until it returns.
                runBlocking(Dispatchers.IO) {
                    requestAuthToken(chain, originalResponse, currentRefreshCount)
                }
            } catch (e: Exception) {
                LogUtils.e("刷新Token加锁执行异常", e)
                originalResponse
            } finally {
                isRefreshingToken = false
                // Guard so unlock is called only by the thread that owns the lock.
                if (refreshTokenLock.isHeldByCurrentThread) {
                    runCatching { refreshTokenLock.unlock() }
                }
            }
        } else {
            waitForRefreshAndRetry(chain)
        }
    }

    // 自旋等待Token刷新完成（带超时控制）
    private fun waitForRefreshAndRetry(chain: Interceptor.Chain): Response? {
        val startTime = System.currentTimeMillis()
        // 自旋次数，动态调整休眠时长
        var spinCount = 0
        // The first five polls sleep 10 ms, which totals 50 ms, and later polls sleep 50 ms each,
        // so about a hundred polls fit in the 5000 ms window.
        while (System.currentTimeMillis() - startTime < SPIN_WAIT_TIMEOUT) {
            // A cleared flag leads to a replay with whatever access token is stored, whether or
            // not the other thread's refresh succeeded.
            if (!isRefreshingToken) {
                // Token刷新完成，使用新Token重试
                return doRequest(chain)
            }
            // 自旋策略：前5次10ms，后续50ms
            val sleepMs = if (spinCount < 5) 10L else 50L
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(sleepMs))
            spinCount++
        }
        LogUtils.e("等待Token刷新超时（${SPIN_WAIT_TIMEOUT}ms）")
        return null
    }

    // 处理Token失效：防抖后发送登录失效事件
    private fun onTokenInvalid() {
        antiShakeLock.lock()
        try {
            val currentTime = System.currentTimeMillis()
            // Example: after an event at t=10000, a call at 11500 gives 1500, which is not over
            // 2000, so it is dropped; a call at 12001 gives 2001 and posts. The initial 0 lets the
            // first event through.
            val debounceElapsed = currentTime - mRefreshInvalidTime > TOKEN_INVALID_DEBOUNCE_MS
            if (debounceElapsed) {
                mRefreshInvalidTime = currentTime
                // The timestamp is already updated, so a failed post still starts the debounce
                // window.
                val postError = runCatching {
                    LiveDataBus.post("login_failure", "login_failure")
                }.exceptionOrNull()

                if (postError != null) {
                    LogUtils.e("发送登录失效事件失败", postError)
                }
                LogUtils.e("Token失效，已触发登录页跳转")
            }
        } finally {
            antiShakeLock.unlock()
        }
    }

    // 刷新Token并重试请求
    private suspend fun requestAuthToken(
        chain: Interceptor.Chain,
        originalResponse: Response,
        currentRefreshCount: Int
    ): Response? {
        LogUtils.e("开始刷新Token（第${currentRefreshCount}次）")
        // 检查refreshToken是否存在
        val refreshToken = UserInfoManager.getRefreshToken()?.trim() ?: run {
            LogUtils.e("refreshToken为空，放弃刷新")
            return originalResponse
        }

        return try {
            // 协程调用API
            val response = ApiManager.api.refreshTokenFlow(refreshToken)
            // 关闭旧Response
            runCatching { originalResponse.close() }

            // 解析Token响应（更新Token状态）
            if (response.code == 0 && response.data?.accessToken.isNullOrBlank().not()) {
                val newAccessToken = response.data?.accessToken?.trim().orEmpty()
                UserInfoManager.saveAccessToken(newAccessToken)
                // Only the first eight characters of the token are logged.
                LogUtils.e("刷新Token成功，新Token：${newAccessToken.take(8)}****")
                doRequest(chain)
            } else {
                LogUtils.e("刷新Token返回异常：code=${response.code}，token=${response.data?.accessToken?.let { it.take(8) + "****" }}")
                null
            }

        } catch (e: Exception) {
            LogUtils.e("刷新Token请求异常", e)
            null
        }
    }

    // 重试请求（携带新Token）
    private fun doRequest(chain: Interceptor.Chain): Response? {
        // With no stored token, null is returned and the caller falls back to the buffered
        // response.
        val newAccessToken =
            UserInfoManager.getAccessToken()?.trim() ?: return null.apply { LogUtils.e("accessToken为空，放弃重试") }
        return try {
            // The retry copies this interceptor's request and replaces the Authorization header
            // with the new Bearer token.
            val newRequest = chain.request().newBuilder()
                .removeHeader("Authorization")
                .header("Authorization", BEARER_PREFIX + newAccessToken)
                .build()
            val retryResponse = chain.proceed(newRequest)
            LogUtils.e("携带新Token重试请求成功，code=${retryResponse.code}")
            retryResponse
        } catch (e: Exception) {
            LogUtils.e("携带新Token重试请求异常", e)
            null
        }
    }
}
