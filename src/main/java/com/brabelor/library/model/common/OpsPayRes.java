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

    public void setPayType(String payType) {
        this.PayType = payType;
    }

    public PayDataBean getPayData() {
        return PayData;
    }

    public void setPayData(PayDataBean payData) {
        this.PayData = payData;
    }

    public OpsPayRes() {
    }

    public static class PayDataBean {

        private String Url;
        private String UserName;
        private String Path;
        private int MiniProgramType;

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            this.Url = url;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            this.UserName = userName;
        }

        public String getPath() {
            return Path;
        }

        public void setPath(String path) {
            this.Path = path;
        }

        public int getMiniProgramType() {
            return MiniProgramType;
        }

        public void setMiniProgramType(int miniProgramType) {
            this.MiniProgramType = miniProgramType;
        }

        public PayDataBean() {
        }
    }
}
