/*
 * Serializable presale pricing with two day values, a discount, a total price and a price, all
 * held as strings.
 */
package com.clj.blesample.view.shop.model;

import java.io.Serializable;

public class Presell implements Serializable {

    private static final long serialVersionUID = -4005259642448278643L;

    public String day1;

    public String day2;

    public String discount;

    public String totalPrice;

    public String price;



}
