/*
 * Base class for one chat list row: the constructor has the subclass inflate its layout, then
 * looks up the shared views by id, and any view the layout lacks stays null and is skipped. Each
 * binding goes through setUpView: it stores the message and listeners, fills the time, avatar,
 * nick, bubble, ack, status and checkbox views, wires the clicks, then lets the subclass draw the
 * content. Rows are reused for other messages, so every asynchronous result is dropped unless the
 * row still shows the same message. This covers the friend-profile lookup, the send callback and
 * the posted refresh, and each one compares message ids before touching a view. Subclasses call
 * handleSendStatus from onSetUpView; status changes then come back through updateView to
 * onUpdateView on the UI thread.
 */
package com.brabelor.library.modules.emchat.widget.chatrow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.brabelor.library.R;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.modules.emchat.adapter.EaseMessageAdapter;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.widget.EaseChatMessageList;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

import java.util.Calendar;

/**
 * 聊天消息行的基类：子类在 onInflatView 里加载布局，在 onFindViewById 里取自己的控件，在 onSetUpView
 * 里显示消息内容。基类负责时间、头像、昵称、气泡背景、多选框、发送状态以及各种点击。
 * <p>
 * 布局里没有的公共控件（例如提示类消息没有头像）保持为 null，基类跳过它们。
 */
public abstract class EaseChatRow extends LinearLayout {

    /**
     * 相邻两条消息相隔超过这个时间才显示时间
     */
    private static final long TIME_SHOW_INTERVAL = 3 * 60 * 1000L;

    /**
     * Inflater created in the constructor before initView, so onInflatView can already use it.
     */
    protected LayoutInflater inflater;
    protected Context context;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected View bubbleLayout;
    protected TextView usernickView;
    protected TextView percentageView;
    protected ProgressBar progressBar;
    protected ImageView statusView;
    protected TextView ackedView;
    protected CheckBox checkBox;
    protected View checkLayout;

    /**
     * Callback most recently set on the message by setMessageSendCallback; each call replaces it.
     */
    protected EMCallBack messageSendCallback;
    protected EaseChatMessageList.MessageListItemClickListener itemClickListener;
    protected EaseMessageAdapter.IChatCheckResult iChatCheckResult;

    /**
     * 是否处于多选状态
     */
    protected boolean isItemChecked;

    /**
     * 长按时手指在屏幕上的位置，弹出菜单显示在这里
     */
    private float mTouchRawX, mTouchRawY;

