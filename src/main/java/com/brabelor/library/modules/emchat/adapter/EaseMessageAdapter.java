/*
 * Backs a chat ListView with the messages of one Hyphenate conversation, picking a row widget for
 * each message and tracking selection and checked rows. Messages arrive in three ways:
 * loadMessagesByNew reads the local database on a worker thread and delivers on the main thread,
 * addMessageList and loadMoreMessageList take lists from callers, and the top-message methods
 * append a separate pinned list. Each path filters or removes duplicates, edits the shared
 * messages list, calls notifyDataSetChanged and often moves the ListView selection.
 * getItemViewType and createChatRow must classify a message the same way, because ListView hands a
 * recycled row only to a position of the same view type. Checked rows are tracked by message id
 * through the IChatCheckResult callback that getView gives each row.
 */
package com.brabelor.library.modules.emchat.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.ag.http.subscribers.ProgressSubscriber;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.brabelor.library.model.common.PushActionInfo;
import com.brabelor.library.model.enums.PushActionType;
import com.brabelor.library.model.im_friend.IMInfo;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.widget.EaseChatMessageList;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRow;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowArticle;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowBigExpression;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowCard2023;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowFile;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowHintText;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowImage;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowLocation;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowNameCard2023;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowNotice;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowText;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowTooltip;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowVideo;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowVoice;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseCustomChatRowProvider;
import com.brabelor.library.utils.helper.DataHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：聊天消息列表适配器
 */

public class EaseMessageAdapter extends BaseAdapter {
    /**
     * Optional. When set, it is asked before the built-in classification in getViewTypeCount,
     * getItemViewType and createChatRow.
     */
    private EaseCustomChatRowProvider customRowProvider;

    /**
     * Number of built-in view types, one for each MESSAGE_TYPE constant from 0 to 24. Custom types
     * are numbered from here upward, so the two ranges never overlap.
     */
    private final static int MAX_ITEMS = 25;
    public int itemTypeCount;

    private static final int HANDLER_MESSAGE_REFRESH_LIST = 0;
    private static final int HANDLER_MESSAGE_SELECT_LAST = 1;
    private static final int HANDLER_MESSAGE_SEEK_TO = 2;

    /**
     * Built-in view types returned by getItemViewType. ListView requires every type to be below
     * getViewTypeCount, so they must stay between 0 and MAX_ITEMS - 1.
     */
    private static final int MESSAGE_TYPE_RECV_TXT = 0;
    private static final int MESSAGE_TYPE_SENT_TXT = 1;
    private static final int MESSAGE_TYPE_SENT_IMAGE = 2;
    private static final int MESSAGE_TYPE_SENT_LOCATION = 3;
    private static final int MESSAGE_TYPE_RECV_LOCATION = 4;
    private static final int MESSAGE_TYPE_RECV_IMAGE = 5;
    private static final int MESSAGE_TYPE_SENT_VOICE = 6;
    private static final int MESSAGE_TYPE_RECV_VOICE = 7;
    private static final int MESSAGE_TYPE_SENT_VIDEO = 8;
    private static final int MESSAGE_TYPE_RECV_VIDEO = 9;
    private static final int MESSAGE_TYPE_SENT_FILE = 10;
    private static final int MESSAGE_TYPE_RECV_FILE = 11;
    private static final int MESSAGE_TYPE_SENT_EXPRESSION = 12;
    private static final int MESSAGE_TYPE_RECV_EXPRESSION = 13;
    private static final int MESSAGE_TYPE_RECV_EX = 14;
    private static final int MESSAGE_TYPE_SENT_EX = 15;
    private static final int MESSAGE_TYPE_RECV_NOTICE = 16;
    private static final int MESSAGE_TYPE_SENT_NOTICE = 17;
    private static final int MESSAGE_TYPE_HINT_TEXT = 18;
    private static final int MESSAGE_TYPE_BLANK = 19;
    private static final int MESSAGE_TYPE_TOOLTIP = 20;
    private static final int MESSAGE_TYPE_RECV_ARTICLE = 21;
    private static final int MESSAGE_TYPE_SENT_ARTICLE = 22;
    private static final int MESSAGE_TYPE_RECV_CARD = 23;
    private static final int MESSAGE_TYPE_SENT_CARD = 24;

