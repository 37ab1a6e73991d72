package com.lm.zk.model;

import java.io.Serializable;

/**
 * One part-time job as read from the asset JSON files. Serializable because it travels as an
 * intent extra to the list and details screens; fastjson fills it through the setters.
 */
public class RedPacket implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private String date;
    private String desc;
    private String popNum;
    private String address;
    private String company;
    private String intro;
    private String tel;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPopNum() {
        return popNum;
    }

    public void setPopNum(String popNum) {
        this.popNum = popNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
