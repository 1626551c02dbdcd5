/*
 * Provides the shared skeleton for the app's activities. onCreate hides the action bar, sets the
 * content view, then runs init, initPageView, initPageViewListener and process in that order, so
 * subclasses override those hooks rather than onCreate. init builds the helpers the later hooks
 * rely on: the fragment helper, the Handler, the progress dialog, the status bar and the title
 * back button. onResume registers EventBus when registerEventBus was called and starts any stored
 * call intent. onDestroy undoes the handler, dialog, network observer and EventBus registrations
 * and clears input-method references to this window.
 */
package com.brabelor.library.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.network.NetStateChangeObserver;
import com.ag.common.network.NetStateChangeReceiver;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.common.dialog.AGProgressDialog;
import com.ag.controls.normalview.NormalTitleView;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.easeui.controller.EaseUI;
import com.brabelor.library.R;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.eventbus.NewMessageFromNotificationEvent;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.ConnectionHelper;
import com.brabelor.library.utils.helper.FragmentHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.YssKeyboardHelper;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * desc   : 应用基类，用于封装Activity的通用行为
 */
public abstract class BaseActivity extends AutoLayoutActivity implements Handler.Callback {
    public static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * 是否离开当前界面
     */
    protected boolean isDestroy;
    protected boolean isDoing;
    /**
     * Safe handler to deliver the message to the target activity.
     */
    protected Handler mHandler;

    /**
     * Activity返回的意图
     */
    protected Intent mResultIntent = new Intent();

    protected UserBaseInfo mUserBaseInfo;
    protected DoctorInfo mDoctorInfo;

    /**
     * 用于加载菊花
     */
    protected AGProgressDialog mDialog;

    protected FragmentHelper mFragmentHelper;
    protected FragmentActivity mContext;
    /**
     * When true, backActivity finishes the activity after onBackListener. setBackFinish(false)
     * leaves the page open, so onBackListener is the only effect of back.
     */
    protected boolean backFinish = true;
    /**
     * Set by registerEventBus. It is read in onResume to register and in onDestroy to unregister,
     * so it must be set before the first onResume, for example in one of the onCreate hooks.
     */
    protected boolean mEventBus = false;
    /**
     * 标题view
     */
    protected NormalTitleView mNormalTitleView;

    /**
     * Method reference to AutoUtils.auto, typed as a QuickAdapter.IAutoView so adapters can apply
     * the same auto-layout scaling to their item views.
     */
    protected QuickAdapter.IAutoView iAutoView = AutoUtils::auto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // The order matters here. The content view must exist before init, because initTitleView
        // looks up R.id.layout_title_view and the fragment helper targets a container inside it.
        // process runs last, so it sees fully built views and listeners.
        initLayoutRootView();
        //初始化
        init();
        //初始化页面
        initPageView();

