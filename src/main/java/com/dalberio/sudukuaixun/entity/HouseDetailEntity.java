package com.dalberio.sudukuaixun.entity;

/**
 * 房屋详情 (HouseApi.detail; nothing reads it yet)
 */
public class HouseDetailEntity extends BaseEntity {
}
