package com.brabelor.library.model.common;

/**
 * How an order is paid: PayType "加载链接" opens PayData.Url in a web view, "跳小程序" jumps to the mini
 * program in PayData.
 */
public class OpsPayRes {

    private String PayType;
    private PayDataBean PayData;

    public String getPayType() {
        return PayType;
    }

    public PayDataBean getPayData() {
        return PayData;
    }

    public OpsPayRes() {
    }

    /**
     * Where the payment goes: a web link, or a mini program with its path and type.
     */
    public static class PayDataBean {

        private String Url;
        private String UserName;
        private String Path;
        private int MiniProgramType;

        public String getUrl() {
            return Url;
        }

        public String getUserName() {
            return UserName;
        }

        public String getPath() {
            return Path;
        }

        public int getMiniProgramType() {
            return MiniProgramType;
        }

        public PayDataBean() {
        }
    }
}
