package com.cydevex.framework.constant

/**
 * 服务器地址与 H5 页面地址
 */
object AppConstant {

    /**
     * 医院服务器地址：系统属性 compass.baseUrl（构建与测试把它指向本机的替身服务器），否则本机默认端口
     */
    val BASE_URL: String = System.getProperty("compass.baseUrl") ?: "http://127.0.0.1:18089/"

    /** 隐私政策 */
    val POLICY = "${BASE_URL}h5/policy.html"

    /** 服务协议 */
    val SERVICE = "${BASE_URL}h5/service.html"

    /** 处方详情，后接处方 id */
    val RX_DETAILS = "${BASE_URL}h5/rx-details.html?id="

    /** 文章详情，后接文章 id */
    val ARTICLE_DETAILS = "${BASE_URL}h5/article.html?id="

    /** 视频详情，后接视频 id */
    val VIDEO_DETAILS = "${BASE_URL}h5/video.html?id="

    /** 病历详情，后接病历 id */
    val CASE_HISTORY_DETAILS = "${BASE_URL}h5/case-history.html?id="

    /** 常用工具 */
    val TOOLS_URl = "${BASE_URL}h5/tools.html"

    /** 关于我们 */
    val AUTHOR_MAIN_LINK = "${BASE_URL}h5/about.html"

    /** 知识库 */
    val KNOWLEDGE_LINK = "${BASE_URL}h5/knowledge.html"
}
