/*
 * Plain mutable holder for one attraction record, with paired English and Thai text fields and a
 * station identifier. The constructor copies its ten arguments into public fields unchanged, with
 * no checks or defaults.
 */
package com.eltatec.bkktransit.data;

public class Attraction {

    public int no;
    public String name_en, name_th, description_en, description_th, picture, station_id, how_en,
            how_th;
    public boolean head;

    /**
     * Arguments are stored as given, so null strings stay null.
     */
    public Attraction(int no, String name_en, String name_th, String description_en,
                      String description_th, String picture, String station_id, String how_en,
                      String how_th, boolean head) {
        this.no = no;
        this.name_en = name_en;
        this.name_th = name_th;
        this.description_en = description_en;
        this.description_th = description_th;
        this.picture = picture;
        this.station_id = station_id;
        this.how_en = how_en;
        this.how_th = how_th;
        this.head = head;
    }
}
