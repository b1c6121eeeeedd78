/*
 * Holds one student record: name, title, phone and hour as strings, plus the long row id, in the
 * order that personAdapterStu prints them.
 */
package com.example.android.register.student;

/**
 * One row of the student register; number is the hour.
 */
public class PersonStu {
    private long id;
    private String name;
    private String title;
    private String phone;
    /**
     * The hour as a string; the student screens store picker value 14 as "14" and load it back
     * into the picker as 14.
     */
    private String number;

    public PersonStu() {
    }

    /**
     * id stays 0 until setId.
     */
    public PersonStu(String name, String title, String phone, String number) {
        this.name = name;
        this.title = title;
        this.phone = phone;
        this.number = number;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