    /**
     * Rows in display order, oldest first: pages of older messages are inserted at index 0 and new
     * ones at the end. Every load, add and remove method shares this list, and getView reads it.
     */
    private List<EMMessage> messages = new ArrayList<>();
    /**
     * Pinned messages. Showing them appends them to messages as well, and removeAll later takes
     * them out again by message equality.
     */
    private List<EMMessage> topMessages = new ArrayList<>();
    /**
     * Stays null when the constructor gets an empty username. loadMessages then delivers null, and
     * the result handler ignores it.
     */
    private EMConversation conversation;
    private Context mContext;
    private ListView listView;
    private String toChatUsername;
    /**
     * Check-mode flag. getView passes it to every row along with that row's own checked state.
     */
    private boolean itemChecked;

    protected boolean showRowTime = true;
    protected boolean showRowStatus = true;
    private EaseChatMessageList.MessageListItemClickListener itemClickListener;
    private boolean showUserNick;
    private boolean showAvatar;
    private Drawable myBubbleBg;
    private Drawable otherBuddleBg;
    /**
     * Checked rows are kept as message ids, so they stay with their messages when rows shift. As
     * Strings, remove() matches by value, where an int argument on a List<Integer> would pick
     * remove(int index).
     */
    private List<String> mCheckList = new ArrayList<>();

    /**
     * Handed to each row in getView. A row reports a check toggle by position, and checkKey turns
     * that position into the message id, so the position must be a valid index into messages when
     * the call is made.
     */
    private IChatCheckResult iChatCheckResult = new IChatCheckResult() {
        @Override
        public void onResult(boolean result, int checkPosition) {
            if (result) {
                mCheckList.add(checkKey(checkPosition));
            } else {
                mCheckList.remove(checkKey(checkPosition));
            }
        }

        @Override
        public void notifyDataChange() {
            // Lets a row ask for a redraw of the whole list, for example after its check state
            // changes.
            EaseMessageAdapter.this.notifyDataSetChanged();
        }
    };

    private OnRefreshMessagesListener mRefreshMessagesListener;
    private String senderImageHead;
    /**
     * Account value read once at construction. loadMessages keeps a database message only when its
     * "s" attribute is empty or equal to this value.
     */
    private String mIMAccess = "";

