/*
 * Shows the friends' red-packet list with pull-to-refresh and page-by-page loading, and lets the
 * user send a help notice or open a friend's card. initBusiness starts getInitListData, which
 * fetches the user profile, restarts the list at page 1 and caches the profile's redbagHelp flag
 * that the adapter reads for each row. getListData appends each page to listFriendData, the list
 * the adapter shows and click positions index into. It also keeps only the latest page in
 * listFriendTotalData, whose size decides whether another page is requested. A successful help
 * notice runs getInitListData again, so both the flag and the list are rebuilt.
 */
package com.example.maidumall.pushMessage.controller

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.example.maidumall.R
import com.example.maidumall.base.basekt.BaseActivityKt
import com.example.maidumall.base.basekt.onClick
import com.example.maidumall.base.basekt.viewBinding
import com.example.maidumall.common.util.GsonUtil
import com.example.maidumall.common.util.LogUtils
import com.example.maidumall.common.util.SPUtils
import com.example.maidumall.common.util.ToastUtil
import com.example.maidumall.common.util.helper.AtyHelper
import com.example.maidumall.databinding.DUiFriendRedPacketAtyBinding
import com.example.maidumall.mine.model.UserInfoBean
import com.example.maidumall.pushMessage.adapter.FriendRedPacketAdapter
import com.example.maidumall.pushMessage.bean.FriendRedPacketBean
import com.example.maidumall.redBagMessage.BusinessCardActivity
import com.example.maidumall.redBagMessage.FriendRedBean
import com.example.maidumall.redBagMessage.bean.BusinessCardBean
import com.example.maidumall.utils.MyLogUtils
import com.example.maidumall.utils.OkGoCallBack
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class FriendRedPacketAty : BaseActivityKt() {

    private val shareFriendUrl = "https://activity.shop.example/#/pages/index/index/"
    private val mBinding by viewBinding(DUiFriendRedPacketAtyBinding::inflate)
    private val friendPacketAdapter by lazy { FriendRedPacketAdapter() }
    /**
     * Reset to 1 by refresh and by getInitListData, and raised by one on each load-more that
     * requests a page.
     */
    private var currentPage = 1
    /**
     * Every row loaded since the last reset, in page order; this list is given to the adapter.
     */
    private val listFriendData = mutableListOf<FriendRedBean.DataX.Data>()
    /**
     * Holds only the last non-empty page received, because getListData clears it before adding.
     */
    private val listFriendTotalData = mutableListOf<FriendRedBean.DataX.Data>()
    private val shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {
        }

        override fun onResult(platform: SHARE_MEDIA?) {
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
        }
    }

    override fun initView() {
        MyLogUtils.Log_e("FriendRedPacketAty页面")
        mBinding.rvFriendPacketList.layoutManager = LinearLayoutManager(this)
        mBinding.rvFriendPacketList.adapter = friendPacketAdapter
        //好友助力监听
        friendPacketAdapter.addChildClickViewIds(R.id.tv_now_helper,R.id.img_photo)
        // Positions come from the adapter, whose data is listFriendData, so they index the same
        // list.
        friendPacketAdapter.setOnItemChildClickListener { _, view, position ->
            if (listFriendData.size== 0) return@setOnItemChildClickListener
            when(view.id){
                //当前助力
                R.id.tv_now_helper ->{
                    // Sends the help notice for this record's id; no request is made when the id
                    // is empty.
                    if(ObjectUtils.isNotEmpty(listFriendData[position].id))redPacketNotice(listFriendData[position].id)
                }
                //用户名片
                R.id.img_photo ->{
                    // Opens the friend's card, passing the record's userid under the key
                    // "friendID".
                    AtyHelper.startActivity(BusinessCardActivity::class.java, mapOf("friendID" to listFriendData[position].userid))
                }
            }
        }

        //刷新和加载
        mBinding.refreshFriendList.setRefreshHeader(ClassicsHeader(this))
        mBinding.refreshFriendList.setRefreshFooter(ClassicsFooter(this))
        mBinding.refreshFriendList.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Ten or more rows in the last page count as a full page. For example, 10 rows
                // request page 2, while 7 rows mark the list as having no more data.
                if (listFriendTotalData.size >= 10) {
                    currentPage++
                    getListData(currentPage)
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // Ends the footer animation right away, without waiting for the request, which
                // getListData covers with its own loading indicator.
                refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears both lists so the page-1 response replaces the list rather than being
                // appended to old rows.
                listFriendData.clear()
                listFriendTotalData.clear()
                currentPage = 1
                getListData(currentPage)
                refreshLayout.finishRefresh()
            }
        })

        //关闭页面
        mBinding.imgClosePacket.onClick({ finish() },600)


    }

    /**
     * 联系人到我的小卖铺助力
     */
    private fun redPacketNotice(id: Int) {
        // Reports the record id to the server; only a response whose status is true counts as
        // success.
        OkGo.post<String>("https://app.shop.example/api/v1/redbags/share_notice")
            .params("id",id)
            .execute(object : OkGoCallBack() {
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    val friendPacketBean = GsonUtil.parseJsonToBean(response.body(), FriendRedPacketBean::class.java)
                    MyLogUtils.Log_e("助力失败接口>${Gson().toJson(friendPacketBean)}")
                    // When the error body still parses with status true, the raw body is shown;
                    // otherwise the parsed msg is shown, which is null if parsing failed.
                    if (friendPacketBean?.status == true)ToastUtil.showShortToast(response.body())else ToastUtil.showShortToast(friendPacketBean?.msg)

                }
                override fun onNesSuccess(response: Response<String>) {
                    val friendPacketBean = GsonUtil.parseJsonToBean(response.body(), FriendRedPacketBean::class.java)
                    MyLogUtils.Log_e("助力成功接口>${Gson().toJson(friendPacketBean)}")
                    // When the status is missing or false, the server's message is shown and the
                    // list is not reloaded.
                    if (friendPacketBean?.status != true) return ToastUtil.showShortToast(friendPacketBean?.msg)
                    ToastUtil.showLongToastCenter("助力成功")
                    // Reloads the profile and then the list, so rows pick up the new redbagHelp
                    // value.
                    getInitListData()//助力成功后重新获取数据
                }
            })
    }

    /**
     * 获取用户信息后获取好友红包列表
     */
    private fun getInitListData() {
        // Clears the cached flag first, so rows bound before the profile arrives read null and
        // take the hidden branch.
        SPUtils.setObject(this@FriendRedPacketAty, "redbagHelp", null)
        // Requires a UserInfoBean stored under "UserInfo"; only its data.id is sent.
        val userBb = SPUtils.getObject(this@FriendRedPacketAty,"UserInfo") as UserInfoBean
        OkGo.get<String>("https://app.shop.example/api/v1/user/userInfo")
            .params("id", userBb.data.id)
            .execute(object : OkGoCallBack() {
                override fun onNesSuccess(response: Response<String>) {
                    val businessCardBean = JSON.parseObject(response.body(), BusinessCardBean::class.java)
                    MyLogUtils.Log_e("用户信息>" + Gson().toJson(businessCardBean))
                    // getListData only starts an asynchronous request, so the flag stored just
                    // after it is in place before the new page's rows are bound.
                    if (businessCardBean != null && businessCardBean.data != null) {
                        //获取好友到我的小卖铺红包列表
                        listFriendData.clear()
                        currentPage = 1
                        getListData(currentPage)
                        SPUtils.setObject(this@FriendRedPacketAty, "redbagHelp", businessCardBean.data.redbagHelp)
                    } else {
                        ToastUtil.showShortToast("获取数据失败，请退出重试")
                    }
                    // Closes the loading indicator on both the success and the failed-data paths.
                    hideLoading()
                }
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    ToastUtil.showShortToast("获取数据失败，请检查网络后重试")
                    hideLoading()
                }
            })

    }

    /**
     * The first load goes through the profile request, so the flag is known before the list is
     * fetched.
     */
    override fun initBusiness() {
        getInitListData()
    }



    /**
     * 获取好友到我的小卖铺红包列表你
     */
    private fun getListData(currentPage: Int) {
        // Each page request shows the loading indicator, and both callbacks close it.
        showLoading()
        OkGo.get<String>("https://app.shop.example/api/v1/redbags/friendRedBags")
            .params("page", currentPage)
            .execute(object : OkGoCallBack() {
                override fun onNesSuccess(response: Response<String>) {
                    val friendRedBean = GsonUtil.parseJsonToBean(response.body(), FriendRedBean::class.java)
                    if (friendRedBean != null && friendRedBean.status) {
                        // An empty page leaves both lists unchanged, but setList still rebinds the
                        // current rows.
                        if (ObjectUtils.isNotEmpty(friendRedBean.data.data)) {
                            listFriendTotalData.clear()
                            listFriendTotalData.addAll(friendRedBean.data.data)
                            listFriendData.addAll(friendRedBean.data.data)
                        }
                        // The adapter is always given the accumulated list, not just the new page.
                        friendPacketAdapter.setList(listFriendData)

                    }
                    hideLoading()
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    // A failed list request is only logged, and the rows already shown stay in
                    // place.
                    LogUtils.d("好友红包列表ERROR" , response.body() )
                    hideLoading()
                }
            })

    }

}
