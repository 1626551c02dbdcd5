/*
 * Keeps one shared, lazily loaded list of areas and shows it in an area-picker popup under a
 * caller-chosen anchor view. Callers configure the singleton through chained setters, then call
 * showDialog. The first call loads the list on a background task from area.json, adding
 * testarea.json entries for test users, and later calls reuse the cached list until clear empties
 * it. Settings stay on the singleton between calls, so each caller should set every option it
 * relies on before showing.
 */
package com.brabelor.library.utils.helper;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;

import com.ag.common.helper.ActivityHelper;
import com.ag.controls.common.dialog.AGProgressDialog;
import com.brabelor.library.R;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.usercenter.AreaInfo;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.widgets.popupwindow.AreaPopupWindow;
import com.brabelor.library.widgets.popupwindow.FixNPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class AreaHelper {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * object.
     */
    private volatile static AreaHelper instance = null;
    private View mAnchorView;
    /**
     * Passed to the popup through setCheckLevel. It stays at 2 unless a caller changes it, and a
     * changed value persists for later callers.
     */
    private int  mCheckLevel = 2;
    private AreaPopupWindow.CheckAreaRes         mCheckAreaRes;
    private AreaPopupWindow.IAreaListener        iAreaListener;
    /**
     * Cache shared by showDialog and LoadAreaTask; when it is non-empty the popup can open without
     * loading.
     */
    private List<AreaInfo>                       mAreaList           = new ArrayList<>();
    private boolean                              mShowResetButton    = true;
    private boolean                              mCanResetChecked    = true;

    private AreaHelper() {

    }

    public static AreaHelper getInstance() {

        if (instance == null) {
            synchronized (AreaHelper.class) {
                if (instance == null) {
                    instance = new AreaHelper();
                }
            }
        }

        return instance;
    }

    /**
     * Emptying the cache makes the next showDialog run LoadAreaTask again.
     */
    public void clear(){
        if (mAreaList != null && mAreaList.size() > 0)
            mAreaList.clear();
    }

    public AreaHelper setCanResetChecked(boolean can) {
        mCanResetChecked = can;
        return this;
    }

    public AreaHelper setAnchorView(View anchorView) {
        this.mAnchorView = anchorView;
        return this;
    }

    public AreaHelper setCheckLevel(int checkLevel) {
        this.mCheckLevel = checkLevel;
        return this;
    }

    public AreaHelper setShowResetButton(boolean show) {
        mShowResetButton = show;
        return this;
    }

    public AreaHelper setCheckAreaRes(AreaPopupWindow.CheckAreaRes res) {
        this.mCheckAreaRes = res;
        return this;
    }

    public AreaHelper setiAreaListener(AreaPopupWindow.IAreaListener iAreaListener) {
        this.iAreaListener = iAreaListener;
        return this;
    }

    public void showDialog(Activity context){
        // The listener is required because it is handed to the popup's show call. The Activity
        // argument is only checked, since the popup is built on ActivityHelper's last activity.
        if(context==null||iAreaListener==null){
            BaseApplication.getInstance().toast("请配置参数");
            return;
        }
        if(mAreaList!=null&&mAreaList.size()>0){
            showPopWindow();
        }else {
            new LoadAreaTask().execute();
        }
    }


    // 初始化弹出窗
    private void showPopWindow() {
        // mAnchorView is read here for the popup height and again in show, so setAnchorView must
        // be called before showDialog.
        int height = FixNPopupWindow.getTopFullHeight(mAnchorView);
        Activity activity = ActivityHelper.getInstance().getLastActivity();
        View dialogView = View.inflate(activity, R.layout.dialog_area_list, null);
        AreaPopupWindow popupWindow = new AreaPopupWindow(activity,dialogView,height);
        popupWindow.setCheckAreaRes(mCheckAreaRes);
        popupWindow.addData(mAreaList);
        popupWindow.setCheckLevel(mCheckLevel);
        popupWindow.setResetButtonVisible(mShowResetButton);
        popupWindow.show(mAnchorView,activity,iAreaListener);
    }

    /**
     * Inner class so it can read and fill the outer mAreaList. The progress dialog opens before
     * loading, and the popup opens in onPostExecute on the UI thread.
     */
    private class LoadAreaTask extends AsyncTask<Void, Void, List<AreaInfo>> {

        private AGProgressDialog mDialog;

        @Override
        protected List<AreaInfo> doInBackground(Void... params) {
            // 已经加载不再加载
            if(mAreaList != null && mAreaList.size() > 0){
                // Null tells onPostExecute to fall back to the cached list instead of replacing
                // it.
                return null;
            }
            List<AreaInfo> list = DataHelper.getInstance().getDataFromJsonFile("area.json",AreaInfo.class);
            SystemSettingInfo systemSettingInfo = DataHelper.getInstance().getSystemSettingInfo();
            if(systemSettingInfo.getTestConfig()!=null && systemSettingInfo.getTestConfig().isTestUser()){
                List<AreaInfo> tl = DataHelper.getInstance().getDataFromJsonFile("testarea.json",AreaInfo.class);
                // Test entries are appended after the regular ones in the returned list.
                list.addAll(tl);
            }
            return list;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mDialog = new AGProgressDialog(ActivityHelper.getInstance().getLastActivity(),"");
            mDialog.setBackClick(this,true);  //本句实现 返回键点击隐藏，不会终止Task
            mDialog.show();
        }

        @Override
        protected void onPostExecute(List<AreaInfo> list) {
            super.onPostExecute(list);
            if(mDialog!=null){
                mDialog.dismiss();  //隐藏对话框
            }
            if (list != null && list.size() != 0) {
                // The list is replaced rather than appended to, so a second completed load cannot
                // duplicate entries.
                mAreaList.clear();
                mAreaList.addAll(list);
                showPopWindow();
            }else {
                if(mAreaList != null && mAreaList.size() > 0){
                    showPopWindow();
                }
            }
        }
    }

}
