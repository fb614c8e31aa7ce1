// Stand-in for the Aliyun player SDK (com.aliyun.player), not served; the native engine is not rebuilt: kinds of player information.
package com.aliyun.player.bean;

public enum InfoCode {
    LoopingStart, CurrentPosition, CacheSuccess, CacheError
}
