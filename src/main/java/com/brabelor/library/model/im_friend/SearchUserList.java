package com.brabelor.library.model.im_friend;

import com.brabelor.library.model.usercenter.UserBaseInfo;

import java.util.List;

/**
 * Users found by a search: the doctors and the patients.
 */
public class SearchUserList {

    private List<UserBaseInfo> Doctor;
    private List<UserBaseInfo> Patient;

    public List<UserBaseInfo> getDoctor() {
        return Doctor;
    }

    public List<UserBaseInfo> getPatient() {
        return Patient;
    }

    public SearchUserList() {
    }
}
