/*
 * Lets the user keep an ordered list of short text entries of one kind, either common replies or
 * diagnosis notes. The kind arrives as a type string in the launch bundle under "Key_Params". The
 * entries are loaded off the main thread through QuickInputHelper and shown in a drag-sort list.
 * The adapter is the working copy: add, edit, delete, drag-reorder and swipe-remove all change it.
 * On back, the adapter's whole list is sent to the server as JSON in one UserConfigInfo, and on
 * success the same JSON is cached locally through DataHelper.
 */
package com.brabelor.library.ui.usercenter.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.dragsortlistview.DragSortController;
import com.ag.controls.dragsortlistview.DragSortListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.databinding.ActivityQuickReplyBinding;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.enums.QuickInputType;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.QuickInputHelper;
import com.brabelor.library.widgets.dialog.EditDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *  快捷回复/诊断
 */

public class QuickReplyActivity extends BaseBindingActivity<ActivityQuickReplyBinding> {


    /**
     * One controller handles both drag and remove gestures, because it is registered as the list's
     * float view manager and also as its touch listener.
     */
    private DragSortController mController;
    private QuickAdapter<String> mAdapter;
    /**
     * Replaced by the loaded list in getQuickData. Later changes go through mAdapter, and
     * onBackListener saves mAdapter.getData() rather than this field.
     */
    private List<String> mList = new ArrayList<>();


