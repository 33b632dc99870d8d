/*
 * Mutable record of one numbered step with a name, line, description and integer type code, all
 * stored as given.
 */
package com.eltatec.bkktransit.data;

public class Guide {

	public int step;
	public String name;
	public String line;
	public String description;
	public int type;

	public Guide(int step, String name, String line, String description, int type) {
		this.step = step;
		this.name = name;
		this.line = line;
		this.description = description;
		this.type = type;
	}
}