        //监听
        initPageViewListener();
        //处理数据
        process(savedInstanceState);
    }

    /**
     * Overridable so view-binding subclasses can inflate their own root. Here, a failure to
     * inflate the layout from initPageLayoutID is printed and shown as a toast instead of
     * crashing, and the activity is left without content.
     */
    protected void initLayoutRootView() {
        try {
            setContentView(initPageLayoutID());
        } catch (Exception e) {
            e.printStackTrace();
            toast(e.getMessage());
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        //注册EventBus
        if (mEventBus && !EventBus.getDefault().isRegistered(this)) {
            // Registering on resume means the flag only has to be set before the first resume. The
            // isRegistered check stops a duplicate registration on every later resume.
            EventBus.getDefault().register(this);
        }

        //通知消息
        if (EaseUI.getInstance().getNotifier() != null) {
            // Resets the shared notifier, then posts a NewMessageFromNotificationEvent when it
            // reports a notification count, so subscribers registered on EventBus can react.
            EaseUI.getInstance().getNotifier().reset();
            if (EaseUI.getInstance().getNotifier().hasNotificationNum()) {
                EventBus.getDefault().post(new NewMessageFromNotificationEvent());
            }
        }

        // A call intent stored on the application is consumed once. It is cleared before being
        // started, so the next resume of any activity does not launch it again.
        if (BaseApplication.getInstance().getCallIntent() != null) {
            Intent _Intent = BaseApplication.getInstance().getCallIntent();
            BaseApplication.getInstance().setCallIntent(null);
            BaseApplication.getInstance().startActivity(_Intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    //##########################初始化开始#####################################

    /**
     * 注册EventBus,请在onCreate执行
     */
    protected void registerEventBus() {
        // Only raises the flag; the actual registration happens in onResume and removal in
        // onDestroy.
        this.mEventBus = true;
    }

    /**
     * Called from init, so every activity gets R.color.color_status_bar with dark status bar text
     * unless a hook applies one of the other status bar setters afterwards.
     */
    protected void setStatusBar() {
        setStatusBar(R.color.color_status_bar);
    }

    /**
     * 初始化状态栏
     *
     * @param bgColor id
     */
    protected void setStatusBar(int bgColor) {
        // Colors the status bar with the given color resource, uses dark text, lets the layout
        // react to the keyboard and fits content within the system windows.
        ImmersionBar.with(this)
                .statusBarColor(bgColor)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    protected void setStatusBarDarkFont(boolean darkFont) {
        ImmersionBar.with(this)
                .statusBarDarkFont(darkFont)
                .init();
    }

    protected void setStatusBarTranslucent() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
    }

    /**
     * 返回界面，销毁当前界面
     */
    public void backActivity() {
        hideKeyboard();
        onBackListener();
        if (backFinish) {
            finishActivity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses go through backActivity and the event is reported as not consumed. The
        // base key handling is skipped for this key, so backFinish decides whether the page
        // closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backActivity();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化部分信息
     */
    protected void init() {
        // mContext is this activity, typed as FragmentActivity for the dialog, keyboard and
        // network helpers.
        mContext = new WeakReference<FragmentActivity>(this).get();
        // Registers with ActivityHelper, because finishActivity closes the page through the same
        // helper.
        ActivityHelper.getInstance().addActivity(this);
        // Fragments are placed into the container returned by getFragmentLayoutID; a subclass with
        // another container overrides that method.
        mFragmentHelper = new FragmentHelper(getSupportFragmentManager(), getFragmentLayoutID());
        // The Handler calls back into handleMessage on this activity, which drops messages once
        // isDestroy is set.
        mHandler = new Handler(this);
        mDialog = new AGProgressDialog(mContext, null);

        // 沉浸式状态栏，默认字体为深色
        setStatusBar();
        // Runs after setContentView, so the title view can already be found.
        initTitleView();
    }

    /**
     * Only a view with id layout_title_view that is a NormalTitleView gets wired. Otherwise
     * mNormalTitleView stays null.
     */
    protected void initTitleView() {
        View view = findViewById(R.id.layout_title_view);
        if (null != view && view instanceof NormalTitleView) {
            setTitleViewBackClick((NormalTitleView) view);
        }
    }

    /**
     * Lets a subclass wire a title view with another id. Its left image then behaves like the back
     * key.
     */
    protected void setTitleViewBackClick(NormalTitleView normalTitleView) {
        if (null == normalTitleView) {
            return;
        }
        this.mNormalTitleView = normalTitleView;
        normalTitleView.setLeftImageClick(view -> backActivity());
    }

    /**
     * Requires a title view wired through initTitleView or setTitleViewBackClick, since
     * mNormalTitleView is null otherwise.
     */
    public void setTitleViewRightText(String title) {
        mNormalTitleView.setRightText(title);
    }

    protected int getFragmentLayoutID() {
        return R.id.layout_fragment_root;
    }

    /**
     * 销毁当前界面
     */
    public void finishActivity() {
        // Closing goes through ActivityHelper, which has tracked this activity since init.
        ActivityHelper.getInstance().finishActivity(this);
    }

    /**
     * Handle the given message.  This will only be called if the message's
     * target callback is null.
     *
     * @param msg The message to be handled.
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Messages that arrive after onDestroy are dropped. True is returned in both cases, so the
        // Handler does no further dispatch.
        if (!isDestroy) {
            performHandleMessage(msg);
        }
        return true;
    }

    //##########################初始化结束#####################################

    //##########################对话框开始#####################################

    /**
     * 清除Dialog
     */
    public void dismissLoadingDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * 显示加载提示框
     */
    public void showDialog() {
        // Returns without showing when ImageHelper reports the context destroyed. It recreates the
        // dialog if the field is null and never shows it twice.
        if (ImageHelper.isDestroy(mContext)) return;
        if (mDialog == null) mDialog = new AGProgressDialog(mContext, null);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 显示加载提示框
     */
    public void showDialog(AsyncTask asyncTask) {
        // Unlike showDialog(), this does not create a missing dialog. It passes the task to
        // setBackClick with true before showing.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.setBackClick(asyncTask, true);
            mDialog.show();
        }
    }

    //##########################对话框结束#####################################

    //##########################跳转开始#####################################

    /**
     * 显示消息
     *
     * @param content content
     */
    protected void toast(String content) {
        BaseApplication.getInstance().toast(content);
    }

    /**
     * 跳转Activity
     *
     * @param clazz class
     */
    protected void launchActivity(Class<? extends Activity> clazz) {
        // Every launchActivity overload starts the target for a result. Overloads without a code
        // use request code 1, and bundles are passed under the key Key_Bundle.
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
    //##########################跳转结束#####################################

    //##########################生命周期开始#####################################

    @Override
    protected void onDestroy() {
        // Pending messages are removed and the handler is nulled. isDestroy is then set, so any
        // message still reaching handleMessage is ignored.
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        isDestroy = true;
        dismissLoadingDialog();
        // 注销广播
        if (mStateChangeObserver != null) {
            // Unregisters the observer given to registerStateChangeObserver.
            NetStateChangeReceiver.unregisterObserver(mStateChangeObserver);
        }
        if (mEventBus) {
            // Unregisters whenever the flag is set, mirroring the registration in onResume.
            EventBus.getDefault().unregister(this);
        }
        // Runs last, while mContext still refers to this activity's window.
        fixSoftInputLeaks();
    }

    //##########################生命周期结束#####################################

    //##########################子类继承针对帮助方法开始#####################################

    /**
     * 返回
     */
    public void onBackListener() {
        // Hook run by backActivity before the optional finish; the default only hides the
        // keyboard.
        hideKeyboard();
    }

    //##########################子类继承针对帮助方法结束#####################################
    //##########################子类继承针对基本操作开始#####################################

    /**
     * 设置后是否关闭Activity
     *
     * @param backFinish backFinish
     */
    public void setBackFinish(boolean backFinish) {
        this.backFinish = backFinish;
    }

    /**
     * 上传成功，并且返回
     */
    protected void updateSuccessAndFinish() {
        // Result code 118 carries no data; finishing goes through ActivityHelper.
        setResult(118);
        finishActivity();
    }

    /**
     * 删除成功，并且返回
     */
    protected void deleteSuccessAndFinish(Intent data) {
        // Result code 139, with the given intent as data.
        setResult(139, data);
        finishActivity();
    }
    //##########################子类继承针对基本操作结束#####################################

    /**
     * 初始化页面布局ID
     *
     * @return id
     */
    protected abstract int initPageLayoutID();

    /**
     * 初始页面
     */
    protected void initPageView() {
        // 初始化布局容器
    }

    /**
     * 初始化基本操作事件
     */
    protected void initPageViewListener() {
    }

    /**
     * 处理数据
     *
     * @param savedInstanceState savedInstanceState
     */
    protected void process(Bundle savedInstanceState) {
        // 处理数据
    }

    /**
     * 处理Handler返回的数据
     *
     * @param msg msg
     */
    protected void performHandleMessage(Message msg) {
        //处理handler后台返回数据
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Any exception while restoring saved state is swallowed, so the activity continues with
        // whatever was restored before the failure.
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {

        }
    }

    /**
     * 网络监听
     */
    protected NetStateChangeObserver mStateChangeObserver;

    /**
     * Only one observer is kept. A second call replaces the field, so onDestroy unregisters only
     * the latest one.
     */
    protected void registerStateChangeObserver(NetStateChangeObserver netStateChangeObserver) {
        mStateChangeObserver = netStateChangeObserver;
        NetStateChangeReceiver.registerObserver(mStateChangeObserver);
    }

    protected boolean hasUpdate;
    /**
     * 防抖：是否开启网络判断
     */
    protected boolean mCheckConnectNetwork = false;

    /**
     * When true, mDoubleClickListener routes clicks through ConnectionHelper before forwarding
     * them.
     */
    public void setCheckConnectNetwork(boolean checkConnectNetwork) {
        mCheckConnectNetwork = checkConnectNetwork;
    }

    /**
     * 监听NoDoubleClickListener抖动事件
     *
     * @param v v
     */
    public void setOnDoubleClickListener(View v) {
    }

    /**
     * Shared click listener for subclasses. Clicks that reach onNoDoubleClick are forwarded to
     * setOnDoubleClickListener, the hook subclasses override.
     */
    protected NoDoubleClickListener mDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (!mCheckConnectNetwork) {
                setOnDoubleClickListener(view);
                return;
            }
            // The connected flag passed to the callback is not inspected; the click is forwarded
            // whenever ConnectionHelper invokes the callback.
            ConnectionHelper.getInstance().isConnectNetwork(mContext, connected
                    -> setOnDoubleClickListener(view));
        }
    };

    /**
     * 解决 InputMethodManager 持有当前界面 View 引起的内存泄露问题.
     */
    protected void fixSoftInputLeaks() {
        if (mContext == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) BaseApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        // Reads four InputMethodManager fields by reflection and nulls each one that holds a view
        // whose root is this activity's decor root. This way the system service no longer
        // references this window's views.
        String[] arr = new String[]{"mLastSrvView", "mCurRootView", "mServedView", "mNextServedView"};
        Field field;
        Object obj_get;
        for (String param : arr) {
            // A field that does not exist throws and is skipped by the catch, so each field is
            // handled on its own.
            try {
                field = InputMethodManager.class.getDeclaredField(param);
                if (field != null) {
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    obj_get = field.get(inputMethodManager);
                    if (obj_get != null && obj_get instanceof View) {
                        View view_get = (View) obj_get;
                        // Only views from this window are cleared; views of other windows are left
                        // in place.
                        if (view_get.getRootView() == mContext.getWindow().getDecorView().getRootView()) {
                            field.set(inputMethodManager, null);
                        }
                    }
                }
            } catch (Throwable e) {
                // ignore
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // When the font scale is not 1, getResources resets it before the base class applies the
        // new configuration.
        if (newConfig.fontScale != 1f){
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        // Every resource lookup passes through here, and a non-default font scale is replaced by a
        // default Configuration, so text sizes ignore the system font setting. For example, with
        // fontScale 1.3 the configuration is reset and later lookups see fontScale 1.
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1f){//非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * 隐藏键盘
     */
    protected void hideKeyboard() {
        // Hides only when the keyboard is reported visible, so calling this twice in a row does no
        // extra work.
        if (KeyboardVisibilityEvent.isKeyboardVisible(mContext)) {
            YssKeyboardHelper.hideKeyboard(mContext);
        }
    }

    protected void showKeyboard(View view) {
        YssKeyboardHelper.setImeVisibility(mContext, view, true);
    }
}