    /**
     * Chooses the titles, which stored list is loaded, and the config name and local key used when
     * saving.
     */
    private QuickInputType mQuickInputType; //回复 普通or诊断


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_quick_reply;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Runs first because it assigns mQuickInputType and mAdapter, which the load, the drop and
        // remove listeners, and the save all rely on.
        initView();
        // 拖拽初始化
        getBinding().layoutListview.setDropListener(onDrop);
        getBinding().layoutListview.setRemoveListener(onRemove);
        mController = buildController(getBinding().layoutListview);
        getBinding().layoutListview.setFloatViewManager(mController);
        getBinding().layoutListview.setOnTouchListener(mController);
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        getBinding().layoutAddReply.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                addItem();
            }
        });

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

    }


    public static void showActivity(Activity activity, QuickInputType quickInputType) {
        AGActivity.showActivityForResult(activity, QuickReplyActivity.class,
                1, "Key_Bundle", setBundle(quickInputType));
    }


    public static Bundle setBundle(QuickInputType quickInputType) {
        Bundle bundle = new Bundle();
        // The same string is mapped back by QuickInputHelper.getInputType in initView and reused
        // as the config name in onBackListener.
        bundle.putString("Key_Params", quickInputType.getTypeValue());
        return bundle;
    }


    private void initView() {
        //是回复还是诊断
        mQuickInputType = QuickInputHelper.getInputType(BundleHelper.getBundleString(getIntent(), "Key_Params"));
        // A type that is neither Common nor DiagnoseInfo leaves the title and add-button text as
        // set by the layout.
        if (mQuickInputType == QuickInputType.Common) {
            mNormalTitleView.setTitleName("快捷回复");
            getBinding().layoutTvAddReply.setText("添加快捷回复");
        } else if (mQuickInputType == QuickInputType.DiagnoseInfo) {
            mNormalTitleView.setTitleName("诊断信息");
            getBinding().layoutTvAddReply.setText("添加诊断信息");
        }
        (mAdapter = new QuickAdapter<String>(this, R.layout.item_quick_apply) {

            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                helper.setText(R.id.item_tv_name, item);
                helper.setVisible(R.id.item_img_del, true);
                // The position is read from the helper when the click happens, so after a reorder
                // the click acts on the row's current index.
                helper.setOnClickListener(R.id.item_img_del, v -> deleteItem(((ImageView)v), helper.getPosition()));
                helper.setOnClickListener(R.id.item_tv_name, v -> editItem(helper.getPosition()));
            }
        }).setiAutoView(iAutoView);

        getBinding().layoutListview.setAdapter(mAdapter);
        getQuickData();
    }


    private void getQuickData() {
        Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(Subscriber<? super List<String>> subscriber) {
                // Runs on a new thread; observeOn delivers the result on the main thread, so the
                // adapter is only filled from the UI thread.
                List<String> data = QuickInputHelper.getQuickInputString(getApplicationContext(), mQuickInputType);
                subscriber.onNext(data);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(list -> {
                    mList = list;
                    // A null or empty result leaves the adapter empty, so the screen shows no
                    // rows.
                    if (mList != null && mList.size() > 0) {
                        mAdapter.addAll(mList);
                    }
                }, this));

    }


    /**
     * 添加
     */
    void addItem() {
        EditDialog dialog = new EditDialog(this, str -> {
            // New text is appended at the end of the list.
            mAdapter.add(str);
            updateReply();
        });
        dialog.show();
        dialog.setMoreLinesEditText(6, 100);
        dialog.setTitle(getString(R.string.str_add));

    }

    /**
     * 修改
     */
    void editItem(int i) {
        EditDialog dialog = new EditDialog(this, str -> {
            // Replaces the entry in place at the tapped index, keeping its position in the order.
            mAdapter.set(i, str);
            updateReply();
        });
        dialog.show();
        dialog.setMoreLinesEditText(6, 100);
        dialog.setTitle(getString(R.string.str_edit));
        dialog.setContent(mAdapter.getItem(i));
    }


    private void deleteItem(ImageView imageView, int i) {
        // The icon switches to its pressed image while the confirmation is open. Confirming
        // removes the row, and cancelling restores the normal icon.
        imageView.setImageResource(R.mipmap.list_group_delete_on);
        DialogHelper.getInstance().showBottomDialog(this, getString(R.string.str_del_quick_reply_toolip), getString(R.string.str_del_quick_reply), null, dialog -> {
            mAdapter.remove(i);
            updateReply();
        }, dialog -> imageView.setImageResource(R.mipmap.list_contact_delete));
    }


    /**
     * 排序,删除初始化
     */
    public DragSortController buildController(DragSortListView listView) {
        DragSortController controller = new DragSortController(listView);
        controller.setDragInitMode(2);
        controller.setRemoveMode(1);
        return controller;
    }


    /**
     * 替换item位置监听
     */
    private DragSortListView.DropListener onDrop = (from, to) -> {
        // Dropping a row where it started changes nothing. Otherwise the item is removed, then
        // inserted at the target index of the shortened list, e.g. [A,B,C] with from 0 and to 2
        // gives [B,C] and then [B,C,A].
        if (from != to) {
            String item = mAdapter.getItem(from);
            mAdapter.remove(from);//先移除
            mAdapter.add(item,to);//再插入
            updateReply();
        }
    };

    /**
     * 直接删除item 监听
     */
    private DragSortListView.RemoveListener onRemove = position -> {
        mAdapter.remove(position);
        updateReply();
    };

    private void updateReply() {
    }


    @Override
    public void onBackListener() {
        super.onBackListener();
        // The list is saved in its current on-screen order, under modular name QuickReply and the
        // type value as name.
        List<String> allList = mAdapter.getData();
        List<UserConfigInfo> configs = new ArrayList<>();
        UserConfigInfo config = new UserConfigInfo();
        config.setModularName(ModularType.QuickReply.getType());
        config.setName(mQuickInputType.getTypeValue());
        config.setValue(new Gson().toJson(allList));
        configs.add(config);

        //修改快捷回复
        ServiceFactory.getInstance().getRxUserHttp().setUserConfig(configs, new ProgressSubscriber<>(commonJson -> {
                    // The local cache is written only after the server call succeeds. DiagnoseInfo
                    // is stored under QuickReply_Diagnose and every other type under QuickReply.
                    DataHelper.getInstance().setUserConfigInfo(ModularType.QuickReply, mQuickInputType == QuickInputType.DiagnoseInfo
                            ? ModularKeyType.QuickReply_Diagnose
                            : ModularKeyType.QuickReply, config.getValue());
                })
        );

    }
}
