/*
 * Carries a list of classifications, a list of live programs and a password together as one event
 * object, with plain getters and setters over public fields.
 */
package com.ev.player.event;

import com.ev.player.model.Model_Classify;
import com.ev.player.model.Model_LiveProgram;

import java.util.List;

public class PlayEvent {

	public List<Model_Classify> classifyList;
	public List<Model_LiveProgram> liveProList;
	/**
	 * Holds the password passed to the constructor; the getter and setter keep the same spelling,
	 * passwrod.
	 */
	public String passwrod;

	public PlayEvent(List<Model_Classify> classifyList, List<Model_LiveProgram> liveProList, String password) {
		this.classifyList = classifyList;
		this.liveProList = liveProList;
		this.passwrod = password;
	}

	public List<Model_Classify> getClassifyList() {
		return classifyList;
	}

	public List<Model_LiveProgram> getLiveProList() {
		return liveProList;
	}

	public String getPasswrod() {
		return passwrod;
	}

	public void setClassifyList(List<Model_Classify> classifyList) {
		this.classifyList = classifyList;
	}

	public void setLiveProList(List<Model_LiveProgram> liveProList) {
		this.liveProList = liveProList;
	}

	public void setPasswrod(String passwrod) {
		this.passwrod = passwrod;
	}

	
}
