/*
 * Hosts the older message page. initPageView sets the shared title bar and puts the subclass's
 * getFragments pages into a ViewPager through AGFragmentPagerAdapter. The top-left button opens
 * the customer-service chat through openServerIM, or shows a toast when no service phone is
 * stored.
 */
package com.brabelor.library.ui.index.message;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.brabelor.library.R;
import com.brabelor.library.databinding.FragmentMessageBinding;
import com.brabelor.library.ui.common.BaseBindingFragment;
import com.brabelor.library.utils.helper.DataHelper;

import java.util.List;

/**
 * 消息页（旧版）：标题栏下是会话列表页（{@link #getFragments()}）的 ViewPager；左上角为客服。
 */
@Deprecated
public abstract class BaseMessageFragment extends BaseBindingFragment<FragmentMessageBinding> {

    protected AGFragmentPagerAdapter mPagerAdapter;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        getBinding().layoutTop.layoutTvTitle.setText("消息");
        getBinding().layoutTop.layoutImgLeftRed.setVisibility(View.GONE);
        List<Fragment> fragments = getFragments();
        // getChildFragmentManager ties the pages to this fragment's lifecycle rather than to the
        // activity's.
        mPagerAdapter = new AGFragmentPagerAdapter(getChildFragmentManager(), fragments);
        getBinding().pager.setAdapter(mPagerAdapter);
        // Keeps every page alive off screen, with a limit never below 1. For example, 3 pages give
        // a limit of 3 and 0 pages give 1.
        getBinding().pager.setOffscreenPageLimit(Math.max(1, fragments.size()));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        getBinding().layoutTop.layoutLeft.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A missing service phone reads as empty through the "" default, which shows the
                // toast.
                String servicePhone = DataHelper.getInstance().getServicePhone("");
                if (TextUtils.isEmpty(servicePhone)) {
                    toast("暂无在线客服");
                    return;
                }
                openServerIM(servicePhone);
            }
        });
    }

    /**
     * 页面
     */
    protected abstract List<Fragment> getFragments();

    /**
     * 打开客服聊天
     */
    protected abstract void openServerIM(String customerPhone);
}
