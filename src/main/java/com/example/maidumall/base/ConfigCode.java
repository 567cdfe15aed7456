package com.example.maidumall.base;

/**
 * Shared event codes and message keys; keep the int codes distinct.
 */
public interface ConfigCode {

    //更新地址
    int UPDATE_ADD = 0x0001;
    //数据刷新
    int DATA_REFRESH = 0x0002;
    //登录后通知刷新
    int LOGIN_ON = 0x0003;
    //选择地址
    int CHOOSE_ADDRESS= 0x0004;
    //清理支付信息
    int PAY_CLEAN = 0x0005;

    //红包领取
    String redbagReceive = "redbagReceive";
    //购买成功信息
    String buyMessage = "buyMessage";

}