    /**
     * message is assigned before initView so onInflatView can choose a layout by direction.
     * Subclass fields with an initializer would be reset after this constructor returns,
     * overwriting views set in onFindViewById, so subclass view fields are declared without one.
     */
    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        setOrientation(VERTICAL);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        onInflatView();
        // Shared views are looked up only after the subclass layout is attached; findViewById
        // returns null for ids that layout does not contain.
        timeStampView = (TextView) findViewById(R.id.timestamp);
        userAvatarView = (ImageView) findViewById(R.id.iv_userhead);
        bubbleLayout = findViewById(R.id.bubble);
        usernickView = (TextView) findViewById(R.id.tv_userid);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        statusView = (ImageView) findViewById(R.id.msg_status);
        ackedView = (TextView) findViewById(R.id.tv_ack);
        percentageView = (TextView) findViewById(R.id.percentage);
        checkBox = (CheckBox) findViewById(R.id.item_chk);
        checkLayout = findViewById(R.id.layout_chk);
        onFindViewById();
    }

    /**
     * 绑定一条消息（列表复用时同一行会先后绑定同类型的不同消息）
     *
     * @param itemChecked     是否处于多选状态
     * @param checked         这一行是否已选中
     * @param senderImageHead 对方头像（单聊时由聊天页面提供）
     */
    public void setUpView(EMMessage message, int position,
                          EaseChatMessageList.MessageListItemClickListener itemClickListener,
                          EaseMessageAdapter.IChatCheckResult iChatCheckResult,
                          boolean itemChecked, boolean checked, String senderImageHead) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        this.iChatCheckResult = iChatCheckResult;
        this.isItemChecked = itemChecked;

        // Base views and listeners are set before onSetUpView, so a subclass sees the current
        // isItemChecked and can override the shared status views through handleSendStatus.
        setUpBaseView(checked, senderImageHead);
        setClickListener();
        onSetUpView();
    }

    private void setUpBaseView(boolean checked, String senderImageHead) {
        // Null when the adapter is some other BaseAdapter: the time then follows the interval rule
        // alone, the avatar is always shown, the nick stays hidden, the bubble background is left
        // alone and the status views are not force-hidden.
        EaseMessageAdapter messageAdapter = adapter instanceof EaseMessageAdapter ? (EaseMessageAdapter) adapter : null;

        if (timeStampView != null) {
            // Hidden first because a reused row may still show the previous message's time.
            timeStampView.setVisibility(GONE);
            if (messageAdapter == null || messageAdapter.isShowRowTime()) {
                // Assumes adapter items are EMMessage. For example, a previous message 181000 ms
                // earlier exceeds the 180000 ms interval, so the time shows; exactly 180000 ms
                // does not. Math.abs makes order irrelevant.
                EMMessage prevMessage = position > 0 ? (EMMessage) adapter.getItem(position - 1) : null;
                // 第一条，或者与上一条相隔较久时显示时间
                if (prevMessage == null || Math.abs(message.getMsgTime() - prevMessage.getMsgTime()) > TIME_SHOW_INTERVAL) {
                    timeStampView.setText(getTimestampString(message.getMsgTime()));
                    timeStampView.setVisibility(VISIBLE);
                }
            }
        }

        if (userAvatarView != null) {
            // The avatar is hidden only when an EaseMessageAdapter turns it off.
            if (messageAdapter != null && !messageAdapter.isShowAvatar()) {
                userAvatarView.setVisibility(GONE);
            } else {
                userAvatarView.setVisibility(VISIBLE);
                setAvatar(senderImageHead);
            }
        }

        // The nick is shown only for received messages, and only when an EaseMessageAdapter
        // enables it; it starts as the raw sender id.
        boolean showNick = usernickView != null && messageAdapter != null && messageAdapter.isShowUserNick()
                && message.direct() == EMMessage.Direct.RECEIVE;
        if (usernickView != null) {
            usernickView.setVisibility(showNick ? VISIBLE : GONE);
            if (showNick) {
                usernickView.setText(message.getFrom());
            }
        }
        boolean showAvatar = userAvatarView != null && userAvatarView.getVisibility() == VISIBLE;
        // A profile lookup is needed for the avatar only on a shown, received message, unless it
        // is a single chat whose page supplied a head image. A group message, or a single chat
        // with an empty head, is looked up.
        boolean avatarFromSender = showAvatar && message.direct() == EMMessage.Direct.RECEIVE
                && !(message.getChatType() == EMMessage.ChatType.Chat && !TextUtils.isEmpty(senderImageHead));
        if (showNick || avatarFromSender) {
            // 对方的名称和头像从好友资料取；回调时这一行可能已经绑定了别的消息
            final String msgId = message.getMsgId();
            NewFriendHelper.getInstance().getFriendByLocalOrServer(message.getFrom(), member -> {
                // The lambda reads the message field at callback time; if the row has since been
                // bound to another message, or no profile came back, nothing is changed.
                if (member == null || !msgId.equals(message.getMsgId())) {
                    return;
                }
                if (showNick) {
                    usernickView.setText(AppHelper.getShowName(member));
                }
                if (avatarFromSender) {
                    ImageHelper.setHeadImage(member.getHeadPortrait(), userAvatarView);
                }
            });
        }

        if (bubbleLayout != null && messageAdapter != null) {
            // When the adapter has no drawable for this direction, the layout's own background is
            // kept.
            Drawable bubbleBg = message.direct() == EMMessage.Direct.SEND ?
                    messageAdapter.getMyBubbleBg() : messageAdapter.getOtherBuddleBg();
            if (bubbleBg != null) {
                bubbleLayout.setBackground(bubbleBg);
            }
        }

        if (ackedView != null) {
            // Shown only for sent messages the peer has acknowledged.
            ackedView.setVisibility(message.direct() == EMMessage.Direct.SEND && message.isAcked() ? VISIBLE : GONE);
        }

        // 状态控件由各行按发送状态显示；不显示状态时一律隐藏
        if (messageAdapter != null && !messageAdapter.isShowRowStatus()) {
            if (progressBar != null) {
                progressBar.setVisibility(GONE);
            }
            if (statusView != null) {
                statusView.setVisibility(GONE);
            }
        }

        if (checkBox != null) {
            // The checkbox and its container appear only in multi-select mode; checked comes from
            // the adapter, so a reused row does not keep the old tick.
            checkBox.setVisibility(isItemChecked ? VISIBLE : GONE);
            checkBox.setChecked(checked);
        }
        if (checkLayout != null) {
            checkLayout.setVisibility(isItemChecked ? VISIBLE : GONE);
        }
    }

    private void setAvatar(String senderImageHead) {
        // Sent messages use the logged-in user's head; an empty path is passed when no user info
        // is stored.
        if (message.direct() == EMMessage.Direct.SEND) {
            UserBaseInfo userBaseInfo = DataHelper.getInstance().getUserBaseInfo();
            ImageHelper.setHeadImage(userBaseInfo == null ? "" : userBaseInfo.getHeadPortrait(), userAvatarView);
            return;
        }
        // 单聊用聊天页面给的对方头像；否则先显示默认头像，再由好友资料补上
        boolean fromPage = message.getChatType() == EMMessage.ChatType.Chat && !TextUtils.isEmpty(senderImageHead);
        ImageHelper.setHeadImage(fromPage ? senderImageHead : "", userAvatarView);
    }

    /**
     * 今天的消息显示 HH:mm，今年的显示 MM-dd HH:mm，更早的带年份
     */
    private static String getTimestampString(long timeMillis) {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(DateUtil.getChinaTimeMillis());
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMillis);
        String pattern;
        if (now.get(Calendar.YEAR) != time.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != time.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        return DateUtil.getStringDateFormat(timeMillis, pattern);
    }

    private void setClickListener() {
        if (bubbleLayout != null) {
            // Records the finger position on ACTION_DOWN for the long-press menu; returning false
            // lets click and long-click still fire.
            bubbleLayout.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mTouchRawX = event.getRawX();
                    mTouchRawY = event.getRawY();
                }
                return false;
            });
            bubbleLayout.setOnClickListener(v -> {
                // 多选时点击气泡等于勾选这一行
                if (isItemChecked) {
                    toggleChecked();
                    return;
                }
                // A listener returning true consumes the tap; otherwise the subclass's
                // onBubbleClick runs.
                if (itemClickListener != null && itemClickListener.onBubbleClick(message)) {
                    return;
                }
                onBubbleClick();
            });
            bubbleLayout.setOnLongClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleLongClick(message, v, position, mTouchRawX, mTouchRawY);
                }
                // Returns true even without a listener, so a long press never also triggers the
                // click.
                return true;
            });
        }

        if (statusView != null) {
            statusView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onResendClick(message);
                }
            });
        }

        if (userAvatarView != null) {
            userAvatarView.setOnClickListener(v -> {
                if (isItemChecked) {
                    toggleChecked();
                    return;
                }
                if (itemClickListener != null) {
                    itemClickListener.onUserAvatarClick(message.getFrom());
                }
            });
        }

        if (checkBox != null) {
            checkBox.setOnClickListener(v -> {
                // The CheckBox has already toggled itself on click, so isChecked is the new state.
                if (iChatCheckResult != null) {
                    iChatCheckResult.onResult(checkBox.isChecked(), position);
                }
            });
        }

        // The whole row toggles selection only in multi-select mode. Otherwise the listener is
        // removed and clickable is cleared, because an earlier setOnClickListener left the row
        // clickable and it would keep taking touches.
        if (isItemChecked) {
            setOnClickListener(v -> toggleChecked());
        } else {
            setOnClickListener(null);
            setClickable(false);
        }
    }

    /**
     * 多选状态下切换这一行的选中
     */
    private void toggleChecked() {
        if (checkBox == null) {
            return;
        }
        checkBox.setChecked(!checkBox.isChecked());
        if (iChatCheckResult != null) {
            iChatCheckResult.onResult(checkBox.isChecked(), position);
        }
    }

    /**
     * 发送中的消息：状态变化时刷新这一行
     */
    protected void setMessageSendCallback() {
        // 每条消息用自己的回调；回调时这一行可能已经绑定了别的消息
        final String sendMsgId = message.getMsgId();
        messageSendCallback = new EMCallBack() {

            @Override
            public void onSuccess() {
                updateView(sendMsgId);
            }

            @Override
            public void onProgress(final int progress, String status) {
                // The percentage text is updated through post on the view's UI thread, and only if
                // the row still shows this message.
                post(() -> {
                    if (percentageView != null && sendMsgId.equals(message.getMsgId())) {
                        percentageView.setText(progress + "%");
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                updateView(sendMsgId);
            }
        };
        // Setting the callback on the message replaces any earlier one, so only this row's latest
        // binding receives updates.
        message.setMessageStatusCallback(messageSendCallback);
    }

    /**
     * 收到的消息回执已读
     */
    protected void sendReadAck(EMMessage message) {
        ChatMessageHelper.ackMessageRead(message);
    }

    /**
     * Posts to the UI thread; if the row now shows another message, it does nothing. A failed send
     * shows a toast before the subclass refreshes.
     */
    protected void updateView(String sendMsgId) {
        post(() -> {
            if (!sendMsgId.equals(message.getMsgId())) {
                return;
            }
            if (message.status() == EMMessage.Status.FAIL) {
                BaseApplication.getInstance().toast(context.getString(R.string.send_failure_please));
            }
            onUpdateView();
        });
    }

    /**
     * 发送状态：CREATE 与 FAIL 显示重发图标，INPROGRESS 显示进度；收到的消息回执已读
     */
    protected void handleSendStatus() {
        if (message.direct() != EMMessage.Direct.SEND) {
            sendReadAck(message);
            return;
        }
        setMessageSendCallback();
        if (adapter instanceof EaseMessageAdapter && !((EaseMessageAdapter) adapter).isShowRowStatus()) {
            return;
        }
        switch (message.status()) {
            case CREATE:
            case FAIL:
                setStatusVisible(GONE, VISIBLE);
                break;
            case SUCCESS:
                setStatusVisible(GONE, GONE);
                break;
            case INPROGRESS:
                setStatusVisible(VISIBLE, GONE);
                break;
            default:
                break;
        }
    }

    private void setStatusVisible(int progressVisible, int statusVisible) {
        if (progressBar != null) {
            progressBar.setVisibility(progressVisible);
        }
        if (statusView != null) {
            statusView.setVisibility(statusVisible);
        }
    }

    /**
     * 加载布局（message 已经可用，可按收发方向选择布局）
     */
    protected abstract void onInflatView();

    /**
     * 取子类自己的控件
     */
    protected abstract void onFindViewById();

    /**
     * 消息状态变化后刷新
     */
    protected abstract void onUpdateView();

    /**
     * 显示消息内容
     */
    protected abstract void onSetUpView();

    /**
     * 点击气泡（点击监听没有处理时）
     */
    protected abstract void onBubbleClick();
}
