/*
 * Request body naming whose balance to fetch: an account identifier plus its user type, both plain
 * strings with no validation or defaults here.
 */
package com.brabelor.library.model.usercenter.account;

public class BalanceReq {
    private String AccessUser;//唯一标识
    private String AccessUserType;//用户类型

    public String getAccessUserType() {
        return AccessUserType;
    }

    public void setAccessUserType(String accessUserType) {
        AccessUserType = accessUserType;
    }

    public String getAccessUser() {
        return AccessUser;
    }

    public void setAccessUser(String accessUser) {
        AccessUser = accessUser;
    }
}
