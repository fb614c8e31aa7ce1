package com.gallavio.td_mine.mvp.model.entity;

import java.io.Serializable;

/**
 * Send rule of a video config.
 */
public class VideoSendRuleEntity implements Serializable {
}
