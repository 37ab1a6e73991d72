package com.lm.zk.model;

/**
 * An article in the article list: title, image URL, page URL and date.
 */
public class Acticle {
    public String name;
    public String image;
    public String link;
    public String time;

    public Acticle(String name, String image, String link, String time) {
        this.name = name;
        this.image = image;
        this.link = link;
        this.time = time;
    }
}
