/*
 * A mutable fact with an order's date and integer price, read and set by rules through its
 * accessors.
 */
package jp.sf.amateras.javalib.drools;

import java.util.Date;

/**
 * ルールに渡すファクト（注文）です。
 */
public class Order {

	private Date date;
	private int price;

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}
}
