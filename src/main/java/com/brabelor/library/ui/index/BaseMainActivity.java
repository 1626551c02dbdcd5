/*
 * Base for the main screen that drives bottom tabs and their badges. initPageView registers the
 * EventBus and builds the tabs from the subclass list. process selects tab 0, runs subclass setup,
 * seeds the badges and handles the launch intent, and onNewIntent repeats the intent handling.
 * Tabs map to pages by title text, not index, so getNavigationPosition finds "消息" and "通讯录"
 * wherever they sit. Badge counts come from ChatMessageHelper and refresh on EventBus events
 * delivered on the main thread, while subclasses supply the tabs, pages and navigation targets.
 */
package com.brabelor.library.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ag.controls.navigationview.AGNavigationView;
import com.ag.controls.navigationview.NavigationInfo;
import com.brabelor.library.R;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.enums.MainTabPosition;
import com.brabelor.library.model.eventbus.LoginEvent;
import com.brabelor.library.model.eventbus.MainTabClearEvent;
import com.brabelor.library.model.eventbus.MainTabEvent;
import com.brabelor.library.model.eventbus.MessageEvent;
import com.brabelor.library.model.eventbus.RefreshConversationListEvent;
import com.brabelor.library.model.eventbus.SystemMessageEvent;
import com.brabelor.library.model.usercenter.AppLaunchParams;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.helper.IMAccountStatus;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面基类：底部页签（{@link #getBottomNavigation()}）切换各页 Fragment，页签红点（消息未读数、
 * 新的好友、系统消息），按启动参数跳转目标页面，处理被挤下线/退出登录。
 */
public abstract class BaseMainActivity extends BaseActivity {

    /**
     * 底部页签
     */
    protected AGNavigationView layout_navigation_view;
    /**
     * 中间的自定义按钮（布局中没有时为 null）
     */
    protected View mLayoutCustomerButton;
    /**
     * 消息页签上次点击时间（双击刷新）
     */
    protected long mFirstPressTime;

    /**
     * Replaced only when getBottomNavigation returns non-null; otherwise the tab bar starts empty.
     */
    protected List<NavigationInfo> mNavigationInfos = new ArrayList<>();
    /**
     * Stays -1 until process selects tab 0. It is restored whenever a tab without a page is
     * tapped.
     */
    protected int mCurrentPosition = -1;
    /**
     * Time of the last back press, used by backActivity.
     */
    private long mExitTime;

    /**
     * 启动参数放入 Bundle（"Key_Object"），用于打开主界面
     */
    public static Bundle setBundle(AppLaunchParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", params);
        return bundle;
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.id.layout_content;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        registerEventBus();
        mLayoutCustomerButton = findViewById(R.id.layout_customer_button);
        layout_navigation_view = findViewById(R.id.layout_navigation_view);

        // The cache list is set before toFirstFragment shows any page.
        mFragmentHelper.setCacheFragments(getCacheFragments());

        List<NavigationInfo> infos = getBottomNavigation();
        if (infos != null) {
            mNavigationInfos = infos;
        }
        layout_navigation_view.initData(mNavigationInfos);
        layout_navigation_view.setOnSelectedTabListener((index, info) -> onNavigationSelected(index));
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        mDoctorInfo = DataHelper.getInstance().getDoctorInfo();

        // 第一个页签
        mCurrentPosition = 0;
        layout_navigation_view.selectedNavigationItem(0);
        toFirstFragment();

        toMainActivityDo();

        // 未读消息与红点
        setUnReadConversation(ChatMessageHelper.loadUnReadConversationList(), true);
        refreshMessageRedCount();
        setContactRedCount(ChatMessageHelper.getUnReadByAddFriend());
        refreshContactTab();

        // 未认证的医生提示认证
        SystemSettingInfo settingInfo = DataHelper.getInstance().getSystemSettingInfo();
        // Prompts only when the setting asks for it and certification has not passed.
        if (settingInfo.isShowGoToAuthWindows() && !settingInfo.isCertificationPassed()) {
            showCustomDialog();
        }

        // 通知栏、链接等启动参数
        toTargetActivityByParams(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls see the newest launch parameters.
        setIntent(intent);
        toTargetActivityByParams(intent);
    }

    /**
     * 页签被选中：按页签名称打开对应页面
     */
    protected void onNavigationSelected(int index) {
        if (index < 0 || index >= mNavigationInfos.size()) {
            return;
        }
        String title = mNavigationInfos.get(index).getTitle();
        // Pages are chosen by tab title, so changing a tab's text changes which page it opens. The
        // study tab is matched against the str_menu_study string.
        if ("消息".equals(title)) {
            toMessageFragment();
        } else if ("通讯录".equals(title)) {
            toContactFragment();
        } else if ("我的".equals(title)) {
            toMineFragment();
        } else if (getString(R.string.str_menu_study).equals(title)) {
            toFoundFragment();
        } else {
            // 没有页面的页签（如中间的开处方按钮）：触发按钮，停留在原页签
            if (mLayoutCustomerButton != null) {
                mLayoutCustomerButton.performClick();
            }
            if (mCurrentPosition >= 0) {
                layout_navigation_view.selectedNavigationItem(mCurrentPosition);
            }
            return;
        }
        mCurrentPosition = index;
    }

    /**
     * 按页签名称取位置，没有时为 -1
     */
    protected int getNavigationPosition(String title) {
        for (int i = 0; i < mNavigationInfos.size(); i++) {
            // The first match wins. A null title always gives -1.
            if (title != null && title.equals(mNavigationInfos.get(i).getTitle())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 选中某个页签（只改变页签样式，不切换页面）
     */
    public void setItemViewStyle(MainTabPosition tabPosition) {
        if (tabPosition == null || layout_navigation_view == null) {
            return;
        }
        // Tab_Contact looks up "通讯录" and every other value looks up "消息". If the title is missing,
        // the enum's own position is used.
        int position = tabPosition == MainTabPosition.Tab_Contact ? getNavigationPosition("通讯录") : getNavigationPosition("消息");
        if (position < 0) {
            position = tabPosition.getPosition();
        }
        mCurrentPosition = position;
        // Cleared first so only the chosen tab shows as selected.
        layout_navigation_view.resetNavigationItems();
        layout_navigation_view.selectedNavigationItem(position);
    }

    //##########################红点#####################################

    /**
     * 页签红点：Add 显示，Clear 清除
     */
    public void setMainTabEvent(MainTabEvent event) {
        if (event == null || layout_navigation_view == null) {
            return;
        }
        // mPosition is an index into the tabs; an out-of-range value is ignored.
        if (event.mPosition < 0 || event.mPosition >= mNavigationInfos.size()) {
            return;
        }
        layout_navigation_view.showNavigationItemRedText(event.mPosition,
                event.mTabControl == MainTabEvent.TabControl.Add ? -1 : 0);
    }

    /**
     * 消息页签显示未读数
     */
    protected void refreshMessageRedCount() {
        int position = getNavigationPosition("消息");
        if (position < 0) {
            return;
        }
        int count = 0;
        // Sums unread counts across conversations; for example, 2 and 5 show 7. A null list shows
        // 0.
        List<EMConversation> conversations = ChatMessageHelper.loadConversationsByMessageView();
        if (conversations != null) {
            for (EMConversation conversation : conversations) {
                count += conversation.getUnreadMsgCount();
            }
        }
        layout_navigation_view.showNavigationItemRedText(position, count);
    }

    /**
     * 通讯录页签显示新的好友数
     */
    protected void refreshContactTab() {
        int position = getNavigationPosition("通讯录");
        if (position < 0) {
            return;
        }
        layout_navigation_view.showNavigationItemRedText(position, ChatMessageHelper.getUnReadByAddFriend());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainTabEvent(MainTabEvent event) {
        setMainTabEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainTabClearEvent(MainTabClearEvent event) {
        if (event == null || event.mTabPosition == null) {
            return;
        }
        if (event.mTabPosition == MainTabPosition.Tab_Contact) {
            // Clearing the contact tab also resets the subclass's new-friend count.
            setContactRedCount(0);
            int position = getNavigationPosition("通讯录");
            if (position >= 0) {
                layout_navigation_view.showNavigationItemRedText(position, 0);
            }
        } else {
            int position = getNavigationPosition("消息");
            if (position >= 0) {
                layout_navigation_view.showNavigationItemRedText(position, 0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshConversationList(RefreshConversationListEvent event) {
        refreshMessageRedCount();
        // Only an AddFriend refresh updates the contact badge too; other refreshes update just the
        // message badge.
        if (event != null && event.messageRefreshControl == RefreshConversationListEvent.MessageRefreshControl.AddFriend) {
            setContactRedCount(ChatMessageHelper.getUnReadByAddFriend());
            refreshContactTab();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveNewMessage(MessageEvent.ReceiveNewMessageEvent event) {
        refreshMessageRedCount();
        setContactRedCount(ChatMessageHelper.getUnReadByAddFriend());
        refreshContactTab();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemMessageEvent(SystemMessageEvent event) {
        // A null event or a zero count hides the dot.
        setSystemMessageRedDot(event != null && event.mUnReadCount > 0);
    }

    //##########################退出登录#####################################

    /**
     * 退出登录或被挤下线：退出聊天并回到登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LoginEvent.LogoutEvent event) {
        // Only a login from another device shows the notice, clears stored data and logs out of
        // chat. Every logout event then goes to login and closes this screen.
        if (event != null && event.mIMAccountStatus == IMAccountStatus.LoginOtherDevice) {
            toast("您的账号已在其他设备登录，请重新登录");
            DataHelper.getInstance().clearInfo();
            // A failure in the chat logout is caught, so navigation to login still happens.
            try {
                EMClient.getInstance().logout(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        toLoginActivity();
        finishActivity();
    }

    @Override
    public void backActivity() {
        // 主界面：两秒内再按一次返回才退出
        hideKeyboard();
        long now = System.currentTimeMillis();
        // For example, presses at 0 ms and 1500 ms send the app to the background, while a second
        // press at 2500 ms only shows the hint again. Because mExitTime starts at 0, the first
        // press always shows the hint.
        if (now - mExitTime > 2000) {
            mExitTime = now;
            toast("再按一次退出程序");
            return;
        }
        // Moves the task to the background instead of finishing this activity.
        moveTaskToBack(true);
    }

    //##########################子类实现#####################################

    /**
     * 底部页签
     */
    protected abstract List<NavigationInfo> getBottomNavigation();

    /**
     * 主界面打开后的初始化（加载数据、检查更新等）
     */
    public abstract void toMainActivityDo();

    /**
     * 医生认证提示
     */
    public abstract void showCustomDialog();

    /**
     * 按启动意图跳转目标页面
     */
    public abstract void toTargetActivityByParams(Intent intent);

    /**
     * “我的”页系统消息红点
     */
    public abstract void setSystemMessageRedDot(boolean isShow);

    /**
     * 需缓存的页面（类名）
     */
    public abstract List<String> getCacheFragments();

    /**
     * 显示第一个页面
     */
    public abstract void toFirstFragment();

    /**
     * Opens the page for the tab titled "消息".
     */
    public abstract void toMessageFragment();

    /**
     * Opens the page for the tab titled "通讯录".
     */
    public abstract void toContactFragment();

    /**
     * Opens the page for the tab whose title equals str_menu_study.
     */
    public abstract void toFoundFragment();

    /**
     * Opens the page for the tab titled "我的".
     */
    public abstract void toMineFragment();

    /**
     * 通讯录新的好友数
     */
    public abstract void setContactRedCount(int count);

    /**
     * 处理未读会话
     *
     * @param conversations 未读会话
     * @param isCache       是否启动时缓存的未读消息
     */
    protected abstract void setUnReadConversation(List<EMConversation> conversations, boolean isCache);

    /**
     * 回到登录
     */
    protected abstract void toLoginActivity();
}
