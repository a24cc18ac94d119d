/*
 * Shared constants: string tags that EventBus posts and subscribers match on, and int codes named
 * after activity kinds.
 */
package com.altenex.waiqin.app;

/**
 * EventBus 的 Tag
 */
public interface EventBusTag {
    String ARCHIVE_TAB_UPDATE = "archive_tab_update";
    String HANDOVER_DETAIL_UPDATE = "handover_detail_update";
    String HAND_OVER_UPDATE_ACTIVITY_SEND="hand_over_update_activity_send";
    String ACTIVITY_DETAIL_FINISH="activity_detail_finish";
    String PROGRESS_UPDATE_ACTIVITY_SEND="progress_update_activity_send";
    String PRODUCTIONSTATE_UPDATE_ACTIVITY_SEND="productionstate_update_activity_send";
    String EDITNAME_TO_PROGRESSUPDATE="editname_to_progressupdate";
    String QUERY_SEARCH_UPDATE="query_search_update";
    /**
     * Subscribers match on the string value, which here ends in receive_user rather than mirroring
     * the constant's own name.
     */
    String PROGRESS_UPDATE_ACTIVITY_RECEIVE_LISTENER="progress_update_activity_receive_user";
    String TRANSFER_ACTIVITY_FINISH="transfer_activity_finish";
    String RESERVATION_UPDATE_ACTIVITY_SEND="reservation_update_activity_send";
    /**
     * The codes 0 to 4 are all distinct, so each activity kind can be told apart by value alone.
     */
    int DEFAULT_ACTIVITY = 0;
    int ORDINARY_ACTIVITY = 1;
    int SEARCH_ACTIVITY = 2;
    int CAPTURE_ACTIVITY = 3;
    int HANDOVER_DETAIL_ACTIVITY = 4;

}
