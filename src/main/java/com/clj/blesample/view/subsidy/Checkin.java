/*
 * An empty marker: its presence under a day key means that day is checked in.
 */
package com.clj.blesample.view.subsidy;

public class Checkin {
}
