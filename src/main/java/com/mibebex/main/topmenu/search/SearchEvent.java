package com.mibebex.main.topmenu.search;

/**
 * @Description: 搜索状态变化的事件(只是为了通知接收)
 */

public class SearchEvent {
}
