package com.brabelor.library.model.im_friend;

import java.util.List;

/**
 * Users found by a search: the doctors and the patients.
 */
public class SearchUserList {

    private List<UserMember> Doctor;
    private List<UserMember> Patient;

    public List<UserMember> getDoctor() {
        return Doctor;
    }

    public List<UserMember> getPatient() {
        return Patient;
    }

    public SearchUserList() {
    }
}
