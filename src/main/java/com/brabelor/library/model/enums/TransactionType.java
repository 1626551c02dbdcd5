/*
 * Lists transaction kinds; each constant carries a fixed Chinese display label, passed to its
 * constructor and kept in type.
 */
package com.brabelor.library.model.enums;

/**
 * 交易类型
 */

public enum TransactionType {
    ClinicsMoney("接诊诊金"),
    AssistantMoney("助手诊金"),
    TeacherMoney("导师诊金"),
    CommentMoney("推荐佣金"),
    Balance("余额提现"),
    GetError("提现失败"),
    CaseBuy("购买病例"),
    CaseGet("病例收入"),
    MavinSubscribe("订阅专栏"),
    MavinGet("订阅收入"),
    LuckDraw("抽奖兑换"),
    ZiXunGet("咨询收入"),
    SignInGet("签到收入"),
    SignInOut("签到支出"),
    ClinicGet("诊单收入"),
    PlatformActivity("平台奖励");

    private String type;
    TransactionType(String val) {
        type = val;
    }

    /**
     * Returns that label, which is not the same as name(), so a lookup by label cannot go through
     * valueOf.
     */
    public String getType() {
        return type;
    }
}
