/*
 * Three connection states: Wi-Fi, mobile data (GPRS) or no network.
 */
package org.cocos2dx.javascript.face.network;

/**
 * 网络状态枚举  区分wifi和移动网络
 */
public enum NetWorkState {
    WIFI,GPRS,NONE
}
