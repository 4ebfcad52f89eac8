/*
 * Holds one city's numeric id and its display name, read-only once built.
 */
package com.dalberio.sudukuaixun.entity;

public class CityEntity extends BaseEntity {

    private int    id;
    private String cityName;

    public int getId() {
        return id;
    }

    public String getCityName() {
        return cityName;
    }
}
