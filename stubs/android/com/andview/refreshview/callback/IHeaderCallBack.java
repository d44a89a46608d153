/*
 * Small stand-in for XRefreshView's IHeaderCallBack (com.andview.refreshview), written from this
 * app's calls: what a custom header (the app's widght.CustomGifHeader) implements so that
 * XRefreshView can tell it how far it is pulled and which state the refresh is in.
 */
package com.andview.refreshview.callback;

public interface IHeaderCallBack {
    /** Pulled less than the header height: releasing goes back. */
    void onStateNormal();

    /** Pulled the whole header height: releasing refreshes. */
    void onStateReady();

    void onStateRefreshing();

    /** @param success as passed to XRefreshView.stopRefresh */
    void onStateFinish(boolean success);

    /**
     * @param headerMovePercent shown height / header height
     * @param offsetY           shown height in px
     * @param deltaY            change since the last call in px
     */
    void onHeaderMove(double headerMovePercent, int offsetY, int deltaY);

    /** @param lastRefreshTime System.currentTimeMillis() of the last finished refresh */
    void setRefreshTime(long lastRefreshTime);

    void hide();

    void show();

    /** Height that has to be pulled out to refresh. */
    int getHeaderHeight();
}
