/*
 * Mutable pair linking a fare identifier to an integer price, stored unchecked.
 */
package com.eltatec.bkktransit.data;

public class FareAttribute {

	public String fare_id;
	public int price;
	
	public FareAttribute(String fare_id, int price) {
		this.fare_id = fare_id;
		this.price = price;
	}
}
