/*
 * Mutable record of one stop: identifier, English and Thai names, type string, sequence number,
 * and latitude and longitude as doubles. The constructor assigns every argument unchanged.
 */
package com.eltatec.bkktransit.data;

public class Stop {

	public String stop_id;
	public String stop_name_en;
	public String stop_name_th;
	public String stop_type;
	public int stop_sequence;
	public double stop_lat;
	public double stop_lon;
	
	public Stop(String stop_id, String stop_name_en, String stop_name_th,
	 			String stop_type, int stop_sequence, double stop_lat, double stop_lon) {
		this.stop_id = stop_id;
		this.stop_name_en = stop_name_en;
		this.stop_name_th = stop_name_th;
		this.stop_type = stop_type;
		this.stop_sequence = stop_sequence;
		this.stop_lat = stop_lat;
		this.stop_lon = stop_lon;
	}
}
