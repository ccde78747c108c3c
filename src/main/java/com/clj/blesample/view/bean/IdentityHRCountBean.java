/*
 * Counters for the HR identity, including new views and new applications.
 */
package com.clj.blesample.view.bean;

public class IdentityHRCountBean {
	/**
	 * hasSeen : 3
	 * recruit : 9
	 * collection : 0
	 * apply : 1
	 */

	public int hasSeen;
	public int recruit;
	public int collection;
	public int apply;
	public int newHasSeen;//新增简历浏览

	public int newApply;
}
