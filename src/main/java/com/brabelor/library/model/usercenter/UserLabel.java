package com.brabelor.library.model.usercenter;

/**
 * 用户标签, the result type of RxUserService.getUserLabelList. No caller reads a member of it.
 */
public class UserLabel {
}
