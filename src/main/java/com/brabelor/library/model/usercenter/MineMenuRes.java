package com.brabelor.library.model.usercenter;

/**
 * An entry of a menu (the "mine" page menus, the message page pop-up): its title and icon, a count
 * or -1 for a red dot, and a tooltip with its colour.
 */
public class MineMenuRes {

    public String title;
    public int imageIcon;
    /**
     * Number shown on the entry; -1 shows a red dot only, 0 shows nothing.
     */
    public int unreadCount;
    public String tooltip;
    /**
     * Colour resource of the tooltip, 0 when there is none.
     */
    public int tooltipColor;

    public MineMenuRes(String title, int imageIcon) {
        this.title = title;
        this.imageIcon = imageIcon;
    }

    public String getTitle() {
        return title;
    }

    public MineMenuRes(String title, int imageIcon, int unreadCount) {
        this.title = title;
        this.imageIcon = imageIcon;
        this.unreadCount = unreadCount;
    }
}
