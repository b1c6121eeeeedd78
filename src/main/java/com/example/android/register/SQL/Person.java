/*
 * Holds one patient record as plain strings, age included, plus the long row id. The sqlite helper
 * takes these objects to save and returns them when listing, and personAdapter prints their
 * fields.
 */
package com.example.android.register.SQL;

/**
 * One patient row of the Register table.
 */
public class Person {
    /**
     * Row id; the list adapter passes it on for edit and delete.
     */
    private long id;
    private String name;
    private String age;
    private String typeSick;
    private String title;
    private String phone;

    public Person() {
    }

    /**
     * Leaves id at its default 0, as for a record not yet stored; setId supplies it later.
     */
    public Person(String name, String age, String typeSick, String title, String phone) {
        this.name = name;
        this.age = age;
        this.typeSick = typeSick;
        this.title = title;
        this.phone = phone;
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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getTypeSick() {
        return typeSick;
    }

    public void setTypeSick(String typeSick) {
        this.typeSick = typeSick;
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
}
