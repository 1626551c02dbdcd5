package com.brabelor.library.model.enums;

/**
 * Actions an app launch or an in-app web callback can ask for. The value is the marker looked for
 * in the callback URL and the action name kept in AppLaunchParams.
 */
public enum AppLaunchActionType {
    AddUser("adduser"),   // 添加好友
    AudioPlayer("audioplayer"),   // 音频播放
    CaseDemo("casedemo"),   // 病例详情
    LuckDrawContact("luckdrawcontact"),   // 抽奖填写联系方式
    LuckDrawResult("luckdrawresult"),   // 抽奖结果
    Access("access");   // 奖品列表

    private final String type;

    AppLaunchActionType(String value) {
        this.type = value;
    }

    public String getType() {
        return type;
    }
}
