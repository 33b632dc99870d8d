/*
 * Mutable record tying a fare identifier to origin and destination identifiers, stored as given
 * without checks.
 */
package com.eltatec.bkktransit.data;

public class FareRule {

	public String fare_id;
	public String origin_id;
	public String destination_id;
	
	public FareRule(String fare_id, String origin_id, String destination_id) {
		this.fare_id = fare_id;
		this.origin_id = origin_id;
		this.destination_id = destination_id;
	}
}
