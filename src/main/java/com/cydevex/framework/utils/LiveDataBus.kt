/*
 * Routes events between components through one shared map of MutableLiveData keyed by string, with
 * each key bound to the value class it was first requested with. The companion's post, set, get
 * and observe all go through the lazily created default instance and its getLiveData, which
 * creates an entry on first use. The stored BusMutableLiveData keeps new observers from receiving
 * a value set before they subscribed: lifecycle observers by a reflective version copy, forever
 * observers by a wrapper that drops the registration-time call.
 */
package com.cydevex.framework.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Description :    LiveData 数据总线
 */
class LiveDataBus private constructor() {
    /**
     * Guarded by synchronizing on itself in getLiveData; nothing here removes entries, so a key's
     * LiveData lives as long as the bus.
     */
    private val bus: MutableMap<String, BusMutableLiveData<*>>
    private val keyTypeMap: MutableMap<String, Class<*>>

    private object SingletonHolder {
        val DEFAULT_BUS = LiveDataBus()
    }

    private class ObserverWrapper<T>(private val observer: Observer<in T>) : Observer<T> {

        override fun onChanged(value: T) {
            if (observer != null) {
                if (isCallOnObserve()) { // 避免粘性
                    return
                }
                observer.onChanged(value)
            }
        }

        /**
         * Scans the current thread's stack for LiveData.observeForever, which is only present
         * while registration dispatches; later setValue or postValue deliveries pass through.
         */
        private fun isCallOnObserve(): Boolean {
            val stackTrace = Thread.currentThread().stackTrace
            if (stackTrace.isNotEmpty()) {
                for (element in stackTrace) {
                    if ("androidx.lifecycle.LiveData" == element.className && "observeForever" == element.methodName) {
                        return true
                    }
                }
            }
            return false
        }
    }

    private class BusMutableLiveData<T> : MutableLiveData<T>() {

        /**
         * Maps each caller's observer to its wrapper so repeated observeForever calls reuse one
         * wrapper and removeObserver can find the registered one.
         */
        private val observerMap: MutableMap<Observer<in T>, Observer<in T>> = HashMap()

        public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            // Registration must come first because hook reads the entry LiveData just created for
            // this observer; a hook failure is only printed, leaving the observer registered
            // unadjusted.
            super.observe(owner, observer)
            try {
                hook(observer)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun observeForever(observer: Observer<in T>) {
            if (!observerMap.containsKey(observer)) {
                observerMap.put(observer, ObserverWrapper(observer))
            }
            super.observeForever(observerMap[observer]!!)
        }

        override fun removeObserver(observer: Observer<in T>) {
            var realObserver: Observer<in T> = observer
            if (observerMap.containsKey(observer)) {
                // Observers added through observe are not in the map and are removed as passed.
                realObserver = observerMap.remove(observer)!!
            }
            super.removeObserver(realObserver)
        }

        /**
         * 对 LiveData#mLastVersion 进行替换
         * @param observer  当前 LiveData 中存在的注册观察者对象
         * @throws Exception hook 调用异常
         */
        @Throws(Exception::class)
        private fun hook(observer: Observer<in T>) {
            // 获取到 LiveData 类的 mObservers 成员变量
            val f = LiveData::class.java.getDeclaredField("mObservers")
            f.isAccessible = true
            // 获取到这个成员变量对象
            val mObservers = f.get(this) ?: return
            // 获取到这个成员变量的 get() 方法，入参为 Object.class
            val objectClazz: Class<*> = mObservers.javaClass
            val methodGet = objectClazz.getDeclaredMethod("get", Any::class.java)
            methodGet.isAccessible = true
            // 执行 get() 方法(observer 是 Observer<T> 类型)，得到 Map.Entry 中存放的 ObserverWrapper
            val objectWrap = methodGet.invoke(mObservers, observer)
            val objectEntry = objectWrap as? Map.Entry<*, *>
            val `object`: Any = objectEntry?.value
                ?: throw NullPointerException("LiveData ObserverWrapper 不能为空！")
            val observerWrapperClass: Class<*>? = `object`.javaClass.superclass
                ?: throw NoSuchMethodException("ObserverWrapper 父类不存在！")
            // 获取到 ObserverWrapper 父类中的字段 mLastVersion
            val fieldLastVersion = observerWrapperClass?.getDeclaredField("mLastVersion")
            fieldLastVersion?.setAccessible(true)
            // 将 ObserverWrapper 对象中的 mLastVersion 字段替换为 mVersion 的值
            val fieldVersion = LiveData::class.java.getDeclaredField("mVersion")
            fieldVersion.isAccessible = true
            // Example: after three setValue calls mVersion is 3 while the new wrapper's last
            // version starts lower, so dispatch would deliver the third value; copying 3 skips it
            // until the next change raises mVersion to 4.
            fieldLastVersion?.set(`object`, fieldVersion[this])
        }
    }

