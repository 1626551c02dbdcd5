package com.tw.evmeza.ui.usercenter;

import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.widgets.dialog.PasswordDialog;
import com.brabelor.library.utils.helper.DataHelper;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.usercenter.account.CashAccountAddActivity;
import com.tw.evmeza.ui.usercenter.account.CashAccountAuthActivity;
import com.tw.evmeza.ui.usercenter.account.CashAccountManageActivity;
import com.tw.evmeza.ui.usercenter.account.UpdateWithDrawPwdActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * What the user-centre, settings and account tests share: finding what a screen shows, tapping
 * rows, dialogs and lists as a person would, and the account steps (first withdrawal password, a
 * bound bank card) that later tests start from.
 */
public final class UserCentreTestSupport {

    private UserCentreTestSupport() {
    }

    /**
     * The texts the view tree shows now, after a layout pass (so lists have made their rows).
     */
    public static List<String> texts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        List<String> found = new ArrayList<>();
        collect(root, found);
        return found;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static boolean shows(Activity activity, String text) {
        return texts(activity).stream().anyMatch(t -> t.contains(text));
    }

    private static void collect(View view, List<String> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && !(view instanceof EditText)) {
            found.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }

    /**
     * Taps the shown text: the nearest clickable view holding it.
     */
    public static void tapText(View root, String text) {
        texts(root);
        View view = findText(root, text);
        assertNotNull("no \"" + text + "\" shown", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            ViewParent parent = view.getParent();
            if (parent instanceof AbsListView) {
                AbsListView list = (AbsListView) parent;
                int position = list.getPositionForView(view);
                tapItem(list, position);
                return;
            }
            view = (View) parent;
        }
        tap(view);
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View inner = findText(group.getChildAt(i), text);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /**
     * The row (a child of a list or recycler view) that shows the text.
     */
    public static View rowWith(View root, String text) {
        texts(root);
        View view = findText(root, text);
        assertNotNull("no \"" + text + "\" shown", view);
        while (view.getParent() instanceof View
                && !(view.getParent() instanceof AbsListView)
                && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Lets the replies to requests a screen sent on opening arrive (they show nothing to wait on).
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 800;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /**
     * Taps row {@code position} of a list or grid.
     */
    public static void tapItem(AbsListView list, int position) {
        texts(list.getRootView());
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        waitUntil(() -> true);
    }

    /**
     * The right-hand text of a screen's title bar.
     */
    public static void tapTitleRight(Activity activity) {
        tap(activity.findViewById(R.id.ag_title_tv_right));
    }

    /**
     * Hands the result the callee finished with back to the caller that started it.
     */
    public static void returnResult(Activity caller, Intent started, Activity callee) {
        shadowOf(caller).receiveResult(started, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        waitUntil(() -> true);
    }

    /**
     * Types into the shown search drop-down and taps 搜索.
     */
    public static void search(String word) {
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no search box shown", popup);
        ((EditText) popup.getContentView().findViewById(R.id.layout_et_search)).setText(word);
        tap(popup.getContentView().findViewById(R.id.layout_tv_search));
    }

    /**
     * Types into the shown edit dialog and taps its OK.
     */
    public static void answerEditDialog(String text) {
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.layout_et_group)).setText(text);
        tap(dialog.findViewById(R.id.layout_tv_ok));
    }

    public static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }

    /**
     * The phone's back key.
     */
    public static void pressBack(Activity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitUntil(() -> true);
    }

    /**
     * Types a six-digit password on the number pad of the password dialog once it is shown.
     */
    public static void typePassword(String password) {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PasswordDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AbsListView pad = ShadowDialog.getLatestDialog().findViewById(R.id.layout_gridview);
        for (char c : password.toCharArray()) {
            int position = c == '0' ? 10 : c - '1';
            pad.performItemClick(null, position, position);
        }
        waitUntil(() -> true);
    }

    /**
     * The page a started web view screen loads.
     */
    public static WebViewParams webParams(Intent intent) {
        Bundle bundle = intent.getBundleExtra("Key_Bundle");
        bundle.setClassLoader(WebViewParams.class.getClassLoader());
        return bundle.getParcelable("Key_Object");
    }

    /**
     * The profile screen once it shows the profile it asked the server for.
     */
    public static void waitForProfile(Activity userInfo) {
        NormalTextImageRightView mobile = userInfo.findViewById(R.id.layout_mobile);
        waitUntil(() -> !TextUtils.isEmpty(mobile.getRightValue()));
    }

    public static long me() {
        return DataHelper.getInstance().getUserNumber();
    }

    /**
     * The first withdrawal password, as the prompt "首次设置密码" opens it: the bank card check, then the new withdrawal password
     * twice.
     */
    public static void setFirstWithdrawPassword(String password) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", new CashAccountAuthActivity.CaseAccountAuthParams("首次设置密码"));
        Intent intent = new Intent().putExtra("Key_Bundle", bundle);
        intent.setClassName("com.tw.evmeza", CashAccountAuthActivity.class.getName());
        CashAccountAuthActivity auth = Robolectric.buildActivity(CashAccountAuthActivity.class, intent).setup().get();
        fillCard(auth);
        tap(auth.findViewById(R.id.layout_btn_save));
        waitUntil(() -> shadowOf(auth).peekNextStartedActivity() != null);
        UpdateWithDrawPwdActivity pwd = openNext(auth, UpdateWithDrawPwdActivity.class);
        ((EditText) pwd.findViewById(R.id.layout_et_pwd)).setText(password);
        ((EditText) pwd.findViewById(R.id.layout_et_pwd2)).setText(password);
        tap(pwd.findViewById(R.id.layout_btn_ok));
        waitUntil(pwd::isFinishing);
    }