    /**
     * topList only seeds topMessages. It is not added to messages here, so those messages appear
     * only after a later call that appends them to the rows.
     */
    public EaseMessageAdapter(Context context, String username, int chatType, ListView listView, List<EMMessage> topList) {
        if (topList != null && topList.size() > 0) {
            this.topMessages.addAll(topList);
        }
        this.mContext = context;
        this.listView = listView;

        toChatUsername = username;
        if (!TextUtils.isEmpty(toChatUsername)) {
            // The third argument asks the SDK to create the conversation if none exists for this
            // id and type.
            conversation = EMClient.getInstance().chatManager()
                    .getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), true);
        }

        IMInfo imInfo = DataHelper.getInstance().getIMInfo();
        if (imInfo != null) {
            mIMAccess = imInfo.getIMAccess();
        }
    }

    public EaseMessageAdapter(Context context, String username, int chatType, ListView listView) {
        this(context, username, chatType, listView, null);
    }

    private EMConversation.EMSearchDirection mSearchDirection = EMConversation.EMSearchDirection.UP;
    private int mSearchPageSize = 20;
    /**
     * Send times of the first and last rows. Both are refreshed after each successful database
     * load in loadMessages.
     */
    private long mLastMessageTimeMillis = 0, mNewMessageTimeMillis = 0;

    /**
     * Fetches up to 99 messages in the DOWN direction, starting from the last row's timestamp, or
     * from time 0 when the list is empty. loadMessages appends the results.
     */
    public void loadMessagesByNew() {
        long time = 0;
        if (messages != null && messages.size() != 0) {
            time = messages.get(messages.size() - 1).getMsgTime();
        }
        mNewMessageTimeMillis = time;
        loadMessages(time, 99, EMConversation.EMSearchDirection.DOWN, false);
    }

    /**
     * synchronized only guards building the subscription. The query runs later on a new thread,
     * and the handler that changes messages runs on the main thread.
     */
    synchronized private void loadMessages(final long time, final int pageSize, final EMConversation.EMSearchDirection direction, final boolean isTop) {
        Observable.create(new Observable.OnSubscribe<List<EMMessage>>() {
            @Override
            public void call(Subscriber<? super List<EMMessage>> subscriber) {
                if (conversation == null) {
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                    return;
                }
                List<EMMessage> result = conversation.searchMsgFromDB(time, pageSize, direction);

                if (result != null && result.size() > 0) {
                    // Walks backwards so that remove(i) shifts only entries already checked.
                    // Example: in [m0, m1, m2] with m2 filtered out, removing index 2 still leaves
                    // m1 at index 1 and m0 at index 0 to be checked.
                    for (int i = result.size() - 1; i >= 0; i--) {
                        EMMessage xMessage = result.get(i);
                        String tempExt = xMessage.getStringAttribute("s", "");
                        if (!TextUtils.isEmpty(tempExt)) {
                            if (!tempExt.equals(mIMAccess)) {
                                result.remove(i);//移除不适合在界面现实的消息，由于再实时消息中处理过。所以做遗留消息通过if过滤
                            }
                        }
                    }
                }

                // Marks every message of the conversation as read, not only the ones returned by
                // this query.
                conversation.markAllMessagesAsRead();
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<List<EMMessage>>(messageList -> {
                    // The listener is told before the empty check, so it also hears about loads
                    // that return nothing. The error branch below notifies it too.
                    if (mRefreshMessagesListener != null) {
                        mRefreshMessagesListener.onRefreshResult();
                    }
                    if (messageList == null || messageList.size() == 0) {
                        return;
                    }
                    if (messages == null) {
                        messages = new ArrayList<>();
                    }
                    if (!isTop) {//新消息才做判断
                        if (messages.size() > 0) {
                            // The first fetched message is dropped when its id matches the current
                            // last row, so the boundary message is not shown twice. Example: rows
                            // [A, B] and result [B, C] become [A, B, C].
                            if (messageList.get(0).getMsgId().equals(messages.get(messages.size() - 1).getMsgId())) {
                                messageList.remove(messageList.get(0));//移除重复的第一条
                            }
                        }
                    }
                    // isTop inserts the page in front, as older history. Otherwise the page is
                    // appended after the last row.
                    messages.addAll(isTop ? 0 : messages.size(), messageList);
                    notifyDataSetChanged();
                    // Example: after appending to give [A, B, C], the selection goes to index 2.
                    // With isTop and a 3-message page, it goes to index 2, the last inserted row.
                    listView.setSelection(isTop ? messageList.size() - 1 : messages.size() - 1);
                    // messages cannot be empty here. Either the page added at least one row, or
                    // the duplicate drop happened, and that drop needs an existing row.
                    mLastMessageTimeMillis = messages.get(0).getMsgTime();
                    mNewMessageTimeMillis = messages.get(messages.size() - 1).getMsgTime();
                }, e -> {
                    // On error, rows and the stored times stay as they were; only the listener is
                    // notified.
                    if (mRefreshMessagesListener != null) {
                        mRefreshMessagesListener.onRefreshResult();
                    }
                }, null));
    }

    /**
     * 刷新单条消息
     */
    public void updateMessage(EMMessage xMessage) {
        if (messages == null || messages.size() == 0) {
            return;
        }
        if (xMessage == null) {
            return;
        }
        List<EMMessage> result = new ArrayList<EMMessage>();
        result.add(xMessage);
        updateMessages(result);
    }

    /**
     * 批量刷新消息
     */
    public void updateMessages(List<EMMessage> removeMessages) {
        if (messages == null || messages.size() == 0) {
            return;
        }
        if (removeMessages == null || removeMessages.size() == 0) {
            return;
        }
        for (EMMessage removeM : removeMessages) {
            for (EMMessage curM : messages) {
                if (removeM.getMsgId().equals(curM.getMsgId())) {
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    public void clearMessages() {
        messages.clear();
        notifyDataSetChanged();
    }

    /**
     * Matches with EMMessage.equals, so each argument must equal a held row to be removed. Items
     * with no match are skipped, and the list is redrawn once at the end.
     */
    public void removeMessages(List<EMMessage> removeMessages) {
        if (messages == null || messages.size() == 0) {
            return;
        }
        if (removeMessages == null || removeMessages.size() == 0) {
            return;
        }
        for (EMMessage removeM : removeMessages) {
            if (messages.contains(removeM)) {
                messages.remove(removeM);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null for a position at or past the end. getItemViewType turns that into type -1, and
     * getView into an exception.
     */
    public EMMessage getItem(int position) {
        if (messages != null && position < messages.size()) {
            return messages.get(position);
        }

        return null;
    }

    /**
     * The id is the position itself, so ids shift whenever rows are inserted at the front or in
     * the middle.
     */
    public long getItemId(int position) {
        return position;
    }

    public int getCount() {
        return messages == null ? 0 : messages.size();
    }

    /**
     * Example: a provider with 3 custom types gives 28, covering built-in types 0 to 24 and custom
     * types 25 to 27.
     */
    public int getViewTypeCount() {
        if (customRowProvider != null && customRowProvider.getCustomChatRowTypeCount() > 0) {
            return customRowProvider.getCustomChatRowTypeCount() + MAX_ITEMS;
        }
        return MAX_ITEMS;
    }

    public int getItemViewType(int position) {
        EMMessage message = getItem(position);
        if (message == null) {
            // -1 is AdapterView's ignore type, so rows of this type are never put into the
            // recycler.
            return -1;
        }

        if (customRowProvider != null && customRowProvider.getCustomChatRowType(message) > 0) {
            // Custom type t, counted from 1, becomes t + 24. Example: type 1 becomes 25, the first
            // value after the built-in range.
            return customRowProvider.getCustomChatRowType(message) + MAX_ITEMS - 1;
        }

        if (message.getType() == EMMessage.Type.TXT) {
            // The big-expression flag is checked before the "a" attribute, so a big expression
            // never reaches the notice, card or article types.
            if (message.getBooleanAttribute("em_is_big_expression", false)) {
                return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_EXPRESSION : MESSAGE_TYPE_SENT_EXPRESSION;
            } else {
                // A non-empty "a" attribute sends the message to ChatMessageHelper, which decides
                // the ext type. Without it, a text message is plain text.
                if (!TextUtils.isEmpty(message.getStringAttribute("a", ""))) {
                    PushActionInfo.PushMessageType pushMessageType = ChatMessageHelper.getExtMessageType(message);
                    if (pushMessageType == PushActionInfo.PushMessageType.Notice) {
                        return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_NOTICE : MESSAGE_TYPE_SENT_NOTICE;
                    } else if (pushMessageType == PushActionInfo.PushMessageType.LocalHint) {
                        return MESSAGE_TYPE_HINT_TEXT;
                    } else if (pushMessageType == PushActionInfo.PushMessageType.Card) {
                        // Inside the Card class, only the SendCard action value gets the CARD
                        // types. Any other action of that class uses the EX types.
                        if (message.getStringAttribute("a", "").equals(PushActionType.SendCard.getTypeValue()))
                            return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_CARD : MESSAGE_TYPE_SENT_CARD;
                        else
                            return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_EX : MESSAGE_TYPE_SENT_EX;
                    } else if (pushMessageType == PushActionInfo.PushMessageType.Tooltip) {
                        return MESSAGE_TYPE_TOOLTIP;
                    } else if (pushMessageType == PushActionInfo.PushMessageType.Article) {
                        return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_ARTICLE : MESSAGE_TYPE_SENT_ARTICLE;
                    }
                    // An ext type that matches none of the branches above falls back to plain
                    // text.
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_TXT : MESSAGE_TYPE_SENT_TXT;
                } else {
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_TXT : MESSAGE_TYPE_SENT_TXT;
                }
            }
        }

        if (message.getType() == EMMessage.Type.IMAGE) {
            return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_IMAGE : MESSAGE_TYPE_SENT_IMAGE;

        }

        if (message.getType() == EMMessage.Type.LOCATION) {
            return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_LOCATION : MESSAGE_TYPE_SENT_LOCATION;
        }
        if (message.getType() == EMMessage.Type.VOICE) {
            return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_VOICE : MESSAGE_TYPE_SENT_VOICE;
        }
        if (message.getType() == EMMessage.Type.VIDEO) {
            return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_VIDEO : MESSAGE_TYPE_SENT_VIDEO;
        }
        if (message.getType() == EMMessage.Type.FILE) {
            return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_FILE : MESSAGE_TYPE_SENT_FILE;
        }
        return -1;// invalid
    }

    /**
     * Must agree with getItemViewType branch by branch. TXT returns from inside the first switch.
     * LOCATION sets chatRow there and passes through the second switch's default. IMAGE, VOICE,
     * VIDEO and FILE are built in the second switch. Any other type leaves null, which getView
     * rejects.
     */
    protected EaseChatRow createChatRow(EMMessage message, int position) {
        EaseChatRow chatRow = null;
        // getCustomChatRow is called once as a test and again for the return value, so a provider
        // that builds a new row on each call builds two.
        if (customRowProvider != null && customRowProvider.getCustomChatRow(message, position, this) != null) {
            return customRowProvider.getCustomChatRow(message, position, this);
        }

        switch (message.getType()) {
            case TXT: //文本消息
                if (message.getBooleanAttribute("em_is_big_expression", false)) {
                    //大表情
                    chatRow = new EaseChatRowBigExpression(mContext, message, position, this);
                } else {
                    //普通文本，非新版本的消息，都当成普通文本处理。如果要统一过滤老版本不支持的消息类型，请不要屏蔽代码，改成内容提示
                    if (!TextUtils.isEmpty(message.getStringAttribute("a", ""))) {
                        PushActionInfo.PushMessageType pushMessageType = ChatMessageHelper.getExtMessageType(message);
                        if (pushMessageType == PushActionInfo.PushMessageType.Notice) {
                            return new EaseChatRowNotice(mContext, message, position, this);
                        } else if (pushMessageType == PushActionInfo.PushMessageType.LocalHint) {
                            return new EaseChatRowHintText(mContext, message, position, this);
                        } else if (pushMessageType == PushActionInfo.PushMessageType.Card) {
                            if (message.getStringAttribute("a", "").equals(PushActionType.SendCard.getTypeValue()))
                                return new EaseChatRowNameCard2023(mContext, message, position, this);
                            else
                                return new EaseChatRowCard2023(mContext, message, position, this);
                        } else if (pushMessageType == PushActionInfo.PushMessageType.Tooltip) {
                            return new EaseChatRowTooltip(mContext, message, position, this);
                        } else if (pushMessageType == PushActionInfo.PushMessageType.Article) {
                            return new EaseChatRowArticle(mContext, message, position, this);
                        }
                        return new EaseChatRowText(mContext, message, position, this);
                    } else {
                        //普通文本
                        return new EaseChatRowText(mContext, message, position, this);
                    }
                }
                break;
            case LOCATION: //位置消息
                chatRow = new EaseChatRowLocation(mContext, message, position, this);
                break;
            default:
                break;
        }

        switch (message.getType()) {
            case IMAGE: //图片消息
                chatRow = new EaseChatRowImage(mContext, message, position, this);
                break;
            case VOICE: //语音消息
                chatRow = new EaseChatRowVoice(mContext, message, position, this);
                break;
            case VIDEO: //视频消息
                chatRow = new EaseChatRowVideo(mContext, message, position, this);
                break;
            case FILE: //文件消息
                chatRow = new EaseChatRowFile(mContext, message, position, this);
                break;
            default:
                break;
        }

        return chatRow;
    }

    /**
     * A recycled convertView is cast and reused as it is, because ListView passes only rows of the
     * same view type. setUpView then rebinds it to this message and position.
     */
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final EMMessage message = getItem(position);
        EaseChatRow messageContentView = null;
        if (convertView == null) {
            messageContentView = createChatRow(message, position);
        } else {
            messageContentView = (EaseChatRow) convertView;
        }
        // A null row is reported before a null message. A position past the end with no
        // convertView gives a null message, createChatRow then reads the type of that null
        // message, and the failure occurs there.
        if (messageContentView == null) {
            throw new NullPointerException("view null");
        }
        if (message == null) {
            throw new NullPointerException("message null");
        }

        // 设置内容
        try {
            // Errors while binding are printed and swallowed, and the row is still returned. The
            // checked state comes from whether mCheckList holds this message's id.
            messageContentView.setUpView(message, position, itemClickListener, iChatCheckResult, this.itemChecked, mCheckList.contains(message.getMsgId()), senderImageHead);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return messageContentView;

    }

    /**
     * Returns null, not an empty list, when nothing is checked. Each id scans every row, so the
     * cost grows with checked count times row count.
     */
    public List<EMMessage> getCheckMessageList() {
        if (mCheckList == null || mCheckList.size() == 0) {
            return null;
        }
        List<EMMessage> checkedList = new ArrayList<>();
        for (int i = 0; i < mCheckList.size(); i++) {
            // Ids no longer in the list are skipped. The result follows the order rows were
            // checked, not list order.
            for (EMMessage m : messages) {
                if (mCheckList.get(i).equals(m.getMsgId())) {
                    checkedList.add(m);
                    break;
                }
            }
        }
        return checkedList;
    }

    /**
     * Throws IndexOutOfBoundsException when the position is outside messages.
     */
    private String checkKey(int position) {
        return messages.get(position).getMsgId();
    }

    public void clearCheckMessageList() {
        if (mCheckList == null || mCheckList.size() == 0) {
            return;
        }
        mCheckList.clear();
    }

    /**
     * Toggles a row: a checked position becomes unchecked and the reverse. It goes through the
     * same callback the rows use, so both routes update mCheckList in the same way. It does not
     * redraw.
     */
    public void putCheckMessageList(int checkPosition) {
        if (mCheckList == null) {
            mCheckList = new ArrayList<>();
        }
        boolean isChecked = mCheckList.contains(checkKey(checkPosition));
        iChatCheckResult.onResult(!isChecked, checkPosition);
    }

    /**
     * 获取聊天ID
     */
    public String getToChatUsername() {
        return toChatUsername;
    }

    /**
     * 是否显示用户名
     */
    public void setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
    }

    /**
     * 显示用户头像
     */
    public void setShowAvatar(boolean showAvatar) {
        this.showAvatar = showAvatar;
    }

    /**
     * 设置我的Background
     */
    public void setMyBubbleBg(Drawable myBubbleBg) {
        this.myBubbleBg = myBubbleBg;
    }

    /**
     * 设置TA的Background
     */
    public void setOtherBuddleBg(Drawable otherBuddleBg) {
        this.otherBuddleBg = otherBuddleBg;
    }

    /**
     * 设置点击监听
     */
    public void setItemClickListener(EaseChatMessageList.MessageListItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 设置自定义聊天行提供者
     */
    public void setCustomChatRowProvider(EaseCustomChatRowProvider rowProvider) {
        this.customRowProvider = rowProvider;
    }

    /**
     * 设置Item选中样式
     */
    public void setItemChecked(boolean itemChecked) {
        // Redraws so every row shows or hides its check UI. Checked ids are kept.
        this.itemChecked = itemChecked;
        notifyDataSetChanged();
    }

    public boolean getItemChecked() {
        return this.itemChecked;
    }

    /**
     * Leaves check mode and forgets every checked id. The redraw then shows all rows unchecked.
     */
    public void clearItemChecked() {
        this.itemChecked = false;
        mCheckList.clear();
        notifyDataSetChanged();
    }

    public boolean isShowUserNick() {
        return showUserNick;
    }

    public boolean isShowAvatar() {
        return showAvatar;
    }

    public Drawable getMyBubbleBg() {
        return myBubbleBg;
    }

    public Drawable getOtherBuddleBg() {
        return otherBuddleBg;
    }

    public int getTopMessageCount() {
        return topMessages == null ? 0 : topMessages.size();
    }

    public List<EMMessage> getTopMessages() {
        return topMessages;
    }

    /**
     * Removes the previous pins from the rows, then keeps a reference to the caller's list, so
     * later calls to addTopMessages or clearTopMessages change that list too. The new pins are
     * appended after all rows, and the last row is selected. A null argument just redraws with no
     * pins.
     */
    public void setTopMessages(List<EMMessage> topMessages) {
        if (this.topMessages != null && this.topMessages.size() > 0) {
            messages.removeAll(this.topMessages);
        }

        this.topMessages = topMessages;
        showEMMessages(topMessages);
    }

    /**
     * Appends to both lists without a duplicate check, so adding an already pinned message shows
     * it twice.
     */
    public void addTopMessages(List<EMMessage> topMessages) {
        if (this.topMessages == null) {
            this.topMessages = new ArrayList<>();
        }
        this.topMessages.addAll(topMessages);
        showEMMessages(topMessages);
    }

    /**
     * Removes the pins from the rows before clearing the pin list. If the order were reversed,
     * removeAll would have nothing to match.
     */
    public void clearTopMessages() {
        if (this.topMessages == null) {
            return;
        }
        messages.removeAll(this.topMessages);
        this.topMessages.clear();
        showEMMessages(null);
    }

    /**
     * Appends at the end, including pinned messages. It then redraws and selects the last row
     * right away, with no delay.
     */
    synchronized private void showEMMessages(List<EMMessage> list) {
        if (list != null && list.size() > 0) {
            if (messages == null) {
                messages = new ArrayList<>();
            }
            messages.addAll(list);
        }

        notifyDataSetChanged();
        setSelectLast();
    }

    /**
     * 同步消息列表中头像
     */
    public void setImageHeadBySender(String headImgUrl) {
        this.senderImageHead = headImgUrl;
        notifyDataSetChanged();
    }

    /**
     * 设置刷新消息列表监听
     */
    public void setRefreshMessagesListener(OnRefreshMessagesListener refreshMessagesListener) {
        this.mRefreshMessagesListener = refreshMessagesListener;
    }

    public boolean isShowRowTime() {
        return showRowTime;
    }

    public void setShowRowTime(boolean showRowTime) {
        this.showRowTime = showRowTime;
    }

    public boolean isShowRowStatus() {
        return showRowStatus;
    }

    public void setShowRowStatus(boolean showRowStatus) {
        this.showRowStatus = showRowStatus;
    }

    /**
     * 加载之前数据
     */
    public void loadMoreMessageList(List<EMMessage> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        List<EMMessage> copyList = removeOtherMessages(list);
        if (copyList.size() == 0) {
            return;
        }
        if (messages == null) {
            messages = new ArrayList<>();
        }
        messages.addAll(0, copyList);
        conversation.markAllMessagesAsRead();
        notifyDataSetChanged();
    }


    /**
     * 加入新消息
     */
    public void addMessageList(List<EMMessage> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        List<EMMessage> copyList = removeOtherMessages(list);
        if (copyList.size() == 0) {
            return;
        }
        if (messages == null) {
            messages = new ArrayList<>();
        }
        messages.addAll(copyList);
        conversation.markAllMessagesAsRead();
        notifyDataSetChanged();
        mHandler.postDelayed(() -> setSelectLast(), 100);
    }

    /**
     * 过滤其他账户的消息
     */
    public List<EMMessage> removeOtherMessages(List<EMMessage> list) {
        for (int i = list.size() - 1; i >= 0; i--) {
            EMMessage xMessage = list.get(i);
            if (xMessage.isUnread()) {
                String tempExt = xMessage.getStringAttribute("s", "");
                if (!TextUtils.isEmpty(tempExt)) {
                    if (!tempExt.contains(DataHelper.getInstance().getIMInfo().getIMAccess())) {
                        ChatMessageHelper.deleteEMMessage(xMessage);
                        list.remove(i);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 选择最后一条消息
     */
    public void setSelectLast() {
        // Does nothing while there are no rows. Otherwise it scrolls to the newest message at the
        // last index.
        if (messages != null && messages.size() > 0) {
            listView.setSelection(messages.size() - 1);
        }
    }

    /**
     * Like setSelectLast, it returns early when there are no rows. The position itself is passed
     * on to the ListView unchecked.
     */
    public void setSelectTo(int position) {
        if (messages != null && messages.size() > 0) {
            listView.setSelection(position);
        }
    }

    /**
     * The default constructor binds to the Looper of the constructing thread, so delayed
     * selections run on that thread, which is the main thread when the adapter is built there.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * The position must be between 0 and the row count; for example, with 3 rows, 3 appends the
     * message. The selection moves to it 100 ms later.
     */
    public void addLocalMessage(EMMessage message, int position) {
        if (messages == null) {
            messages = new ArrayList<>();
        }
        messages.add(position, message);
        notifyDataSetChanged();
        mHandler.postDelayed(() -> setSelectTo(position), 100);
    }

    /**
     * Contract between the adapter and each row: onResult reports a check toggle for a position,
     * and notifyDataChange asks for a full redraw.
     */
    public static interface IChatCheckResult {

        void onResult(boolean result, int checkPosition);

        void notifyDataChange();
    }

    /**
     * Called on the main thread when a database load in loadMessages ends, whether it succeeded,
     * returned nothing or failed.
     */
    public interface OnRefreshMessagesListener {

        /**
         * 刷新列表的回调函数
         */
        void onRefreshResult();
    }
}
