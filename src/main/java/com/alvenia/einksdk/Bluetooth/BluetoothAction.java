package com.alvenia.einksdk.Bluetooth;

/**
 * Commands and results exchanged with the Bluetooth pen; the uncommented values keep their names
 * as given.
 */
public enum BluetoothAction {
    START_SCAN,//开始扫描蓝牙
    STOP_SCAN,//停止扫描蓝牙
    START_CONNECT,//开始连接蓝牙
    STOP_CONNECT,//停止连接蓝牙
    START_CONNECT_WITH_MAC,
    DEVICE_RENAME,//修改蓝牙名称
    GET_HW_POWER,//获取电量
    GET_HW_VER,//获取硬件版本
    START_HW_UPDATE,//开始硬件更新
    WRITEDATE_HW,//更新硬件版本数据
    SCAN_RERULT, //返回扫描的蓝牙设备列表
    CONNECT_STATE,//返回蓝牙连接状态
    STOPCONNECTSTATE,//返回断开连接
    START_GET_BT_ONLINE_DATA, //开始在线获取数据
    START_GET_BT_OFFLINE_DATA,//开始离线获取数据
    USER_MESSAGE,//用户自定义
    SET_BT_NOTIFY,
    SYNC_BT_DATD_OK,
    WRITE,
    STOP_NOTIFY,
    GET_BUFFER,
    CLEAN_BUFFER,
    EINK_VER
}