    /**
     * The bank card form (card number, true name, ID card, mobile).
     */
    public static void fillCard(Activity form) {
        ((EditText) form.findViewById(R.id.layout_et_bank)).setText("6222020200112233445");
        EditText name = form.findViewById(R.id.layout_et_truename);
        if (name.isEnabled()) {
            name.setText("张三");
        }
        EditText idCard = form.findViewById(R.id.layout_et_idcard);
        if (idCard.isEnabled()) {
            idCard.setText("110101199001011234");
        }
        ((EditText) form.findViewById(R.id.layout_et_mobile)).setText("13800138000");
    }

    /**
     * On the bank card screen, 添加银行卡 → withdrawal password → the card form → saved; returns
     * the card screen, reloaded.
     */
    public static CashAccountManageActivity bindCard(String password) {
        CashAccountManageActivity manage = Robolectric.buildActivity(CashAccountManageActivity.class).setup().get();
        // The password is checked only once its own answer (the tries left) is in; the screen
        // shows nothing of it.
        waitUntil(() -> ReflectionHelpers.<Integer>getField(manage, "mHasPwdErrorCount") > 0);
        tap(manage.findViewById(R.id.layout_tv_ok));
        typePassword(password);
        waitUntil(() -> shadowOf(manage).peekNextStartedActivity() != null);
        Intent next = shadowOf(manage).getNextStartedActivity();
        CashAccountAddActivity add = Robolectric.buildActivity(CashAccountAddActivity.class, next).setup().get();
        fillCard(add);
        tap(add.findViewById(R.id.layout_btn_save));
        waitUntil(add::isFinishing);
        shadowOf(manage).receiveResult(next, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        return manage;
    }

    /**
     * Answers the album the screen opened last with one new photo.
     */
    public static void receivePhoto(Activity screen) throws Exception {
        Intent album = shadowOf(screen).getNextStartedActivity();
        File photo = File.createTempFile("photo", ".jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(screen).receiveResult(album, AlbumActivity.RESULT_MULTI, new Intent().putStringArrayListExtra("Album_Key", picked));
    }
}
