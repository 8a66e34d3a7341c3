/*
 * Holds the knowledge-center screen state. Each public method starts one ApiManager request
 * through launchUIWithResult from BaseViewModel and writes the result into a MutableLiveData that
 * the screen observes. Failures go to an IApiErrorCallback, which shows the error text as a toast
 * and, in most methods, resets the matching LiveData to null or false, so observers must treat
 * those values as "nothing to show". Paged lists ask for pages of size 10 and turn a missing or
 * empty list into null. Both share methods write to the same shareLiveData.
 */
package com.cydevex.doctor.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydevex.framework.model.ArticleOrVideo
import com.cydevex.framework.model.Comment
import com.cydevex.framework.model.Dictionaries
import com.cydevex.framework.model.KnowledgeCate
import com.cydevex.framework.model.KnowledgeCenter
import com.cydevex.framework.model.MyKnowledge
import com.cydevex.framework.model.OrderSpecial
import com.cydevex.network.callback.IApiErrorCallback
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.viewmodel.BaseViewModel

class KnowledgeCenterViewModel : BaseViewModel() {

    /**
     * 知识中心首页
     */
    val knowledgeLiveData = MutableLiveData<KnowledgeCenter>()

    /**
     * Posts the home data as received, so a null body and a failed call both leave observers with
     * null.
     */
    fun getKnowledgeInfo() {
        launchUIWithResult(
            { ApiManager.api.getKnowledgeInfo() },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    knowledgeLiveData.value = null
                }
            }) {
            if (it == null) {
                knowledgeLiveData.value = null
            } else {
                knowledgeLiveData.value = it
            }
        }
    }

    /**
     * 评论列表
     */
    val commentLiveData = MutableLiveData<List<Comment>>()

    /**
     * Requests page `page` with a fixed size of 10. An empty page and a failed call both post
     * null, so an observer cannot tell them apart; for example, asking for page 3 when there are
     * only two pages posts null.
     */
    fun getComment(page: Int) {
        launchUIWithResult(
            { ApiManager.api.getComment(page, 10) },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    commentLiveData.value = null
                }
            }) {
            // `it?.list` covers a null response body as well as a null list, and both take the
            // else branch.
            if (!it?.list.isNullOrEmpty()) {
                commentLiveData.value = it?.list
            } else {
                commentLiveData.value = null
            }
        }
    }

    /**
     * 专区
     */
    val specialLiveData = MutableLiveData<List<OrderSpecial>>()

    /**
     * Uses the same paging and null-on-empty rule as getComment, at a fixed page size of 10.
     */
    fun getOrderSpecial(page: Int) {
        launchUIWithResult(
            { ApiManager.api.getOrderSpecial(page, 10) },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    specialLiveData.value = null
                }
            }) {
            if (!it?.list.isNullOrEmpty()) {
                specialLiveData.value = it?.list
            } else {
                specialLiveData.value = null
            }
        }
    }

    /**
     * 文章
     */
    val articleLiveData = MutableLiveData<List<ArticleOrVideo>>()

    /**
     * Null keyword and separate are sent as empty strings. For example, getArticlePage(1, null)
     * requests page 1, size 10, with "" for both filters.
     */
    fun getArticlePage(page: Int, keyword: String?, separate: String? = null) {
        launchUIWithResult(
            { ApiManager.api.articlePage(page, 10, keyword ?: "", separate ?: "") },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    articleLiveData.value = null
                }
            }) {
            if (!it?.list.isNullOrEmpty()) {
                articleLiveData.value = it?.list
            } else {
                articleLiveData.value = null
            }
        }
    }

    /**
     * 音频视频
     */
    val videoLiveData = MutableLiveData<List<ArticleOrVideo>>()

    /**
     * Mirrors getArticlePage but calls videoPage and posts to videoLiveData, so articles and
     * videos can load at the same time without overwriting each other.
     */
    fun getVideoPage(page: Int, keyword: String?, separate: String? = null) {
        launchUIWithResult(
            { ApiManager.api.videoPage(page, 10, keyword ?: "", separate ?: "") },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    videoLiveData.value = null
                }
            }) {
            if (!it?.list.isNullOrEmpty()) {
                videoLiveData.value = it?.list
            } else {
                videoLiveData.value = null
            }
        }
    }

    /**
     * 医生分享文章或视频
     */
    val shareLiveData = MutableLiveData<Any>()

    /**
     * Posts the response body unchanged, including null. On failure it also posts null, so
     * observers see the same value for a null success and for an error.
     */
    fun articleAndVideoShare(id: String, patientId: String) {
        launchUIWithResult(
            { ApiManager.api.articleAndVideoShare(id, patientId) },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    shareLiveData.value = null
                }
            }) {
            shareLiveData.value = it
        }
    }


    /**
     * 医生分享文章或视频--给团队
     */
    fun articleAndVideoShareTeam(
        id: String,
        patientId: String,
        doctorGroupInfoId: String?,
        teamId: String?,
        teamName: String?
    ) {
        // Nullable group id, team id and team name are sent as empty strings. This method writes
        // to the same shareLiveData as articleAndVideoShare, so an observer cannot tell which of
        // the two calls produced a value.
        launchUIWithResult(
            { ApiManager.api.articleAndVideoShareTeam(id, patientId, doctorGroupInfoId ?: "", teamId ?: "", teamName ?: "") },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    shareLiveData.value = null
                }
            }) {
            shareLiveData.value = it
        }
    }

    /**
     * 知识列表
     */
    val knowledgeListLiveData = MutableLiveData<List<MyKnowledge>>()

    /**
     * Arguments go to getArticleList in the order status, type, keywords, page, 10. Status and
     * type may be sent as null, and only keywords gets an empty-string default.
     */
    fun getKnowledgeList(page: Int, status: Int?, type: Int?, keywords: String?) {
        launchUIWithResult(
            { ApiManager.api.getArticleList(status, type, keywords ?: "", page, 10) },
            errorCall = object : IApiErrorCallback {
                // This handler never touches knowledgeListLiveData, so after a failure observers
                // keep the last list they received.
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    showToast(error)
                }
            }) {
            if (!it?.list.isNullOrEmpty()) {
                knowledgeListLiveData.value = it?.list
            } else {
                knowledgeListLiveData.value = null
            }
        }
    }

    /**
     * 发布知识--没有id时新建，否则更新
     */
    val knowledgePublishLiveData = MutableLiveData<Boolean>()

    fun publishKnowledge(myKnowledge: MyKnowledge?) {
        launchUIWithResult({
            // A null or empty id selects creation and any other id selects an update. For example,
            // an id of "" calls publishArticle, and "42" calls updateArticle.
            if (myKnowledge?.id.isNullOrEmpty()) {
                ApiManager.api.publishArticle(myKnowledge!!)
            } else {
                ApiManager.api.updateArticle(myKnowledge)
            }
        }, errorCall = object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                knowledgePublishLiveData.value = false
                showToast(error)
            }
        }) {
            // Posts true on any completion that does not go through the error callback, whatever
            // the body contains.
            knowledgePublishLiveData.value = true
        }
    }

    /**
     * Has no LiveData and an empty success block, so the caller learns about a failure only
     * through the toast.
     */
    fun publishKnowledgeDraft() {
        launchUIWithResult({ ApiManager.api.publishArticleDraft() }, errorCall = object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                showToast(error)
            }
        }) {
        }
    }

    /**
     * 发布知识分类
     */
    val knowledgeCateLiveData = MutableLiveData<List<KnowledgeCate>>()

    /**
     * A null or empty category list leaves the previous value in place, while a failed call resets
     * it to null.
     */
    fun getKnowledgeCate() {
        launchUIWithResult({ ApiManager.api.getArticleCate() }, errorCall = object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                showToast(error)
                knowledgeCateLiveData.value = null
            }
        }) {
            // This check sits here, so an empty response never replaces categories that are
            // already loaded.
            if (!it.isNullOrEmpty()) {
                knowledgeCateLiveData.value = it
            }
        }
    }

    /**
     * 获取知识详情
     */
    val knowledgeDetailLiveData = MutableLiveData<MyKnowledge>()

    /**
     * A null id is sent as "". A null body posts nothing, so the previous detail stays visible.
     */
    fun getKnowledgeDetail(id: String?) {
        launchUIWithResult({ ApiManager.api.getArticleDetail(id ?: "") }, errorCall = object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                showToast(error)
                knowledgeDetailLiveData.value = null
            }
        }) {
            if (it != null) {
                knowledgeDetailLiveData.value = it
            }
        }
    }

    /**
     * 删除
     */
    val knowledgeDeleteLiveData = MutableLiveData<Boolean>()

    /**
     * Posts true only for a non-null body. A null body posts nothing, so observers get no result
     * in that case.
     */
    fun deleteArticleById(id: String?) {
        launchUIWithResult({ ApiManager.api.deleteArticleById(id ?: "") }, errorCall = object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                showToast(error)
                knowledgeDeleteLiveData.value = false
            }
        }) {
            if (it != null) {
                knowledgeDeleteLiveData.value = true
            }
        }
    }

    /**
     * 草稿箱文章发内容
     */
    val knowledgePublishDraftLiveData = MutableLiveData<Boolean>()

    /**
     * Unlike deleteArticleById, a null body posts false here, so each completion, success or
     * failure, gives observers a Boolean.
     */
    fun publishArticleFromDraft(id: String?) {
        launchUIWithResult({ ApiManager.api.publishArticleFromDraft(id ?: "") }, errorCall = object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                showToast(error)
                knowledgePublishDraftLiveData.value = false
            }
        }) {
            if (it != null) {
                knowledgePublishDraftLiveData.value = true
            } else {
                knowledgePublishDraftLiveData.value = false
            }
        }
    }

    /**
     * 获取 Dictionaries
     */
    val dictionariesLiveData = MutableLiveData<List<Dictionaries>>()
    /**
     * Returns the dictionariesLiveData field itself, so calls with different typeValue arguments
     * share one stream and observers keep whichever value was posted last.
     */
    fun getDictionaries(typeValue: String): LiveData<List<Dictionaries>> {
        launchUIWithResult(
            { ApiManager.api.getDictionaries(typeValue) },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    dictionariesLiveData.value = null
                }
            }) {
            dictionariesLiveData.value = it
        }
        return dictionariesLiveData
    }


}
