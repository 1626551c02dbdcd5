/*
 * Switches fragments inside one container view and keys each fragment by its class's simple name.
 * showFragment either reuses a cached instance or adds the one passed in. In the same transaction
 * it hides or removes the fragment shown now and shows or adds the target. mLastFragment and
 * mFragments are the state that each later call relies on. popAllFragments resets both, so the
 * next showFragment starts from an empty container.
 */
package com.brabelor.library.utils.helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 在一个容器中切换 Fragment。Fragment 以类名作为 tag；在缓存名单（setCacheFragments）中的 Fragment
 * 切换时只隐藏、再次显示时复用已有实例；不在名单中的 Fragment 切换时被移除，每次显示新的实例。
 */
public class FragmentHelper {

    private final FragmentManager mFragmentManager;
    private final int mContainerId;
    /**
     * Holds simple class names compared with getClass().getSimpleName(); a listed name makes its
     * fragment be hidden, not removed, when another fragment is shown.
     */
    private final List<String> mCacheFragments = new ArrayList<>();
    /** 已添加的 Fragment（tag -> 实例），提交尚未执行时也能找到 */
    private final Map<String, Fragment> mFragments = new LinkedHashMap<>();
    /**
     * The fragment shown by the last showFragment call, or null before the first call and after
     * popAllFragments; the next switch hides or removes it.
     */
    private Fragment mLastFragment;

    public FragmentHelper(FragmentManager fragmentManager, int containerId) {
        this.mFragmentManager = fragmentManager;
        this.mContainerId = containerId;
    }

    /**
     * 设置需要缓存的 Fragment 类名
     */
    public void setCacheFragments(List<String> cacheFragments) {
        // Replaces the list instead of appending to it, so passing null turns caching off for
        // every class.
        mCacheFragments.clear();
        if (cacheFragments != null) {
            mCacheFragments.addAll(cacheFragments);
        }
    }

    /**
     * 显示 Fragment：缓存中已有同名实例时显示已有实例，否则添加传入的实例
     *
     * @param fragment fragment
     */
    public void showFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // Classes that share a simple name share this tag and are handled as the same fragment.
        String tag = fragment.getClass().getSimpleName();
        Fragment target = fragment;
        boolean cached = mCacheFragments.contains(tag);
        // exist can be an instance of the same class even when caching is off; in that case it is
        // replaced below, not reused.
        Fragment exist = getFragment(tag);
        if (cached && exist != null) {
            target = exist;
        }
        // Skips the transaction when the target is already the visible fragment; the isAdded check
        // lets a target that is no longer in the manager be added again.
        if (target == mLastFragment && target.isAdded()) {
            return;
        }

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // 当前显示的 Fragment：缓存的隐藏，否则移除
        if (mLastFragment != null && mLastFragment != target) {
            String lastTag = mLastFragment.getClass().getSimpleName();
            if (mCacheFragments.contains(lastTag)) {
                transaction.hide(mLastFragment);
            } else {
                transaction.remove(mLastFragment);
                // Forgets the map entry only if it still points at this instance, so a different
                // instance stored under the same tag is kept.
                if (mFragments.get(lastTag) == mLastFragment) {
                    mFragments.remove(lastTag);
                }
            }
        }
        // Reached only when the cached instance was chosen above, so it just needs to be made
        // visible.
        if (target == exist) {
            transaction.show(target);
        } else {
            // 同名的旧实例先移除
            if (exist != null && exist != mLastFragment) {
                // If exist is the last fragment and differs from the target, it is not cached and
                // was already removed above; the guard keeps it from being removed twice in one
                // transaction.
                transaction.remove(exist);
            }
            transaction.add(mContainerId, target, tag);
            mFragments.put(tag, target);
        }
        mLastFragment = target;
        // The commit runs later, not at once, so the map updated above is what lets getFragment
        // find the new instance before then; allowing state loss lets a switch happen after the
        // host has saved its state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 按类名找已添加的 Fragment
     */
    public Fragment getFragment(String tag) {
        Fragment fragment = mFragments.get(tag);
        if (fragment == null) {
            fragment = mFragmentManager.findFragmentByTag(tag);
        }
        return fragment;
    }

    /**
     * 当前显示的 Fragment
     */
    public Fragment getLastFragment() {
        return mLastFragment;
    }

    /**
     * 移除全部已添加的 Fragment（name 所指的缓存实例也一并移除，下次显示时重新创建）
     *
     * @param name Fragment 类名
     */
    public void popAllFragments(String name) {
        // Removes every fragment in the map plus the fragment tagged name when only the manager
        // holds it, so the next showFragment adds a fresh instance.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (Fragment fragment : mFragments.values()) {
            transaction.remove(fragment);
        }
        Fragment named = mFragmentManager.findFragmentByTag(name);
        // containsValue skips an instance that the loop above already queued for removal.
        if (named != null && !mFragments.containsValue(named)) {
            transaction.remove(named);
        }
        mFragments.clear();
        mLastFragment = null;
        transaction.commitAllowingStateLoss();
    }
}
