/*
 * Names of call kinds, in the groups their comments describe.
 */
package com.sybelio.library.liveroom.service.call;

public enum LiveServiceCallKey {

    // 检测下节课的信息
    CHECK_NEXT_LESSION_INFO,

    // 获取下节课的Token
    GET_NEXT_LESSION_TOKEN_INFO,

    // DD_FM获取配置
    DD_FM_GET_CONFIG,
    // DD_FM发送奖励
    DD_FM_SEND_REWARD,
}