    init {
        bus = LinkedHashMap()
        keyTypeMap = LinkedHashMap()
    }

    /**
     * Example: get("score", String::class.java) then get("score", Integer::class.java) throws
     * IllegalStateException, while repeating String returns the same instance; the lock makes
     * check and insert atomic.
     */
    fun <T> getLiveData(key: String, type: Class<T>): MutableLiveData<T> {
        synchronized(bus) {
            if (!bus.containsKey(key)) {
                bus[key] = BusMutableLiveData<T>()
                keyTypeMap[key] = type
            }

            // 当前 key 已注册的观察者 LiveData 的数据类型
            val liveDataType = keyTypeMap[key]
            // 如果当前 key 已存在的实际类型与当前新增观察者需要的类型不匹配，抛出异常
            if (liveDataType != type) {
                throw IllegalStateException(
                    "LiveDataBus 中 key=$key 的实际类型为 $liveDataType，与指定类型 $type 不匹配！"
                )
            }
            return bus[key] as MutableLiveData<T>
        }
    }

    /**
     * Description : LiveDataBus 静态方法
     */
    companion object {
        /**
         * 懒加载
         * 当需要使用时才会创建，只创建一次
         */
        val DEFAULT_INSTANCE: LiveDataBus by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SingletonHolder.DEFAULT_BUS
        }

        @JvmStatic
        fun <T : Any> post(key: String, value: T?) {
            // The type comes from the value's runtime class, so a null value is dropped without
            // creating an entry.
            value?.let {
                DEFAULT_INSTANCE.getLiveData(key, it.javaClass).postValue(it)
            }
        }

        @JvmStatic
        fun <T : Any> set(key: String, value: T?) {
            value?.let {
                // Assigns synchronously, unlike post, so it must run on the main thread.
                DEFAULT_INSTANCE.getLiveData(key, it.javaClass).value = it
            }
        }

        @JvmStatic
        fun <T : Any> post(key: String, type: Class<T>, value: T?) {
            value?.let {
                get(key, type).postValue(it)
            }
        }


        fun <T : Any> get(key: String, type: Class<T>): MutableLiveData<T> {
            return DEFAULT_INSTANCE.getLiveData(key, type)
        }

        /**
         * 移除某个类型的观察者
         */
        fun <T : Any> remove(key: String, type: Class<T>, observer: Observer<T>) {
            get(key, type).removeObserver(observer)
        }

        /**
         * Returns the observer so the caller can later pass it to remove.
         */
        inline fun <reified T : Any> observe(
            key: String,
            lifecycleOwner: LifecycleOwner,
            crossinline onEvent: (T) -> Unit
        ): Observer<T> {
            val observer = Observer<T> {
                onEvent(it)
            }
            DEFAULT_INSTANCE.getLiveData(key, T::class.java)
                .observe(lifecycleOwner, observer)
            return observer
        }

        /**
         * The callback gets no value; only the delivery matters.
         */
        fun observeString(key: String, lifecycleOwner: LifecycleOwner, onEvent: () -> Unit): Observer<String> {
            val observer = Observer<String> {
                onEvent()
            }
            DEFAULT_INSTANCE.getLiveData(key, String::class.java).observe(lifecycleOwner, observer)
            return observer
        }
    }
}
