package com.gallavio.td_mine.mvp.model.entity;

import java.util.List;

/**
 * Video distribution settings for one configuration, sent and received as one object.
 */
public class ConfigVideoEntity {

	private String tanDianTuiId;
	//内容
	private List<ContentListEntity> contentList;
	//	sendMode	否	string	分发模式1、多内容单音色 2、多内容多音色（预留字段，目前用不到，保存传空串）
	private String dubMode;
	//音色配置list
	private List<TimbreListEntity> voices;
	//	同步配置 other	否	object	同步配置 1是0否
	private VideoOtherEntity other;
	//同步规则	sendRule	否	object	同步规则
	private VideoSendRuleEntity sendRule;
	//每日最大未发布任务量	unPublishCount	否	int	每日最大未发布任务量
	private String unPublishCount;
	//发布模式	videoMode	否	int	发布模式 1正常模式 2严格模式
	private String videoMode;
	//是否清空之前未发布视频	clearUnPublish	否	int	是否清空之前未发布视频
	private Boolean clearUnPublish;

	public String getTanDianTuiId() {
		return tanDianTuiId;
	}

	public void setTanDianTuiId(String tanDianTuiId) {
		this.tanDianTuiId = tanDianTuiId;
	}

	public List<ContentListEntity> getContentList() {
		return contentList;
	}

	public void setContentList(List<ContentListEntity> contentList) {
		this.contentList = contentList;
	}

	public List<TimbreListEntity> getVoices() {
		return voices;
	}

	public void setVoices(List<TimbreListEntity> voices) {
		this.voices = voices;
	}

	public VideoOtherEntity getOther() {
		return other;
	}

	public void setOther(VideoOtherEntity other) {
		this.other = other;
	}

	public VideoSendRuleEntity getSendRule() {
		return sendRule;
	}

	public void setSendRule(VideoSendRuleEntity sendRule) {
		this.sendRule = sendRule;
	}

	public String getDubMode() {
		return dubMode;
	}

	/**
	 * The field comment records dubMode as reserved and saved as an empty string.
	 */
	public void setDubMode(String dubMode) {
		this.dubMode = dubMode;
	}

	public String getVideoMode() {
		return videoMode;
	}

	public void setVideoMode(String videoMode) {
		this.videoMode = videoMode;
	}

	public String getUnPublishCount() {
		return unPublishCount;
	}

	/**
	 * Held as a String although the comment gives the type as int, so numeric checks must parse it
	 * first.
	 */
	public void setUnPublishCount(String unPublishCount) {
		this.unPublishCount = unPublishCount;
	}

	/**
	 * Boxed Boolean, so null means not set and unboxing it would throw.
	 */
	public Boolean getClearUnPublish() {
		return clearUnPublish;
	}

	public void setClearUnPublish(Boolean clearUnPublish) {
		this.clearUnPublish = clearUnPublish;
	}
}
