/*
 * Two empty marker classes that tell a local authorization update apart from one driven by a
 * command.
 */
package com.brabelor.library.model.eventbus;

public class AuthorizePurviewEvent {

    //本地更新
    public static class AuthorizePurviewLocalUpdateEvent{}

    //cmd修改
    public static class AuthorizePurviewUpdateCMDEvent{}

}
