/*
 * Provides the shared skeleton for the app's fragments across their lifecycle. onCreate builds the
 * Handler and dialog, onCreateView inflates initPageLayoutId, onViewCreated runs initPageView and
 * initPageViewListener, and onActivityCreated runs process. onPageFirstVisible runs once, the
 * first time the page is visible with its activity created, and onPageStart and onPageEnd follow
 * later visibility hint changes. onDestroyView clears the handler, network observer, EventBus
 * registration and dialog.
 */
package com.brabelor.library.ui.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.network.NetStateChangeObserver;
import com.ag.common.network.NetStateChangeReceiver;
import com.ag.common.other.AGActivity;
import com.ag.common.permission.EasyPermissions;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.common.dialog.AGProgressDialog;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.ConnectionHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用基类，用于封装Fragment的通用行为
 */
public abstract class BaseFragment extends Fragment
        implements Handler.Callback, EasyPermissions.PermissionCallbacks {

    /**
     * Uses the runtime class, so log lines name the concrete subclass.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * 所属Activity是否已创建
     */
    private boolean isActivityCreated = false;
    protected View mRootView;
    /**
     * Set once, by whichever of setUserVisibleHint or onActivityCreated first sees the page
     * visible. It limits onPageFirstVisible to one call and gates EventBus registration in
     * onViewCreated.
     */
    protected boolean isFirstVisible = false;

    protected FragmentActivity mContext;
    protected boolean mEventBus = false;
    /**
     * Safe handler to deliver the message to the target fragment.
     */
    protected Handler mHandler;

    protected boolean hasUpdate;
    protected UserBaseInfo mUserBaseInfo;
    /**
     * 用于加载菊花
     */
    protected AGProgressDialog mDialog;

    protected QuickAdapter.IAutoView iAutoView = AutoUtils::auto;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes before onActivityCreated are ignored here, and onActivityCreated checks
        // getUserVisibleHint itself. For example, a pager page already visible when its activity
        // is created gets onPageFirstVisible from onActivityCreated, not from here.
        if (isActivityCreated) {
            if (isVisibleToUser) {
                // fragment可见时执行加载数据或者其他操作
                if (!isFirstVisible) {
                    isFirstVisible = true;
                    onPageFirstVisible();
                }
                // onPageStart runs on every visible hint, including the first one, after
                // onPageFirstVisible.
                onPageStart();
            } else {
                onPageEnd();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    protected void init() {
        // mContext is the host activity at creation time; the progress dialog is built on it.
        mContext = new WeakReference<FragmentActivity>(getActivity()).get();
        mHandler = new Handler(this);
        mDialog = new AGProgressDialog(mContext, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initLayoutRootView(inflater, container);
    }

    protected View initLayoutRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(initPageLayoutId(), container, false);
    }

    protected abstract int initPageLayoutId();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView nulls the handler, so a view recreated for the same instance, where
        // onCreate does not run again, needs a new one.
        if (mHandler == null) {
            mHandler = new Handler(this);
        }
        // Covers a view recreated after the page was already first visible. onPageFirstVisible
        // will not run again, so registration happens here.
        if (isFirstVisible && mEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initPageView(view);
        initPageViewListener();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isActivityCreated = true;
        // Handles a page that was already visible before its activity was created.
        if (getUserVisibleHint() && !isFirstVisible) {
            isFirstVisible = true;
            onPageFirstVisible();
        }
        // process runs after the visibility check, so on a page that is visible at this point,
        // onPageFirstVisible has already run.
        process(savedInstanceState);
    }

    //##########################初始化开始#####################################

    protected void initPageView(View rootView) {
        mRootView = rootView;
        // 初始化布局容器
    }

    protected void initPageViewListener() {
        // 初始化基本操作事件
    }

    protected void process(Bundle savedInstanceState) {
        // 处理数据
    }

    public void onPageFirstVisible() {
        // 第一次可见 加载数据、刷新数据、首次埋点逻辑
        Log.i(TAG, "onPageFirstVisible");
        // Subclasses overriding this must call super to keep EventBus registration. The flag must
        // already be set by registerEventBus.
        if (mEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void onPageStart() {
        // 如 上报用户浏览界面的开始时间
        Log.i(TAG, "onPageStart");
    }

    public void onPageEnd() {
        // 如 上报用户浏览界面的结束时间
        Log.i(TAG, "onPageEnd");
    }

    /**
     * Handle the given message.  This will only be called if the message's
     * target callback is null.
     *
     * @param msg The message to be handled.
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Messages are dropped once the fragment has no host activity; true marks them handled
        // either way.
        if (getActivity() == null) return true;
        performHandleMessage(msg);
        return true;
    }

    //##########################初始化结束#####################################

    /**
     * 处理Handler返回的数据
     *
     * @param msg msg
     */
    protected void performHandleMessage(Message msg) {

    }

    //##########################跳转开始#####################################

    /**
     * 跳转Activity
     *
     * @param clazz class
     */
    protected void launchActivity(Class<? extends Activity> clazz) {
        // Same request-code and Key_Bundle conventions as BaseActivity, but the fragment is passed
        // as the launcher.
        AGActivity.showActivityForResult(this, clazz, 1);
    }

    /**
     * 跳转Activity
     *
     * @param clazz       class
     * @param requestCode requestCode
     */
    protected void launchActivity(Class<? extends Activity> clazz, int requestCode) {
        AGActivity.showActivityForResult(this, clazz, requestCode);
    }

    /**
     * 跳转Activity
     *
     * @param clazz       class
     * @param requestCode requestCode
     * @param bundle      bundle
     */
    protected void launchActivity(Class<? extends Activity> clazz, int requestCode, Bundle bundle) {
        AGActivity.showActivityForResult(this, clazz, requestCode, "Key_Bundle", bundle);
    }

    /**
     * 跳转Activity
     *
     * @param clazz  clazz
     * @param bundle bundle
     */
    protected void launchActivity(Class<? extends Activity> clazz, Bundle bundle) {
        AGActivity.showActivityForResult(this, clazz, 1, "Key_Bundle", bundle);
    }

    /**
     * 显示消息
     *
     * @param msg msg
     */
    protected void toast(String msg) {
        BaseApplication.getInstance().toast(msg);
    }

    //##########################跳转结束#####################################

    //##########################权限判断开始#####################################

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        Log.d(TAG, "onPermissionsGranted:" + requestCode + ":" + list.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        Log.d(TAG, "onPermissionsDenied:" + requestCode + ":" + list.size());
    }

    /**
     * Forwards the system result to EasyPermissions with this fragment as the callbacks, which
     * leads to onPermissionsGranted or onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        //如果用户拒绝了权限请求,自动调用onPermissionsDenied
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    //##########################权限判断结束#####################################

    /**
     * 网络监听
     */
    private NetStateChangeObserver mStateChangeObserver;

    /**
     * Only the latest observer is kept, and that one is unregistered in onDestroyView.
     */
    protected void registerStateChangeObserver(NetStateChangeObserver netStateChangeObserver) {
        mStateChangeObserver = netStateChangeObserver;
        NetStateChangeReceiver.registerObserver(mStateChangeObserver);
    }

    /**
     * 防抖：是否开启网络判断
     */
    protected boolean mCheckConnectNetwork = true;

    /**
     * The default is true here, unlike BaseActivity, so fragment clicks go through
     * ConnectionHelper unless the check is turned off.
     */
    public void setCheckConnectNetwork(boolean checkConnectNetwork) {
        mCheckConnectNetwork = checkConnectNetwork;
    }

    /**
     * 监听NoDoubleClickListener抖动事件
     *
     * @param view view
     */
    public void setOnDoubleClickListener(View view) {
    }

    /**
     * Forwards clicks to setOnDoubleClickListener. With the network check on, forwarding happens
     * in ConnectionHelper's callback, whatever the connected flag is.
     */
    protected NoDoubleClickListener mDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (!mCheckConnectNetwork) {
                setOnDoubleClickListener(view);
                return;
            }
            ConnectionHelper.getInstance()
                    .isConnectNetwork(mContext, connected -> setOnDoubleClickListener(view));
        }
    };

    public void showDialog() {
        // Skips showing when the context is reported destroyed, recreates a null dialog and never
        // shows it twice.
        if (ImageHelper.isDestroy(mContext)) return;
        if (mDialog == null) mDialog = new AGProgressDialog(mContext, null);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void cancelDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            // Uses cancel rather than dismiss, so a cancel listener set on the dialog also fires.
            mDialog.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleanup is tied to the view, not the fragment. A fragment kept alive without its view
        // gets a new handler in onViewCreated and re-registers EventBus there after first
        // visibility, but the network observer must be registered again by the subclass.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // 注销广播
        if (mStateChangeObserver != null) {
            NetStateChangeReceiver.unregisterObserver(mStateChangeObserver);
        }
        if (mEventBus) {
            EventBus.getDefault().unregister(this);
        }
        cancelDialog();
    }

    /**
     * Only raises the flag. It must be set before onPageFirstVisible or onViewCreated for
     * registration to happen, for example in init or onCreate.
     */
    protected void registerEventBus() {
        this.mEventBus = true;
    }
}
