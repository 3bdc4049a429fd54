package com.mibebex.main.topmenu.search;

/**
 * @Description: 通知改变事件(只是为了通知接收)
 */

public class NoticeEvent {
}
