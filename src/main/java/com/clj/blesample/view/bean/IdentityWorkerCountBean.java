/*
 * Counters for the worker identity: deliveries, views, collections and new views.
 */
package com.clj.blesample.view.bean;

public class IdentityWorkerCountBean {
	/**
	 * delivery : 7
	 * hasSeen : 2
	 * collection : 0
	 */

	public int delivery;
	public int hasSeen;
	public int collection;
	public int newHasSeen;//新增简历浏览
}
