/*
 * Holds one lecture record: five strings plus the long row id, in the field order that
 * personAdapterLec prints them and the lecture screens store them.
 */
package com.example.android.register.lecture;

/**
 * One row of the lecture register: named is the teacher, nameo the subject, number the hour.
 */
public class PersonLec {
    private long id;
    private String named;
    private String nameo;
    private String title;
    private String phone;
    /**
     * The hour, kept as a string; the lecture screens write it from a number picker, so picker
     * value 7 is stored as "7" and read back as 7.
     */
    private String number;

    public PersonLec() {
    }

    /**
     * id stays 0 until setId is called.
     */
    public PersonLec(String named, String nameo, String title, String phone, String number) {
        this.named = named;
        this.nameo = nameo;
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

    public String getNamed() {
        return named;
    }

    public void setNamed(String named) {
        this.named = named;
    }

    public String getNameo() {
        return nameo;
    }

    public void setNameo(String nameo) {
        this.nameo = nameo;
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
